/*
 * Wraps a dialog view tree created elsewhere and exposes its views as fields, each found by id in
 * the private constructor. bind is the only entry point. getRoot returns the same view that was
 * passed in.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

public final class DialogRainRemindBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  public final TextView tvDate;
  public final ImageView ivTemplateDes;
  public final LinearLayout templateLayout;
  public final TextView tvTemplateDetail;
  public final TextView tvWeatherDetail;
  public final LinearLayout llLike;
  public final ImageView ivLike;
  public final ImageView ivClose;
  public final FrameLayout flAd;

  private DialogRainRemindBinding(@NonNull View rootView) {
    this.rootView = rootView;
    tvDate = rootView.findViewById(R.id.tv_date);
    ivTemplateDes = rootView.findViewById(R.id.iv_template_des);
    templateLayout = rootView.findViewById(R.id.template_layout);
    tvTemplateDetail = rootView.findViewById(R.id.tv_template_detail);
    tvWeatherDetail = rootView.findViewById(R.id.tv_weather_detail);
    llLike = rootView.findViewById(R.id.ll_like);
    ivLike = rootView.findViewById(R.id.iv_like);
    ivClose = rootView.findViewById(R.id.iv_close);
    // A container the caller fills; this binding adds nothing to it.
    flAd = rootView.findViewById(R.id.fl_ad);
  }

  /**
   * Takes an already inflated view. Nothing is inflated or attached here.
   */
  @NonNull
  public static DialogRainRemindBinding bind(@NonNull View rootView) {
    return new DialogRainRemindBinding(rootView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
