/*
 * Gives direct, fixed references to the views of one holder layout, including animation views,
 * labels, a list and a seek bar. All views are handed to the constructor at once and stored in
 * public final fields, which code then reads instead of finding views by id. getRoot returns the
 * outermost ConstraintLayout.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLLinearLayout;
import com.obraren.tools.view.FakeStatusBar;
import com.obraren.tools.view.textview.RegularTextView;

public final class WeatherVoiceHolderListenweatherBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This is a second ConstraintLayout besides rootView and contentLayout. Code that restyles a
     * background must choose among the three by field name.
     */
    @NonNull
    public final ConstraintLayout bgLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final LinearLayout footerLeft;

    @NonNull
    public final LinearLayout footerRight;

    /**
     * animOne to animFour are four views of the same Lottie type. Each one is started or stopped
     * on its own through its field.
     */
    @NonNull
    public final LottieAnimationView animOne;

    @NonNull
    public final LottieAnimationView animTwo;

    @NonNull
    public final LottieAnimationView animThree;

    @NonNull
    public final LottieAnimationView animFour;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    /**
     * The name aside, this field is a BLLinearLayout, not a SeekBar. Seek bar callbacks belong on
     * the seekBar field.
     */
    @NonNull
    public final BLLinearLayout volumeSeekBar;

    /**
     * Typed as RegularTextView. Only views of that type fit this slot and subtitleText.
     */
    @NonNull
    public final RegularTextView titleText;

    @NonNull
    public final RegularTextView subtitleText;

    @NonNull
    public final ImageView topImage;

    @NonNull
    public final ImageView bottomImage;

    /**
     * labelOne to labelSeven are seven TextView fields of one type. Which label shows which value
     * depends only on the field a caller writes to.
     */
    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView labelFour;

    @NonNull
    public final TextView labelFive;

    @NonNull
    public final TextView labelSix;

    @NonNull
    public final TextView labelSeven;

    @NonNull
    public final RecyclerView listView;

    /**
     * This is the one real SeekBar in the class. A change listener set on it reports progress
     * within the bar's own range.
     */
    @NonNull
    public final SeekBar seekBar;

    /**
     * The constructor takes a long positional list. Parameters of the same type, such as the seven
     * label TextViews or the four Lottie views, can be passed in the wrong slot without a compile
     * error. footerLeft and footerRight come late in the list, after the other LinearLayout
     * parameters.
     */
    public WeatherVoiceHolderListenweatherBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bgLayout, @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout titleLayout, @NonNull ConstraintLayout touchLayout,
            @NonNull FakeStatusBar statusBar, @NonNull FrameLayout frameContainer,
            @NonNull ImageView blurImage, @NonNull ImageView topImage, @NonNull ImageView centerImage,
            @NonNull ImageView bottomImage, @NonNull LinearLayout leftPanel,
            @NonNull LinearLayout rightPanel, @NonNull BLLinearLayout volumeSeekBar,
            @NonNull LinearLayout footerRed, @NonNull LinearLayout footerYellow,
            @NonNull LinearLayout footerBlue, @NonNull RegularTextView titleText,
            @NonNull RegularTextView subtitleText, @NonNull LottieAnimationView animOne,
            @NonNull LottieAnimationView animTwo, @NonNull LottieAnimationView animThree,
            @NonNull LottieAnimationView animFour, @NonNull LinearLayout footerLeft,
            @NonNull LinearLayout footerRight, @NonNull RecyclerView listView,
            @NonNull ScrollView listScroll, @NonNull TextView labelOne, @NonNull TextView labelTwo,
            @NonNull TextView labelThree, @NonNull TextView labelFour, @NonNull TextView labelFive,
            @NonNull TextView labelSix, @NonNull TextView labelSeven, @NonNull View dividerOne,
            @NonNull View dividerTwo, @NonNull SeekBar seekBar) {
        // The assignment order differs from both the field order and the parameter order. That is
        // harmless, because each line only stores one reference.
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.bgLayout = bgLayout;
        this.frameContainer = frameContainer;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.volumeSeekBar = volumeSeekBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.animOne = animOne;
        this.animTwo = animTwo;
        this.animThree = animThree;
        this.animFour = animFour;
        this.footerLeft = footerLeft;
        this.footerRight = footerRight;
        this.listView = listView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same stored rootView on every call.
        return rootView;
    }

}
