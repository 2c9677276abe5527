/*
 * Carries one screen's views as typed fields, so the screen's code reaches them without id
 * lookups. This class has no inflate or bind method. The views come in through the public
 * constructor, already found by the caller. getRoot returns the ConstraintLayout root for display.
 */
package com.obraren.weather.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityRewardProcessOppoBinding implements ViewBinding {
  /**
   * The layout's root. getRoot returns it typed as ConstraintLayout, which narrows the plain View
   * that ViewBinding's contract declares.
   */
  @NonNull
  private final ConstraintLayout rootView;
  /**
   * Panel containers. All are ConstraintLayouts except clLoading, which is a LinearLayout despite
   * the shared prefix.
   */
  public final ConstraintLayout cl40day;
  public final ConstraintLayout clAnchor;
  public final ConstraintLayout clFishing;
  public final LinearLayout clLoading;
  public final ConstraintLayout clRed;
  public final ConstraintLayout clVip;
  public final ConstraintLayout container;
  public final FrameLayout flAdContainer;
  /**
   * Close icons. The caller sets their click actions; nothing here does.
   */
  public final ImageView iv40dayClose;
  public final ImageView ivFishingClose;
  public final ImageView ivRed;
  public final ImageView ivRedClose;
  public final ImageView ivVipClose;
  public final ProgressBar progressBar;
  /**
   * Text views the caller fills and wires. The binding only holds them.
   */
  public final TextView tvContinue40day;
  public final TextView tvContinueAnchor;
  public final TextView tvContinueFishing;
  public final TextView tvContinueVip;
  public final TextView tvRedCountdown;

  public ActivityRewardProcessOppoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl40day, @NonNull ConstraintLayout clAnchor,
      @NonNull ConstraintLayout clFishing, @NonNull LinearLayout clLoading,
      @NonNull ConstraintLayout clRed, @NonNull ConstraintLayout clVip,
      @NonNull ConstraintLayout container, @NonNull FrameLayout flAdContainer,
      @NonNull ImageView iv40dayClose, @NonNull ImageView ivAnchorClose, @NonNull ImageView ivBg1,
      @NonNull ImageView ivBg2, @NonNull ImageView ivBg3, @NonNull ImageView ivBg4,
      @NonNull ImageView ivFishingClose, @NonNull ImageView ivRed, @NonNull ImageView ivRedClose,
      @NonNull ImageView ivTitle1, @NonNull ImageView ivTitle2, @NonNull ImageView ivTitle3,
      @NonNull ImageView ivTitle4, @NonNull ImageView ivVipClose,
      @NonNull LottieAnimationView lottieAnim, @NonNull LottieAnimationView lottieLoading,
      @NonNull ConstraintLayout rootLayout, @NonNull PlayerView playerView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvContinue40day,
      @NonNull TextView tvContinueAnchor, @NonNull TextView tvContinueFishing,
      @NonNull TextView tvContinueVip, @NonNull TextView tvRedCountdown) {
    // Every stored field is final, so the set of views stays fixed for the binding's whole life.
    this.rootView = rootView;
    this.cl40day = cl40day;
    this.clAnchor = clAnchor;
    this.clFishing = clFishing;
    this.clLoading = clLoading;
    this.clRed = clRed;
    this.clVip = clVip;
    this.container = container;
    this.flAdContainer = flAdContainer;
    this.iv40dayClose = iv40dayClose;
    this.ivFishingClose = ivFishingClose;
    this.ivRed = ivRed;
    this.ivRedClose = ivRedClose;
    this.ivVipClose = ivVipClose;
    this.progressBar = progressBar;
    this.tvContinue40day = tvContinue40day;
    this.tvContinueAnchor = tvContinueAnchor;
    this.tvContinueFishing = tvContinueFishing;
    this.tvContinueVip = tvContinueVip;
    this.tvRedCountdown = tvRedCountdown;
  }

  /**
   * Returns the same root the constructor received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
