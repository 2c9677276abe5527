/*
 * Click handler that calls the activity's runClickAction and then its completeClickAction, in that
 * order. It then reports the click to the analytics auto-track helper.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.weather.moss.ui.activity.MyDailyNewsActivity;

public final class MyDailyNewsClickListener implements View.OnClickListener {
    public final MyDailyNewsActivity activity;

    public MyDailyNewsClickListener(MyDailyNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.runClickAction();
        activity.completeClickAction();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
