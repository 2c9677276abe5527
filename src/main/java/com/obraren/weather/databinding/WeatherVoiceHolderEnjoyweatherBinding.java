/*
 * Keeps fixed references to the views of one holder layout, so code can use fields instead of id
 * lookups. The constructor receives all views at once and stores them in public final fields.
 * getRoot returns the outer ConstraintLayout for the host to attach.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.tools.view.FakeStatusBar;

/**
 * The class is final and every field is final, so one instance stays tied to the views it was
 * built with.
 */
public final class WeatherVoiceHolderEnjoyweatherBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout containerFrame;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LottieAnimationView iconAnimation;

    @NonNull
    public final ImageView iconImage;

    /**
     * This is the only RecyclerView here. Its adapter must be set through this field before it
     * shows any rows.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final View dividerView;

    /**
     * Arguments are matched by position, not by name. Parameters of the same type, such as
     * titleText, subtitleText, timeText, dateText and valueText, can be swapped without a compile
     * error, which would put text in the wrong view.
     */
    public WeatherVoiceHolderEnjoyweatherBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout mainLayout,
            @NonNull FakeStatusBar statusBar, @NonNull FrameLayout containerFrame,
            @NonNull ImageView blurImage, @NonNull LinearLayout contentLayout,
            @NonNull LinearLayout rightLayout, @NonNull LinearLayout titleLayout,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull LottieAnimationView iconAnimation, @NonNull ImageView iconImage,
            @NonNull RecyclerView listView, @NonNull TextView timeText, @NonNull TextView dateText,
            @NonNull TextView valueText, @NonNull View dividerView) {
        // Plain reference stores, with no checks. The @NonNull marks are annotations only and add
        // no runtime check here.
        this.rootView = rootView;
        this.containerFrame = containerFrame;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconAnimation = iconAnimation;
        this.iconImage = iconImage;
        this.listView = listView;
        this.timeText = timeText;
        this.dateText = dateText;
        this.valueText = valueText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same rootView object on every call.
        return rootView;
    }

}
