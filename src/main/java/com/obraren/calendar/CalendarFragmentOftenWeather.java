/*
 * A calendar panel whose weather-city label shows only for status 1. onViewCreated finds the
 * views, gives the entry's clicks to OftenWeatherClickListener and applies weatherCityShowStatus,
 * so that field must be set before the view exists.
 */
package com.obraren.calendar;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.obraren.weather.R;

import unnamed.OftenWeatherClickListener;

public class CalendarFragmentOftenWeather extends Fragment {
    public int weatherCityShowStatus;
    public View llyOften;
    private View weatherCity;

    public CalendarFragmentOftenWeather() {
        super(R.layout.fragment_calendar_often_weather);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        llyOften = view.findViewById(R.id.lly_often);
        weatherCity = view.findViewById(R.id.tv_weather_city);
        view.findViewById(R.id.tv_often).setOnClickListener(new OftenWeatherClickListener(this));
        setData(weatherCityShowStatus);
    }

    /**
     * Any value but 1, such as 0 or 2, gives GONE. weatherCity is null until onViewCreated runs.
     */
    public void setData(int showStatus) {
        weatherCity.setVisibility(showStatus == 1 ? View.VISIBLE : View.GONE);
    }
}
