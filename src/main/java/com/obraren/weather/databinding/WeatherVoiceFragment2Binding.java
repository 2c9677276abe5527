/*
 * Gives a voice screen typed access to three BLLinearLayout blocks, three LottieAnimationViews, a
 * content layout, title, subtitle and description text, and a divider view. The constructor copies
 * twelve of its seventeen arguments into final fields. The status bar, guideline, two header
 * images and the header layout are passed in but not kept. getRoot returns the root
 * ConstraintLayout for the ViewBinding contract.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.noober.background.view.BLLinearLayout;
import com.obraren.tools.view.FakeStatusBar;

public final class WeatherVoiceFragment2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BLLinearLayout firstBlock;

  @NonNull
  public final BLLinearLayout secondBlock;

  @NonNull
  public final BLLinearLayout thirdBlock;

  @NonNull
  public final LottieAnimationView firstAnim;

  @NonNull
  public final LottieAnimationView secondAnim;

  @NonNull
  public final LottieAnimationView thirdAnim;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView descriptionText;

  /**
   * Filled from the constructor argument viewBottom, so the name callers use differs from the one
   * in the parameter list.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The text parameters arrive as subtitle, description, title, while the fields are declared as
   * description, subtitle, title. All three are plain TextViews, so a call in the wrong order
   * compiles and silently swaps their contents. The block and animation arguments likewise rely
   * purely on position: firstBlock, secondBlock, thirdBlock, with headerLayout between the first
   * two.
   */
  public WeatherVoiceFragment2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull FakeStatusBar fakeStatusBar,
      @NonNull Guideline guide2, @NonNull ImageView ivHeaderCharacter, @NonNull ImageView ivLeft,
      @NonNull BLLinearLayout firstBlock, @NonNull LinearLayout headerLayout,
      @NonNull BLLinearLayout secondBlock, @NonNull BLLinearLayout thirdBlock,
      @NonNull LottieAnimationView firstAnim, @NonNull LottieAnimationView secondAnim,
      @NonNull LottieAnimationView thirdAnim, @NonNull TextView subtitleText,
      @NonNull TextView descriptionText, @NonNull TextView titleText, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.firstBlock = firstBlock;
    this.secondBlock = secondBlock;
    this.thirdBlock = thirdBlock;
    this.firstAnim = firstAnim;
    this.secondAnim = secondAnim;
    this.thirdAnim = thirdAnim;
    this.contentLayout = contentLayout;
    this.descriptionText = descriptionText;
    this.dividerView = viewBottom;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
