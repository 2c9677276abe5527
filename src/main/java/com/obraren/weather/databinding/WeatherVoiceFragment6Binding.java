/*
 * Holds fixed references to the views of one screen, so calling code can reach each view through a
 * field instead of looking it up by id. A caller builds the object once and passes every view to
 * the constructor, which copies them into public final fields. After that, none of the references
 * can change. getRoot returns the outermost ConstraintLayout, which is the view a host attaches or
 * returns as its content.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.xm.ark.adcore.ad.view.RoundImageView;
import com.obraren.tools.view.FakeStatusBar;
import com.obraren.tools.view.textview.RegularTextView;
import com.obraren.weather.view.AutoPollRecyclerView;

/**
 * ViewBinding asks only for getRoot. Every other member here is plain field access with no logic.
 */
public final class WeatherVoiceFragment6Binding implements ViewBinding {
    /**
     * This is the same reference getRoot returns. The constructor does not check that the other
     * views sit inside it, so the caller must pass views taken from this one tree.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView airText;

    /**
     * The field is typed as AutoPollRecyclerView rather than plain RecyclerView, so callers can
     * use that subclass's own methods without a cast.
     */
    @NonNull
    public final AutoPollRecyclerView autoPollList;

    @NonNull
    public final BLImageView blurImage;

    /**
     * This is one of two LottieAnimationView fields, the other being secondAnimation. Code that
     * drives them must pick the field by name, because the types cannot tell them apart.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final BLTextView actionButton;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final View dividerView;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView humidityText;

    @NonNull
    public final LinearLayout leftPanel;

    /**
     * The five RoundImageView fields start here and share one type. Their declaration order
     * differs from the constructor's parameter order.
     */
    @NonNull
    public final RoundImageView imageLeft;

    @NonNull
    public final RoundImageView imageTop;

    @NonNull
    public final RoundImageView imageRight;

    @NonNull
    public final RoundImageView imageCenter;

    @NonNull
    public final RoundImageView imageBottom;

    @NonNull
    public final TextView sunriseText;

    @NonNull
    public final TextView windText;

    @NonNull
    public final TextView uvText;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageView weatherIcon;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final BLLinearLayout blockLayout;

    @NonNull
    public final TextView subtitleText;

    /**
     * recyclerTop and recyclerBottom are both plain RecyclerView. Each needs its own adapter and
     * layout manager set through its own field.
     */
    @NonNull
    public final RecyclerView recyclerTop;

    @NonNull
    public final RecyclerView recyclerBottom;

    @NonNull
    public final TextView temperatureText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final RegularTextView regularTitle;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final LottieAnimationView secondAnimation;

    /**
     * Every view arrives by position. Many parameters share a type, such as the five
     * RoundImageView and more than a dozen TextView slots. Swapping two of them still compiles,
     * and the mistake shows up only as text or images landing in the wrong view. The order also
     * differs from the field order: imageRight comes before imageTop here, but after it among the
     * fields.
     */
    public WeatherVoiceFragment6Binding(@NonNull ConstraintLayout rootView,
            @NonNull AutoPollRecyclerView autoPollList, @NonNull ConstraintLayout headerLayout,
            @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout innerLayout,
            @NonNull FakeStatusBar statusBar, @NonNull LinearLayout titleLayout,
            @NonNull RoundImageView imageLeft, @NonNull RoundImageView imageRight,
            @NonNull RoundImageView imageTop, @NonNull RoundImageView imageBottom,
            @NonNull RoundImageView imageCenter, @NonNull ImageView weatherIcon,
            @NonNull ImageView backgroundImage, @NonNull ImageView arrowIcon, @NonNull BLImageView blurImage,
            @NonNull LottieAnimationView animationView, @NonNull LinearLayout tabLayout,
            @NonNull BLLinearLayout actionLayout, @NonNull BLLinearLayout blockLayout,
            @NonNull LinearLayout bottomLayout, @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
            @NonNull LottieAnimationView secondAnimation, @NonNull PlayerView playerView, @NonNull RecyclerView recyclerTop,
            @NonNull RecyclerView recyclerBottom, @NonNull BLTextView actionButton,
            @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView timeText,
            @NonNull RegularTextView regularTitle, @NonNull TextView temperatureText, @NonNull TextView descriptionText,
            @NonNull TextView windText, @NonNull TextView humidityText, @NonNull TextView uvText,
            @NonNull TextView airText, @NonNull TextView temperatureGauge, @NonNull TextView sunriseText,
            @NonNull TextView footerText, @NonNull View dividerView) {
        // Each assignment only stores a reference and none reads another field, so their order has
        // no effect.
        this.rootView = rootView;
        this.autoPollList = autoPollList;
        this.contentLayout = contentLayout;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageTop = imageTop;
        this.imageBottom = imageBottom;
        this.imageCenter = imageCenter;
        this.weatherIcon = weatherIcon;
        this.arrowIcon = arrowIcon;
        this.blurImage = blurImage;
        this.animationView = animationView;
        this.blockLayout = blockLayout;
        this.bottomLayout = bottomLayout;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.secondAnimation = secondAnimation;
        this.playerView = playerView;
        this.recyclerTop = recyclerTop;
        this.recyclerBottom = recyclerBottom;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.regularTitle = regularTitle;
        this.temperatureText = temperatureText;
        this.descriptionText = descriptionText;
        this.windText = windText;
        this.humidityText = humidityText;
        this.uvText = uvText;
        this.airText = airText;
        this.sunriseText = sunriseText;
        this.footerText = footerText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Hands back the stored reference, not a copy. Changes made through the result are changes
        // to rootView.
        return rootView;
    }

}
