/*
 * Click handler that sets the fragment's city display status to 1, reloads its data for that
 * status, hides the often-weather layout, and reports the click to Sensors Data auto-tracking.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.calendar.CalendarFragmentOftenWeather;

public final class OftenWeatherClickListener implements View.OnClickListener {
    public final CalendarFragmentOftenWeather fragment;

    @Override
    public final void onClick(View v) {
        fragment.weatherCityShowStatus = 1;
        fragment.setData(1);
        fragment.llyOften.setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public OftenWeatherClickListener(CalendarFragmentOftenWeather fragment) {
        this.fragment = fragment;
    }
}
