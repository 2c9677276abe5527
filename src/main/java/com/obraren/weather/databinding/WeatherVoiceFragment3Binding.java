/*
 * Gives a second voice screen typed access to its content layout, two icons, three BLLinearLayout
 * blocks, three LottieAnimationViews, a subtitle and a RegularTextView title. The constructor
 * takes eighteen views and stores twelve. The background layout, status bar, guideline, two
 * character images and the header layout are accepted but not kept. Unlike
 * WeatherVoiceFragment2Binding, it has no description text or divider field.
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
import com.obraren.tools.view.textview.RegularTextView;

public final class WeatherVoiceFragment3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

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
  public final TextView subtitleText;

  /**
   * Its declared type is RegularTextView, not the plain TextView used for titleText in
   * WeatherVoiceFragment2Binding. Code shared between the two screens cannot assume both title
   * fields have the same type.
   */
  @NonNull
  public final RegularTextView titleText;

  /**
   * Four ImageViews are interleaved here: firstIcon, ivHeaderCharacter, secondIcon, ivCharacter.
   * Only the first and third are kept, so shifting any argument by one place would store a
   * character image as an icon without a compile error. titleText comes before subtitleText here,
   * but the fields are declared in the reverse order.
   */
  public WeatherVoiceFragment3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull FakeStatusBar fakeStatusBar, @NonNull Guideline guide2,
      @NonNull ImageView firstIcon, @NonNull ImageView ivHeaderCharacter,
      @NonNull ImageView secondIcon, @NonNull ImageView ivCharacter,
      @NonNull LinearLayout headerLayout, @NonNull BLLinearLayout firstBlock,
      @NonNull BLLinearLayout secondBlock, @NonNull BLLinearLayout thirdBlock,
      @NonNull LottieAnimationView firstAnim, @NonNull LottieAnimationView secondAnim,
      @NonNull LottieAnimationView thirdAnim, @NonNull RegularTextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstBlock = firstBlock;
    this.secondBlock = secondBlock;
    this.thirdBlock = thirdBlock;
    this.firstAnim = firstAnim;
    this.secondAnim = secondAnim;
    this.thirdAnim = thirdAnim;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns the root ConstraintLayout given to the constructor, the same instance on every call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
