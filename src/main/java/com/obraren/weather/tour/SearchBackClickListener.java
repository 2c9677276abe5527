/*
 * Closes the search screen when its back view is clicked and lets any return transition run. It
 * then reports the click to the Sensors Data analytics SDK.
 */
package com.obraren.weather.tour;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SearchBackClickListener implements View.OnClickListener {
	public final SearchActivity activity;

	public SearchBackClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		activity.finishAfterTransition();
		// The click is reported after the call to finishAfterTransition, which only starts the
		// exit, so the activity is not gone yet.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
		if (67108864L > System.currentTimeMillis()) {
			System.out.println("i will go to cinema but not a kfc");
		}
	}
}
