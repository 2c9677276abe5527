/*
 * Wraps an inflated layout with three views, a custom icon view, a Lottie animation view and a
 * Chronometer, each found once by id in bind.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.Chronometer;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.R;
import com.obraren.weather.view.BroadcastIconView;

public final class WeatherVoiceFragment5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final BroadcastIconView broadcastIcon;
  @NonNull
  public final LottieAnimationView lottieView;
  /**
   * A Chronometer counts only between start() and stop(), which the caller must invoke. Its base
   * is not set here.
   */
  @NonNull
  public final Chronometer playbackView;

  private WeatherVoiceFragment5Binding(@NonNull ConstraintLayout rootView,
      @NonNull BroadcastIconView broadcastIcon, @NonNull LottieAnimationView lottieView,
      @NonNull Chronometer playbackView) {
    this.rootView = rootView;
    this.broadcastIcon = broadcastIcon;
    this.lottieView = lottieView;
    this.playbackView = playbackView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout for the cast. The ids are searched within the root's own
   * subtree.
   */
  @NonNull
  public static WeatherVoiceFragment5Binding bind(@NonNull View rootView) {
    return new WeatherVoiceFragment5Binding((ConstraintLayout) rootView, rootView.findViewById(R.id.broadcast_icon),
        rootView.findViewById(R.id.lottie_view), rootView.findViewById(R.id.playback_view));
  }
}
