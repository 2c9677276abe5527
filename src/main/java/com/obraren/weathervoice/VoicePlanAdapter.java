/*
 * Shows voice plans as one-line rows and sends every row click back to the plan activity's
 * onPlanClick. Each row is the plan's name with a suffix: in use when selected, members only when
 * paid and the user is not a member, nothing otherwise.
 */
package com.obraren.weathervoice;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.ServerShopPaidBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.VipStatus;

/** A list of voice plans: each plan's name, marked when it is in use or kept for members; a click picks it. */
public class VoicePlanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * setItems holds the given list itself without copying it, so changes made to that list later
     * show only after a notify call.
     */
    public List<ServerShopPaidBean.ItemInfoBean> items = new ArrayList<>();
    private final VoicePlanActivityV2<?> activity;

    public VoicePlanAdapter(VoicePlanActivityV2<?> activity) {
        this.activity = activity;
    }

    public void setItems(List<ServerShopPaidBean.ItemInfoBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; its itemView is
        // the TextView of simple_list_item_1, which onBindViewHolder casts to.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ServerShopPaidBean.ItemInfoBean plan = items.get(position);
        // Selected is checked first, so a paid plan that a non-member has in use reads " · in
        // use".
        String mark = plan.isSelected() ? " · in use" : plan.isPaid() && !VipStatus.isVip() ? " · members only" : "";
        ((TextView) holder.itemView).setText(plan.getName() + mark);
        // The listener is set anew on every bind because holders are reused; it captures this
        // row's current plan.
        holder.itemView.setOnClickListener(v -> activity.onPlanClick(plan));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
