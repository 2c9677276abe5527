/*
 * Binds the views of a temperature trend card: a FrameLayout that holds the chart, plus text views
 * for day, week, date, high and low temperature, time, a label and iconText. The constructor
 * stores these once in final fields, and getRoot returns the root ConstraintLayout. expandIcon and
 * titleText are accepted as arguments but not kept.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WeatherTemperatureTrendHolderLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  @NonNull
  public final TextView iconText;

  /**
   * The parameter order differs from the field order. chartFrame comes second here but fourth
   * among the declared fields, and expandIcon and titleText sit between it and the texts. Callers
   * must follow this list, not the field declarations.
   */
  public WeatherTemperatureTrendHolderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout chartFrame, @NonNull ImageView expandIcon, @NonNull TextView titleText,
      @NonNull TextView dayText, @NonNull TextView weekText, @NonNull TextView dateText,
      @NonNull TextView highTempText, @NonNull TextView lowTempText, @NonNull TextView timeText,
      @NonNull TextView tempLabelText, @NonNull TextView iconText) {
    this.rootView = rootView;
    this.dayText = dayText;
    this.weekText = weekText;
    this.chartFrame = chartFrame;
    this.dateText = dateText;
    this.highTempText = highTempText;
    this.lowTempText = lowTempText;
    this.timeText = timeText;
    this.tempLabelText = tempLabelText;
    this.iconText = iconText;
  }

  /**
   * Always returns the same root instance that was passed to the constructor, typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
