/*
 * Handles a tap on one reminder of WeatherHeaderHolderNew2Adapter. A reminder without frame text,
 * or a tap when the adapter has no context, only reaches the click tracking. Otherwise, when no
 * dialog is open, it builds a WeatherReminderDialog from the reminder's frame text, status,
 * weather text and type. The dialog is stored in the adapter's single slot and shown, so repeated
 * taps do not open a second one.
 */
package com.obraren.weather.adapter;

import android.content.DialogInterface;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.WeatherReminderDialog;

public class ReminderItemClickListener implements View.OnClickListener {
    public final WeatherHeaderHolderNew2Adapter adapter;
    /**
     * Fixed when the listener is made. Each tap looks the reminder up again by this index, so the
     * index must still fit the adapter's current list.
     */
    public final int position;

    public ReminderItemClickListener(WeatherHeaderHolderNew2Adapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (WeatherHeaderHolderNew2Adapter.getReminders(this.adapter).get(this.position).getFrameText() == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        } else {
            if (WeatherHeaderHolderNew2Adapter.getContext(this.adapter) == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (WeatherHeaderHolderNew2Adapter.getDialog(this.adapter) == null) {
                WeatherHeaderHolderNew2Adapter.setDialog(this.adapter, new WeatherReminderDialog(WeatherHeaderHolderNew2Adapter.getContext(this.adapter), WeatherHeaderHolderNew2Adapter.getReminders(this.adapter).get(this.position).getFrameText(), WeatherHeaderHolderNew2Adapter.getReminders(this.adapter).get(this.position).getStatus(), WeatherHeaderHolderNew2Adapter.getReminders(this.adapter).get(this.position).getWeatherText(), WeatherHeaderHolderNew2Adapter.getReminders(this.adapter).get(this.position).getType()));
                WeatherHeaderHolderNew2Adapter.getDialog(this.adapter).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        // Empties the slot on dismiss, so the next tap can open a new dialog.
                        WeatherHeaderHolderNew2Adapter.setDialog(ReminderItemClickListener.this.adapter, null);
                    }
                });
                WeatherHeaderHolderNew2Adapter.getDialog(this.adapter).show();
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
