/*
 * Shows up to two cards for a city page, from weather and trend fields that the page sets
 * directly. The item count decides which cards exist, and the position doubles as the view type.
 * onPageShown and onPagePaused rebind the realtime card so that its animation starts or stops.
 */
package com.obraren.weather.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.holder.MainWeatherRealtimeHolder;
import com.obraren.weather.holder.WeatherTemperatureTrendHolder;

import java.util.List;

/** A city page's cards: the realtime card, then the temperature trend once it came; the skin "summer" picks the summer trend card. */
public class CityWeatherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int REALTIME = 0;
    private static final int TREND = 1;
    public final String skin;
    public WPageDataBean weather;
    public List<Double> trend;
    public View.OnClickListener voiceClick;
    /**
     * Passed to the realtime holder's bind, which plays the animation only while this is true.
     */
    private boolean pageShown;

    public CityWeatherAdapter(String skin, Context context) {
        this.skin = skin;
    }

    public void onPageShown() {
        pageShown = true;
        // Rebinds position 0 only; the trend card is untouched.
        notifyItemChanged(REALTIME);
    }

    public void onPagePaused() {
        pageShown = false;
        notifyItemChanged(REALTIME);
    }

    @Override
    public int getItemCount() {
        // No weather gives 0 items. Weather with a null or empty trend gives 1. Weather with a
        // trend gives 2. Callers must notify after changing weather or trend.
        return weather == null ? 0 : trend == null || trend.isEmpty() ? 1 : 2;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is the type: 0 is REALTIME and 1 is TREND. This holds because the realtime
        // card is always first.
        return position;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // equals is called on the literal, so a null skin picks the plain trend card.
        return viewType == REALTIME ? MainWeatherRealtimeHolder.create(parent) : WeatherTemperatureTrendHolder.create(parent, "summer".equals(skin));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainWeatherRealtimeHolder) {
            ((MainWeatherRealtimeHolder) holder).bind(weather, pageShown, voiceClick);
        } else {
            ((WeatherTemperatureTrendHolder) holder).bind(trend);
        }
    }
}
