/*
 * Lists AqiRankBean rows with rank, city and AQI. The AQI background is coloured by level. The
 * whole row is tinted light blue when isLocationCity is set and is transparent otherwise.
 */
package com.obraren.weather.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.R;
import com.obraren.weather.model.bean.AqiRankBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AqiColorUtil;

/** The national AQI ranking, one row a city; the located city stands out. */
public class AirQualityTopAdapter extends RecyclerView.Adapter<AirQualityTopAdapter.Holder> {
    /**
     * Owned by the adapter. setData copies entries into it, so the adapter keeps no caller's list.
     */
    public final List<AqiRankBean> data = new ArrayList<>();

    public void setData(List<AqiRankBean> list) {
        // Passing the adapter's own list back skips the clear. Otherwise clear would empty the
        // list before addAll copied from it, leaving zero rows.
        if (list != data) {
            data.clear();
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_air_quality_top, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AqiRankBean item = data.get(position);
        holder.sort.setText(String.valueOf(item.sort));
        holder.city.setText(item.city);
        holder.aqi.setText(String.valueOf(item.aqi));
        holder.aqi.setBackgroundResource(AqiColorUtil.getBackgroundRes(item.aqi));
        // Both branches set a colour, so a recycled row never keeps the highlight of an earlier
        // city.
        holder.itemView.setBackgroundColor(item.isLocationCity ? Color.parseColor("#FFE3F2FD") : Color.TRANSPARENT);
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final TextView sort;
        final TextView city;
        final TextView aqi;

        Holder(View itemView) {
            super(itemView);
            sort = itemView.findViewById(R.id.tv_sort);
            city = itemView.findViewById(R.id.tv_city);
            aqi = itemView.findViewById(R.id.tv_aqi);
        }
    }
}
