/*
 * Binds a variant of the temperature trend card whose root is a BLConstraintLayout. It has the
 * same chart frame and text fields as the standard variant, but no iconText. The constructor also
 * takes expandIcon, miniChartImg and a RegularTextView title, and stores none of them. getRoot
 * returns the root typed as View.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.obraren.tools.view.textview.RegularTextView;

/**
 * This class and WeatherTemperatureTrendHolderLayoutBinding share no type beyond ViewBinding, and
 * this one has no iconText. Code that fills either card needs a separate path for each class, or
 * must go through the fields that both declare.
 */
public final class WeatherTemperatureTrendHolderSummerLayoutBinding implements ViewBinding {
  @NonNull
  public final BLConstraintLayout rootView;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView weekText;

  @NonNull
  public final FrameLayout chartFrame;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView highTempText;

  @NonNull
  public final TextView lowTempText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tempLabelText;

  public WeatherTemperatureTrendHolderSummerLayoutBinding(@NonNull BLConstraintLayout rootView,
      @NonNull FrameLayout chartFrame, @NonNull ImageView expandIcon,
      @NonNull ImageView miniChartImg, @NonNull RegularTextView title, @NonNull TextView dayText,
      @NonNull TextView weekText, @NonNull TextView dateText, @NonNull TextView highTempText,
      @NonNull TextView lowTempText, @NonNull TextView timeText, @NonNull TextView tempLabelText) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.weekText = weekText;
    this.chartFrame = chartFrame;
    this.dateText = dateText;
    this.highTempText = highTempText;
    this.lowTempText = lowTempText;
    this.timeText = timeText;
    this.tempLabelText = tempLabelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
