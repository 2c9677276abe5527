/*
 * Shows one row once page data is set and none before. The row binds the title, the realtime AQI,
 * the AQI's level text and background, and a link to the ranking. setWeatherData replaces the data
 * and redraws everything. A tap on the link opens the ranking screen by route, passing the title
 * and a city code.
 */
package com.obraren.weather.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;

import unnamed.AqiColorUtil;
import unnamed.LocationProvider;

/** The air quality page: the city's AQI and level, and the way to the national ranking. */
public class AirQualityAdapter extends RecyclerView.Adapter<AirQualityAdapter.Holder> {
    public final String dataKey;
    public final FragmentManager fragmentManager;
    public WPageDataBean weatherData;
    public String title;
    public boolean pageShown;

    public AirQualityAdapter(String dataKey, FragmentManager fragmentManager) {
        this.dataKey = dataKey;
        this.fragmentManager = fragmentManager;
    }

    public void setWeatherData(WPageDataBean weatherData, String title) {
        this.weatherData = weatherData;
        this.title = title;
        notifyDataSetChanged();
    }

    public void onPageShow() {
        pageShown = true;
    }

    public void onPageHide() {
        pageShown = false;
    }

    @Override
    public int getItemCount() {
        // At most one row. Zero rows while the data is null keeps onBindViewHolder from reading
        // it.
        return weatherData == null ? 0 : 1;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_air_quality, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Once data is set, realTimeWeather must be non-null, because it is read here without a
        // check.
        int aqi = weatherData.realTimeWeather.getAqiInt();
        holder.city.setText(title);
        holder.aqi.setText(String.valueOf(aqi));
        // AqiColorUtil.getLevel gives an index into the aqi_levels array, so every level it
        // returns must fall within that array's length.
        holder.level.setText(holder.itemView.getResources().getStringArray(R.array.aqi_levels)[AqiColorUtil.getLevel(aqi)]);
        holder.level.setBackgroundResource(AqiColorUtil.getBackgroundRes(aqi));
        // The city code is read from LocationProvider when the tap happens, not from
        // weatherData.cityCode.
        holder.rank.setOnClickListener(v -> ARouter.getInstance().build("/weather/AirQualityTopActivity")
                .withString("locationName", title).withString("cityCode", LocationProvider.INSTANCE.getCityCode()).navigation());
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView city;
        final TextView aqi;
        final TextView level;
        final View rank;

        Holder(View itemView) {
            super(itemView);
            city = itemView.findViewById(R.id.tv_city);
            aqi = itemView.findViewById(R.id.tv_aqi);
            level = itemView.findViewById(R.id.tv_level);
            rank = itemView.findViewById(R.id.tv_rank);
        }
    }
}
