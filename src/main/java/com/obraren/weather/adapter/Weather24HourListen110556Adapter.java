/*
 * Renders each row as a single line of text in the platform's simple list item. The hour is the
 * last five characters of the date. Day or night is a string comparison with the static sunrise
 * and sunset values, which every instance shares; when either value is null the hour counts as
 * night.
 */
package com.obraren.weather.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WForecast24HourBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.TimeUtils;

/**
 * The 24 hours of the listen-weather voice page: each hour's time ("Now" for the current one), weather, day or night
 * between sunrise and sunset, and temperature, marked when it is the highest or lowest of the list.
 */
public class Weather24HourListen110556Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static String sunriseTime;
    public static String sunsetTime;
    public List<WForecast24HourBean> dataList = new ArrayList<>();
    public int count;
    public int maxTemperature;
    public int minTemperature;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WForecast24HourBean hour = dataList.get(position);
        String time = hour.getDate().substring(hour.getDate().length() - 5);
        // The string comparison only holds when all times share one fixed format. With sunrise
        // "06:30" and sunset "18:45", "07:00" is day and "18:45" itself is night. An unpadded
        // "6:30" would sort after "18:45".
        boolean day = sunriseTime != null && sunsetTime != null && time.compareTo(sunriseTime) >= 0 && time.compareTo(sunsetTime) < 0;
        int temperature = hour.getTemperature();
        ((TextView) holder.itemView).setText((hour.getDate().equals(TimeUtils.INSTANCE.getCurrentHour()) ? "Now" : time)
                + " " + hour.getWeatherType() + (day ? "" : " night") + " " + temperature + "°"
                + (temperature == maxTemperature ? " highest" : temperature == minTemperature ? " lowest" : ""));
    }

    @Override
    public int getItemCount() {
        // The row count comes from count, not from dataList.size(), so count must never exceed the
        // list's size.
        return count;
    }
}
