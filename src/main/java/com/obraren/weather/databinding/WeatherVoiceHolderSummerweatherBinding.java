/*
 * Holds fixed references to the views of one holder layout, so code reaches them through fields
 * rather than id lookups. The constructor takes every view at once and keeps them in public final
 * fields that never change. getRoot returns the outermost ConstraintLayout.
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
import com.obraren.tools.view.textview.RegularTextView;

public final class WeatherVoiceHolderSummerweatherBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final View dividerOne;

    @NonNull
    public final View dividerTwo;

    @NonNull
    public final LinearLayout panelLeft;

    @NonNull
    public final LinearLayout panelRight;

    /**
     * animOne, animTwo and animThree share one type, so each is driven on its own through its
     * field.
     */
    @NonNull
    public final LottieAnimationView animOne;

    @NonNull
    public final LottieAnimationView animTwo;

    @NonNull
    public final LottieAnimationView animThree;

    @NonNull
    public final RegularTextView titleText;

    @NonNull
    public final RegularTextView subtitleText;

    /**
     * labelThree is a RegularTextView, while labelOne, labelTwo and labelFour are plain TextView.
     * The constructor slot for it therefore accepts only that subclass.
     */
    @NonNull
    public final RegularTextView labelThree;

    /**
     * This is the one RecyclerView here. It needs an adapter set through this field before rows
     * appear.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView labelFour;

    /**
     * Views are matched by position. Same-typed neighbours, such as labelOne and labelTwo or
     * dividerOne and dividerTwo, can be swapped and still compile, which would show content in the
     * wrong place. labelThree sits between two TextView slots, but it must be a RegularTextView.
     */
    public WeatherVoiceHolderSummerweatherBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bgLayout, @NonNull FrameLayout frameContainer,
            @NonNull ImageView bottomImage, @NonNull ImageView centerImage,
            @NonNull LinearLayout contentLayout, @NonNull LinearLayout listContainer,
            @NonNull LinearLayout touchView, @NonNull RegularTextView titleText,
            @NonNull RegularTextView subtitleText, @NonNull LottieAnimationView animOne,
            @NonNull LottieAnimationView animTwo, @NonNull LottieAnimationView animThree,
            @NonNull LinearLayout panelLeft, @NonNull LinearLayout panelRight,
            @NonNull RecyclerView listView, @NonNull TextView labelOne, @NonNull TextView labelTwo,
            @NonNull RegularTextView labelThree, @NonNull TextView labelFour,
            @NonNull View dividerOne, @NonNull View dividerTwo) {
        // Each line only stores a reference. Because every field is final, they cannot be
        // reassigned later.
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.animOne = animOne;
        this.animTwo = animTwo;
        this.animThree = animThree;
        this.panelLeft = panelLeft;
        this.panelRight = panelRight;
        this.listView = listView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the stored rootView itself, not a copy.
        return rootView;
    }

}
