/*
 * Click handler that closes the dialog of the activity held in a DialogHolder, then reports the
 * click to an analytics tracker.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.LiveCalendarActivity;

public final class DismissOnClickListener implements View.OnClickListener {
   public final DialogHolder holder;

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before tracking, so it closes even if the tracking call fails.
        LiveCalendarActivity.getDialog(holder.activity).dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        // never true at runtime
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public DismissOnClickListener( DialogHolder holder) {
       this.holder = holder;
    }
}
