/*
 * Shows one row per entry of the public reminders list in a RecyclerView: getItemCount reports the
 * list size, onCreateViewHolder inflates the row layout through createHeaderViewHolder, and
 * onBindViewHolder styles the row by the reminder's type and status, fills its texts and sets a
 * click listener. The list, dialog and context are public fields that the static accessors also
 * expose. Binding reads the list directly by position, so callers that change it must notify the
 * adapter before RecyclerView binds again.
 */
package com.obraren.weather.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.R;
import com.obraren.weather.model.bean.PageConfigBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;
import unnamed.WeatherReminderDialog;

public class WeatherHeaderHolderNew2Adapter extends RecyclerView.Adapter {

    /**
     * Null until setDialog stores a dialog; getDialog returns whatever was stored last.
     */
    public WeatherReminderDialog dialog;
    /**
     * Starts empty, so getItemCount is 0 and no rows bind until entries are added.
     */
    public List<PageConfigBean.WeatherPageDTO.ReminderResponse> reminders = new ArrayList<>();
    public int selectedPosition = -1;
    /**
     * Kept only for getContext; inflation uses the parent's context instead.
     */
    public Context context;

    public WeatherHeaderHolderNew2Adapter(Context context) {
        this.context = context;
    }

    // Accessors used by the item click listener
    public static WeatherReminderDialog setDialog(WeatherHeaderHolderNew2Adapter adapter, WeatherReminderDialog dialog) {
        // Returns the dialog it stores, so a caller can assign and use it in one expression.
        adapter.dialog = dialog;
        return dialog;
    }

    public static List<PageConfigBean.WeatherPageDTO.ReminderResponse> getReminders(WeatherHeaderHolderNew2Adapter adapter) {
        return adapter.reminders;
    }

    public static Context getContext(WeatherHeaderHolderNew2Adapter adapter) {
        return adapter.context;
    }

    public static WeatherReminderDialog getDialog(WeatherHeaderHolderNew2Adapter adapter) {
        return adapter.dialog;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout and holder class.
        return createHeaderViewHolder(parent);
    }

    @NonNull
    public HeaderViewHolder createHeaderViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself; passing parent
        // still lets the row's layout params be resolved.
        return new HeaderViewHolder(layoutInflater.inflate(R.layout.layout_weather_header_holder_muit_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Both values come from the reminder at position; an index outside the list throws
        // IndexOutOfBoundsException.
        int status = reminders.get(position).getStatus();
        int iconType = reminders.get(position).getType();
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        // Types 1 to 3 pick an icon; any other type leaves the image unchanged, so a recycled
        // holder keeps the icon of its previous row.
        if (iconType == 1) {
            headerViewHolder.iconImage.setImageResource(R.mipmap.icon_muit_small_img);
        } else if (iconType == 2) {
            headerViewHolder.iconImage.setImageResource(R.mipmap.icon_muit_wind_small_img);
        } else if (iconType == 3) {
            headerViewHolder.iconImage.setImageResource(R.mipmap.icon_muit_life_small_img);
        }
        // Statuses 1 to 3 show the normal tips layout with a per-status background shape. Statuses
        // 4 to 6 hide it and show the warning layout, where 4 and 6 use bg_1 and 5 uses bg_2. For
        // example, status 5 sets tipsLayout GONE and shows the warning layout on bg_2. Any other
        // status changes nothing, so visibility carries over from the holder's previous row.
        if (status == 1) {
            headerViewHolder.warningTipsLayout.setVisibility(View.GONE);
            headerViewHolder.tipsLayout.setVisibility(View.VISIBLE);
            headerViewHolder.upDownText.setTextColor(Color.parseColor(StringDecoder.decode("")));
            headerViewHolder.imgBgLayout.setBackgroundResource(R.drawable.shape_36a9f6_crn5);
        } else if (status == 2) {
            headerViewHolder.warningTipsLayout.setVisibility(View.GONE);
            headerViewHolder.tipsLayout.setVisibility(View.VISIBLE);
            headerViewHolder.upDownText.setTextColor(Color.parseColor(StringDecoder.decode("")));
            headerViewHolder.imgBgLayout.setBackgroundResource(R.drawable.shape_d23c0a_crn5);
        } else if (status == 3) {
            headerViewHolder.warningTipsLayout.setVisibility(View.GONE);
            headerViewHolder.tipsLayout.setVisibility(View.VISIBLE);
            headerViewHolder.upDownText.setTextColor(Color.parseColor(StringDecoder.decode("")));
            headerViewHolder.imgBgLayout.setBackgroundResource(R.drawable.shape_50cda5_crn5);
        } else if (status == 4) {
            // The background is set before the layout is made visible, so it never shows with the
            // old background.
            headerViewHolder.warningText.setText(StringDecoder.decode(""));
            headerViewHolder.tipsLayout.setVisibility(View.GONE);
            headerViewHolder.warningTipsLayout.setBackgroundResource(R.mipmap.icon_header_muit_warning_bg_1);
            headerViewHolder.warningTipsLayout.setVisibility(View.VISIBLE);
        } else if (status == 5) {
            headerViewHolder.warningText.setText(StringDecoder.decode(""));
            headerViewHolder.tipsLayout.setVisibility(View.GONE);
            headerViewHolder.warningTipsLayout.setBackgroundResource(R.mipmap.icon_header_muit_warning_bg_2);
            headerViewHolder.warningTipsLayout.setVisibility(View.VISIBLE);
        } else if (status == 6) {
            headerViewHolder.warningText.setText(StringDecoder.decode(""));
            headerViewHolder.tipsLayout.setVisibility(View.GONE);
            headerViewHolder.warningTipsLayout.setBackgroundResource(R.mipmap.icon_header_muit_warning_bg_1);
            headerViewHolder.warningTipsLayout.setVisibility(View.VISIBLE);
        }
        // These texts are set for every status, even when the tips layout is hidden.
        headerViewHolder.upDownText.setText(reminders.get(position).getWeatherText());
        headerViewHolder.muitText.setText(reminders.get(position).getReminderText());
        // A TextView with marquee ellipsizing scrolls only while selected or focused; this is set
        // again on each bind.
        headerViewHolder.muitText.setSelected(true);

        //设置Item点击事件
        headerViewHolder.rootLayout.setOnClickListener(new ReminderItemClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return reminders.size();
    }

    /**
     * Caches the row's views, looked up once by id when the holder is created.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconImage;
        public TextView warningText;
        public LinearLayout rootLayout;
        public LinearLayout tipsLayout;
        public LinearLayout warningTipsLayout;
        public TextView upDownText;
        public TextView muitText;
        public LinearLayout imgBgLayout;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            // findViewById returns null for an id missing from the layout, and binding would then
            // throw a NullPointerException.
            iconImage = itemView.findViewById(R.id.iv_nor_waring_img);
            warningText = itemView.findViewById(R.id.tv_waring_tips_text);
            rootLayout = itemView.findViewById(R.id.csl_root);
            tipsLayout = itemView.findViewById(R.id.ll_nor_warning_tips);
            warningTipsLayout = itemView.findViewById(R.id.ll_waring_tips);
            upDownText = itemView.findViewById(R.id.tv_temperature_upDown);
            muitText = itemView.findViewById(R.id.tv_temperature_muit);
            imgBgLayout = itemView.findViewById(R.id.ll_nor_warning_img_bg);
        }

        /**
         * Static getters take the holder as an argument and return the same public fields.
         */
        public static TextView getWarningText(HeaderViewHolder holder) {
            return holder.warningText;
        }

        public static LinearLayout getTipsLayout(HeaderViewHolder holder) {
            return holder.tipsLayout;
        }

        public static TextView getUpDownText(HeaderViewHolder holder) {
            return holder.upDownText;
        }

        public static TextView getMuitText(HeaderViewHolder holder) {return holder.muitText; }

        public static LinearLayout getImgBgLayout(HeaderViewHolder holder) {
            return holder.imgBgLayout;
        }
    }
}
