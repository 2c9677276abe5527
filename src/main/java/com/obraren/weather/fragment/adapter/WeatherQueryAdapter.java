/*
 * Reuses the city page cards and replaces the realtime card's city name with the name the query
 * used.
 */
package com.obraren.weather.fragment.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.holder.MainWeatherRealtimeHolder;

/** The queried city's cards, titled with the name it was queried by. */
public class WeatherQueryAdapter extends CityWeatherAdapter {
    /**
     * Empty by default, so a card bound before cityName is set shows no city name.
     */
    public String cityCode = "";
    public String cityName = "";

    public WeatherQueryAdapter(String skin, Context context) {
        super(skin, context);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The super call binds first and the name is overwritten after. In the other order, the
        // holder's data.cityName would win.
        super.onBindViewHolder(holder, position);
        if (holder instanceof MainWeatherRealtimeHolder) {
            ((MainWeatherRealtimeHolder) holder).binding.cityText.setText(cityName);
        }
    }
}
