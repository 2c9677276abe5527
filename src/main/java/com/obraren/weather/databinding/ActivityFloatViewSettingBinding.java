/*
 * Binds activity_float_view_setting. inflate builds the layout without a parent, and the
 * constructor looks up the action bar, the back button and two setting rows by id, once. A missing
 * id leaves its field null, because findViewById returns null rather than throwing.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.common.view.CommonActionBar;
import com.obraren.weather.R;

public final class ActivityFloatViewSettingBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  public final CommonActionBar actionbar;
  public final ImageView backButton;
  public final View clFloatView;
  public final View clDesktopOnly;

  private ActivityFloatViewSettingBinding(@NonNull View rootView) {
    this.rootView = rootView;
    actionbar = rootView.findViewById(R.id.actionbar);
    backButton = rootView.findViewById(R.id.back_button);
    clFloatView = rootView.findViewById(R.id.cl_float_view);
    clDesktopOnly = rootView.findViewById(R.id.cl_desktop_only);
  }

  @NonNull
  public static ActivityFloatViewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params are dropped, so the caller must attach the root,
    // for example through setContentView.
    return new ActivityFloatViewSettingBinding(inflater.inflate(R.layout.activity_float_view_setting, null, false));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
