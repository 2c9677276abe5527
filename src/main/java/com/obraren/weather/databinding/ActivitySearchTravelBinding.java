/*
 * Carries one search screen's views as typed fields, filled once through the public constructor by
 * a caller that has already found them. Nothing here inflates, looks up ids or sets adapters. The
 * four RecyclerViews therefore need adapters and layout managers from the screen's code before
 * they show anything.
 */
package com.obraren.weather.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLConstraintLayout;
import com.obraren.tools.view.FakeStatusBar;

public final class ActivitySearchTravelBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final FakeStatusBar fakeStatusBar;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivSearchClose;
  @NonNull
  public final ImageView ivSearchIcon;
  @NonNull
  public final ConstraintLayout layoutDefault;
  /**
   * Typed as the background library's BLConstraintLayout rather than a plain ConstraintLayout, so
   * callers get that subclass without a cast.
   */
  @NonNull
  public final BLConstraintLayout layoutSearch;
  @NonNull
  public final ConstraintLayout layoutSearchEmpty;
  @NonNull
  public final ConstraintLayout layoutSearchIng;
  @NonNull
  public final RelativeLayout rlSearch;
  /**
   * One of four lists on the screen. Each needs its own adapter and layout manager set by the
   * caller.
   */
  @NonNull
  public final RecyclerView rvHotSearch;
  @NonNull
  public final RecyclerView rvSearch;
  @NonNull
  public final RecyclerView rvSearchEmpty;
  @NonNull
  public final RecyclerView rvSideCity;
  /**
   * The text input. Listeners for typing or for the keyboard's action key belong to the caller.
   */
  @NonNull
  public final EditText searchTravel;
  @NonNull
  public final TextView tvHot;
  @NonNull
  public final TextView tvSearch;
  @NonNull
  public final TextView tvSideCity;

  public ActivitySearchTravelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FakeStatusBar fakeStatusBar, @NonNull ImageView ivBack,
      @NonNull ImageView ivSearchClose, @NonNull ImageView ivSearchIcon,
      @NonNull ConstraintLayout layoutDefault, @NonNull BLConstraintLayout layoutSearch,
      @NonNull ConstraintLayout layoutSearchEmpty, @NonNull ConstraintLayout layoutSearchIng,
      @NonNull RelativeLayout rlSearch, @NonNull RecyclerView rvHotSearch,
      @NonNull RecyclerView rvSearch, @NonNull RecyclerView rvSearchEmpty,
      @NonNull RecyclerView rvSideCity, @NonNull EditText searchTravel, @NonNull TextView tvHot,
      @NonNull TextView tvSearch, @NonNull TextView tvSideCity) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.ivBack = ivBack;
    this.ivSearchClose = ivSearchClose;
    this.ivSearchIcon = ivSearchIcon;
    this.layoutDefault = layoutDefault;
    this.layoutSearch = layoutSearch;
    this.layoutSearchEmpty = layoutSearchEmpty;
    this.layoutSearchIng = layoutSearchIng;
    this.rlSearch = rlSearch;
    this.rvHotSearch = rvHotSearch;
    this.rvSearch = rvSearch;
    this.rvSearchEmpty = rvSearchEmpty;
    this.rvSideCity = rvSideCity;
    this.searchTravel = searchTravel;
    this.tvHot = tvHot;
    this.tvSearch = tvSearch;
    this.tvSideCity = tvSideCity;
  }

  /**
   * Returned as ConstraintLayout, the root type the constructor takes.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
