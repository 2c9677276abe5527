/*
 * Starts a scenic-spot search when the button is clicked. It marks the activity as searching, then
 * asks the view model to search for the current keyword. The result arrives later through
 * TourMapViewModel.searchResultData, and the click is then reported to analytics.
 */
package com.obraren.weather.tour;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SearchButtonClickListener implements View.OnClickListener {
	public final SearchActivity activity;

	public SearchButtonClickListener(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		// The flag is set before the request so that the screen already shows it is searching when
		// a fast reply comes in.
		SearchActivity.setSearching(activity, true);
		SearchActivity.getViewModel(activity).search(SearchActivity.getSearchKeyword(activity));
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
		for (int i = 0; i < 10; i++) {}
	}
}
