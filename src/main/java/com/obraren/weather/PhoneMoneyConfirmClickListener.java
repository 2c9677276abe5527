/*
 * Handles the confirm button of a PhoneMoneyDialog. It calls onConfirm on the dialog's callback
 * holder when there is one, stores the current time as the last show time, dismisses the dialog,
 * sends a click record and an event log, and reports the click for tracking.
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

public class PhoneMoneyConfirmClickListener implements View.OnClickListener {
  public final PhoneMoneyDialog dialog;

  public PhoneMoneyConfirmClickListener(PhoneMoneyDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View v) {
    if (PhoneMoneyDialog.getCallbackHolder(dialog) != null){
      // Runs before the dismiss below, so the callback sees the dialog still showing.
      PhoneMoneyDialog.getCallbackHolder(dialog).onConfirm();
    }

    AppRuntime.getRuntime();
    // The same write as the close button, so confirming and closing both reset the last show time.
    Preferences.setLastShowTime(AppRuntime.Holder.instance.getContext(), System.currentTimeMillis());

    dialog.dismiss();

    RequestFactory.recordClick(StringDecoder.decode(""));
    EventLogger.log(StringDecoder.decode(""),
                         StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                         StringDecoder.decode(""));

    SensorsDataAutoTrackHelper.trackViewOnClick(v);
    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
      System.out.println("i am a java");
    }
  }
}
