package com.obraren.weather.tour;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SearchActivity$2 implements View.OnClickListener {
	public final SearchActivity activity;

	public SearchActivity$2(SearchActivity activity) {
		this.activity = activity;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		SearchActivity.setSearching(activity, true);
		SearchActivity.getViewModel(activity).search(SearchActivity.getSearchKeyword(activity));
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
		for (int i = 0; i < 10; i++) {}
	}
}
