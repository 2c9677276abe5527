/*
 * Holds the views of one launch screen layout as fields, found by id once when the binding is
 * built. inflate builds the view tree from the layout and the private constructor resolves each id
 * against that tree. getRoot hands the same tree back for the caller to show.
 */
package com.obraren.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

public final class ActivityLaunchPersmissionXmiV2Binding implements ViewBinding {
  /**
   * The inflated tree itself. Every field below is looked up inside it, so the fields are views of
   * this tree and no other.
   */
  @NonNull
  private final View rootView;
  public final LinearLayout clNotification;
  public final TextView tvConfirmNotification;
  public final LinearLayout clLocation;
  public final TextView tvConfirm;
  public final TextView tv1;
  public final TextView tvConfirmHand;

  /**
   * Private, so inflate is the only way to build one. A field is null when its id is missing from
   * the inflated tree, because findViewById returns null for an id it cannot find.
   */
  private ActivityLaunchPersmissionXmiV2Binding(@NonNull View rootView) {
    this.rootView = rootView;
    clNotification = rootView.findViewById(R.id.cl_notification);
    tvConfirmNotification = rootView.findViewById(R.id.tv_confirm_notification);
    clLocation = rootView.findViewById(R.id.cl_location);
    tvConfirm = rootView.findViewById(R.id.tv_confirm);
    tv1 = rootView.findViewById(R.id.tv1);
    tvConfirmHand = rootView.findViewById(R.id.tv_confirm_hand);
  }

  @NonNull
  public static ActivityLaunchPersmissionXmiV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached to one, so the caller places the root itself.
    return new ActivityLaunchPersmissionXmiV2Binding(inflater.inflate(R.layout.activity_launch_persmission_xmi_v2, null, false));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
