/*
 * Click handler that closes the given health-test screen by finishing its activity, and then
 * reports the click to the analytics auto-track helper.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.keephealth.activity.HealthTestActivity;

public final class HealthTestCloseListener implements View.OnClickListener {
    public final HealthTestActivity activity;

    public HealthTestCloseListener(HealthTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
