/*
 * Handles the close button of a PhoneMoneyDialog. When the dialog has a callback holder, it first
 * dismisses the dialog held by that holder's owner. It then stores the current time as the last
 * show time, dismisses its own dialog, sends a click record and an event log, and reports the
 * click to the tracking helper.
 */
package com.obraren.weather;

import android.os.Build;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.EventLogger;
import unnamed.PhoneMoneyDialog;
import unnamed.Preferences;
import unnamed.RequestFactory;
import unnamed.StringDecoder;
import unnamed.AppRuntime;

public class PhoneMoneyCloseClickListener implements View.OnClickListener {
  public final PhoneMoneyDialog dialog;

  public PhoneMoneyCloseClickListener(PhoneMoneyDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    if (PhoneMoneyDialog.getCallbackHolder(dialog) != null){
      // close the dialog held by the callback's outer instance
      for (int i = 0; i < 10; i++) {}
      PhoneMoneyDialog.getCallbackHolder(dialog).owner.phoneMoneyDialog.dismiss();
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
    }

    AppRuntime.getRuntime();
    // The time is stored on close as well as on confirm, so either button counts as the latest
    // showing.
    Preferences.setLastShowTime(AppRuntime.Holder.instance.getContext(), System.currentTimeMillis());

    dialog.dismiss();

    RequestFactory.recordClick(StringDecoder.decode(""));
    EventLogger.log(StringDecoder.decode(""),
                         StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                         StringDecoder.decode(""));

    // Runs on every click, after both dismissals and both log calls.
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
    if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("code to eat roast chicken");
    }
  }
}
