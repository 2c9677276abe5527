/*
 * Exposes four views of an already inflated dialog tree as fields, found once by id when bind
 * wraps the tree.
 */
package com.obraren.weather.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;

public final class GuideNewWealResultDialogBinding implements ViewBinding {
  @NonNull
  private final View rootView;
  public final TextView tvDes;
  public final TextView tvDes2;
  public final TextView tvClose;
  public final LinearLayout llTo24Hour;

  /**
   * Lookups run against the given root only. An id outside it leaves its field null.
   */
  private GuideNewWealResultDialogBinding(@NonNull View rootView) {
    this.rootView = rootView;
    tvDes = rootView.findViewById(R.id.tv_des);
    tvDes2 = rootView.findViewById(R.id.tv_des2);
    tvClose = rootView.findViewById(R.id.tv_close);
    llTo24Hour = rootView.findViewById(R.id.ll_to_24_hour);
  }

  /**
   * The only way to build one. getRoot returns this same view.
   */
  @NonNull
  public static GuideNewWealResultDialogBinding bind(@NonNull View rootView) {
    return new GuideNewWealResultDialogBinding(rootView);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
