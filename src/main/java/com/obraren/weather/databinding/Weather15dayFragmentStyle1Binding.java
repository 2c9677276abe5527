/*
 * Wraps an inflated fragment layout and exposes five of its views as fields, each found by id once
 * in bind. getRoot returns the root typed as LinearLayout.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.obraren.weather.R;

public final class Weather15dayFragmentStyle1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView tvPoiName;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView tvTrend;
  @NonNull
  public final TextView tvDetail;
  /**
   * The binding sets no adapter. The fragment must give the ViewPager one before any page shows.
   */
  @NonNull
  public final ViewPager fragmentContainerViewpager;

  /**
   * Private, so bind is the only entry point.
   */
  private Weather15dayFragmentStyle1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvPoiName,
      @NonNull ImageView ivBack, @NonNull TextView tvTrend, @NonNull TextView tvDetail,
      @NonNull ViewPager fragmentContainerViewpager) {
    this.rootView = rootView;
    this.tvPoiName = tvPoiName;
    this.ivBack = ivBack;
    this.tvTrend = tvTrend;
    this.tvDetail = tvDetail;
    this.fragmentContainerViewpager = fragmentContainerViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Weather15dayFragmentStyle1Binding bind(@NonNull View rootView) {
    return new Weather15dayFragmentStyle1Binding((LinearLayout) rootView, rootView.findViewById(R.id.tv_poi_name),
        rootView.findViewById(R.id.iv_back), rootView.findViewById(R.id.tv_trend),
        rootView.findViewById(R.id.tv_detail), rootView.findViewById(R.id.fragment_container_viewpager));
  }
}
