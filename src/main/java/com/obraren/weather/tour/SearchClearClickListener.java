/*
 * Empties the search input when the clear view is clicked, then reports the click to the Sensors
 * Data analytics SDK. Any listener on the input's text sees the change as a normal edit.
 */
package com.obraren.weather.tour;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SearchClearClickListener implements View.OnClickListener {
	public final SearchActivity activity;

	public SearchClearClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		SearchActivity.getSearchInput(activity).setText("");
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
		if (Math.floorDiv(12, 10) < 0) {
			System.out.println("no, I am going to eat launch");
		}
	}
}
