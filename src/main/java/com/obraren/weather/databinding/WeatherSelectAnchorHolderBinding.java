/*
 * Keeps references to three containers of a selectable anchor row: the root, anchorLayout and
 * anchorListLayout. getRoot returns the root to meet the ViewBinding contract. Of the seventeen
 * views the constructor accepts, only those three are stored, so the icons, texts and the other
 * layouts passed in cannot be reached through this binding.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obraren.tools.view.textview.RegularTextView;

public final class WeatherSelectAnchorHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout anchorLayout;

  @NonNull
  public final LinearLayout anchorListLayout;

  /**
   * Arguments are matched by position. Five ImageViews and four RelativeLayouts sit side by side
   * in the list, so a misordered call still compiles and quietly passes the wrong view.
   */
  public WeatherSelectAnchorHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout anchorLayout, @NonNull ImageView arrowIcon,
      @NonNull ImageView avatarIcon, @NonNull ImageView checkIcon, @NonNull ImageView playIcon,
      @NonNull ImageView tagIcon, @NonNull LinearLayout anchorListLayout,
      @NonNull RelativeLayout avatarLayout, @NonNull RelativeLayout nameLayout,
      @NonNull RelativeLayout voiceLayout, @NonNull RelativeLayout selectLayout,
      @NonNull TextView nameText, @NonNull TextView descText, @NonNull TextView tagText,
      @NonNull TextView countText, @NonNull RegularTextView titleText) {
    this.rootView = rootView;
    this.anchorLayout = anchorLayout;
    this.anchorListLayout = anchorListLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
