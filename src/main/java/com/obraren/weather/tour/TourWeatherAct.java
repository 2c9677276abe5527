/*
 * Opens a scenic spot's weather page with the spot's name and id taken from the launching intent.
 * The name becomes the screen title.
 */
package com.obraren.weather.tour;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obraren.tools.activity.BaseLoadingActivity;

import unnamed.StringDecoder;

/** The weather page of one scenic spot, opened with the spot's name and id. */
public class TourWeatherAct extends BaseLoadingActivity {
    public String areaName;
    public String areaId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Callers must put both extras under the same keys that StringDecoder gives here. A
        // missing extra yields null.
        areaName = getIntent().getStringExtra(StringDecoder.decode(""));
        areaId = getIntent().getStringExtra(StringDecoder.decode(""));
        setTitle(areaName);
    }
}
