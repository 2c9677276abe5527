/*
 * Inflates one tag per scenic spot showing its areaName and forwards taps to itemClickListener.
 * The listener is read at tap time, so it can be set or swapped at any point.
 */
package com.obraren.weather.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.ScenicSpotIndexBean;
import com.obraren.weather.R;

import java.util.ArrayList;
import java.util.List;

/** Scenic spots as tags; a click goes to itemClickListener with the spot's position. */
public class CitySearchAdapter extends RecyclerView.Adapter<CitySearchAdapter.Holder> {
    /**
     * Public and replaced directly by callers, who must notify the adapter after changing it.
     */
    public List<ScenicSpotIndexBean.ListBean> dataList = new ArrayList<>();
    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scenic_spot, parent, false));
        // One listener is set per holder when the holder is made. It reads the holder's current
        // adapter position at tap time, so a recycled holder reports its present row. The position
        // can be NO_POSITION (-1) while a layout change is pending.
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.name.setText(dataList.get(position).areaName);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
