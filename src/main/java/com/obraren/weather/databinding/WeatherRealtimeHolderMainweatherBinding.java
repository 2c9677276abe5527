/*
 * Holds direct references to the views of the main realtime weather card, so callers can reach
 * them without looking each one up. The constructor receives every view by position and copies
 * some of them into public final fields. getRoot hands back the outermost ConstraintLayout, which
 * meets the ViewBinding contract. Fields are set once at construction and never reassigned, so one
 * binding instance stays tied to one view tree. Nothing here creates or inflates views: whatever
 * builds the tree must pass the matching instances in the declared order.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.obraren.tools.view.FakeStatusBar;
import com.obraren.tools.view.UPMarqueeView;
import com.obraren.tools.view.textview.RegularTextView;
import com.obraren.weather.view.AutoPollRecyclerView;
import com.obraren.weather.view.CustomSeekBar;
import com.obraren.weather.view.FloatAdView2;

/**
 * Each field is assigned exactly once, in the constructor, and no method reads or changes view
 * state. Any behaviour therefore belongs to the code that holds the binding.
 */
public final class WeatherRealtimeHolderMainweatherBinding implements ViewBinding {
  /**
   * Outermost container of the card and the value getRoot returns. It is the view that gets
   * attached to a parent as a whole.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AutoPollRecyclerView autoPollList;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView conditionText;

  @NonNull
  public final FloatAdView2 floatAdView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout forecastLayout;

  @NonNull
  public final RecyclerView forecastList;

  @NonNull
  public final TextView feelsLikeText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView humidityText;

  @NonNull
  public final LinearLayout airLayout;

  @NonNull
  public final LinearLayout alertLayout;

  @NonNull
  public final LottieAnimationView lottieWeatherAnim;

  @NonNull
  public final PlayerView videoPlayer;

  @NonNull
  public final LottieAnimationView lottieBackground;

  @NonNull
  public final LinearLayout humidityLayout;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final LottieAnimationView lottieRainAnim;

  @NonNull
  public final LottieAnimationView lottieSnowAnim;

  @NonNull
  public final RelativeLayout topRelativeLayout;

  @NonNull
  public final RelativeLayout middleRelativeLayout;

  @NonNull
  public final RelativeLayout bottomRelativeLayout;

  @NonNull
  public final RelativeLayout footerRelativeLayout;

  @NonNull
  public final TextView pressureText;

  @NonNull
  public final LinearLayout hourlyLayout;

  @NonNull
  public final LinearLayout dailyLayout;

  @NonNull
  public final ImageView refreshIcon;

  @NonNull
  public final View separatorView;

  @NonNull
  public final LinearLayout sunLayout;

  @NonNull
  public final View shadowView;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final TextView updateTimeText;

  @NonNull
  public final LinearLayout tipsLayout;

  @NonNull
  public final TextView uvText;

  @NonNull
  public final TextView visibilityText;

  @NonNull
  public final TextView windText;

  /**
   * Callers see this view as voiceButton, but it is filled from the constructor argument
   * voiceLayout. Searching the parameter list for voiceButton finds nothing.
   */
  @NonNull
  public final RelativeLayout voiceButton;

  /**
   * Arguments are matched by position only, and many neighbours share a type: dozens of TextViews,
   * runs of ImageViews and several LottieAnimationViews. Swapping two of them still compiles but
   * wires the wrong widget. For example, passing humidityText where feelsLikeText belongs would
   * show humidity in the feels-like slot. Only arguments copied into a field can be reached
   * through the binding; others, such as tagList or seekBar, are accepted but not kept. Exposing
   * one of them means adding a field and an assignment below.
   */
  public WeatherRealtimeHolderMainweatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoPollRecyclerView autoPollList, @NonNull ConstraintLayout cardLayout,
      @NonNull BLRelativeLayout roundedCardLayout, @NonNull LinearLayout titleLayout,
      @NonNull RelativeLayout locationLayout, @NonNull BLLinearLayout tagLayout,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView tagList,
      @NonNull ConstraintLayout summaryLayout, @NonNull FakeStatusBar statusBar,
      @NonNull LinearLayout infoLayout, @NonNull FloatAdView2 floatAdView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout forecastLayout,
      @NonNull ImageView backgroundImage, @NonNull ImageView weatherIcon,
      @NonNull ImageView locationIcon, @NonNull ImageView aqiIcon, @NonNull ImageView windIcon,
      @NonNull ImageView humidityIcon, @NonNull ImageView pressureIcon, @NonNull ImageView uvIcon,
      @NonNull ImageView visibilityIcon, @NonNull ImageView sunriseIcon,
      @NonNull ImageView sunsetIcon, @NonNull ImageView refreshIcon,
      @NonNull BLImageView avatarImage, @NonNull LottieAnimationView lottieVoiceAnim,
      @NonNull LinearLayout airLayout, @NonNull BLLinearLayout aqiLayout,
      @NonNull LinearLayout alertLayout, @NonNull LinearLayout windLayout,
      @NonNull LinearLayout pressureLayout, @NonNull LinearLayout humidityLayout,
      @NonNull LinearLayout uvLayout, @NonNull LottieAnimationView lottieWeatherAnim,
      @NonNull UPMarqueeView marqueeView, @NonNull PlayerView videoPlayer,
      @NonNull LottieAnimationView lottieBackground, @NonNull RelativeLayout topRelativeLayout,
      @NonNull RelativeLayout middleRelativeLayout, @NonNull RelativeLayout bottomRelativeLayout,
      @NonNull RelativeLayout footerRelativeLayout, @NonNull RelativeLayout voiceLayout,
      @NonNull RelativeLayout shareLayout, @NonNull RecyclerView forecastList,
      @NonNull CustomSeekBar seekBar, @NonNull LinearLayout hourlyLayout,
      @NonNull LinearLayout dailyLayout, @NonNull LinearLayout sunLayout,
      @NonNull LinearLayout tipsLayout, @NonNull ConstraintLayout headerLayout,
      @NonNull TextView aqiText, @NonNull TextView aqiValueText, @NonNull TextView alertText,
      @NonNull TextView airText, @NonNull RegularTextView temperatureUnitText,
      @NonNull TextView cityText, @NonNull TextView dateText, @NonNull TextView descriptionText,
      @NonNull TextView dewPointText, @NonNull TextView directionText,
      @NonNull TextView highTempText, @NonNull TextView lowTempText,
      @NonNull TextView conditionText, @NonNull TextView moreText, @NonNull TextView noticeText,
      @NonNull TextView pm25Text, @NonNull TextView feelsLikeText, @NonNull TextView humidityText,
      @NonNull RegularTextView realtimeTempText, @NonNull TextView rainText,
      @NonNull TextView sunriseText, @NonNull TextView pressureText,
      @NonNull TextView temperatureText, @NonNull TextView updateTimeText,
      @NonNull TextView uvText, @NonNull TextView sunsetText, @NonNull TextView visibilityText,
      @NonNull TextView windText, @NonNull View dividerView, @NonNull View separatorView,
      @NonNull View shadowView, @NonNull LottieAnimationView lottieRainAnim,
      @NonNull LottieAnimationView lottieSnowAnim) {
    // The @NonNull marks are annotations and run no check, so a null argument is stored as it is.
    // It only fails when a caller first dereferences that field.
    this.rootView = rootView;
    this.autoPollList = autoPollList;
    this.cardLayout = cardLayout;
    this.cityText = cityText;
    this.contentLayout = contentLayout;
    this.conditionText = conditionText;
    this.floatAdView = floatAdView;
    this.bottomLayout = bottomLayout;
    this.dividerView = dividerView;
    this.forecastLayout = forecastLayout;
    this.forecastList = forecastList;
    this.feelsLikeText = feelsLikeText;
    this.headerLayout = headerLayout;
    this.humidityText = humidityText;
    this.airLayout = airLayout;
    this.alertLayout = alertLayout;
    this.lottieWeatherAnim = lottieWeatherAnim;
    this.videoPlayer = videoPlayer;
    this.lottieBackground = lottieBackground;
    this.humidityLayout = humidityLayout;
    this.weatherIcon = weatherIcon;
    this.locationIcon = locationIcon;
    this.lottieRainAnim = lottieRainAnim;
    this.lottieSnowAnim = lottieSnowAnim;
    this.topRelativeLayout = topRelativeLayout;
    this.middleRelativeLayout = middleRelativeLayout;
    this.bottomRelativeLayout = bottomRelativeLayout;
    this.footerRelativeLayout = footerRelativeLayout;
    this.pressureText = pressureText;
    this.hourlyLayout = hourlyLayout;
    this.dailyLayout = dailyLayout;
    this.refreshIcon = refreshIcon;
    this.separatorView = separatorView;
    this.sunLayout = sunLayout;
    this.shadowView = shadowView;
    this.temperatureText = temperatureText;
    this.updateTimeText = updateTimeText;
    this.tipsLayout = tipsLayout;
    this.uvText = uvText;
    this.visibilityText = visibilityText;
    this.windText = windText;
    this.voiceButton = voiceLayout;
  }

  /**
   * Returns the stored rootView instance itself on every call, not a copy. It is typed as View, so
   * a caller that needs ConstraintLayout methods should read the rootView field instead.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
