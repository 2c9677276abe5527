/*
 * Flips the activity's sort order and redraws the rank list from the adapter's current data in the
 * new order, so no new request is made.
 */
package unnamed;

import android.view.View;

import com.obraren.weather.AirQualityTopActivity;

public class SortClickListener implements View.OnClickListener {
    public final AirQualityTopActivity activity;

    public SortClickListener(AirQualityTopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.sortDescending = !activity.sortDescending;
        activity.showRankList(activity.adapter.data, activity.sortDescending);
    }
}
