/*
 * Builds and fills the temperature-trend card of a RecyclerView. The static create picks one of
 * two layouts and wires that layout's binding by hand from findViewById. It keeps only four of the
 * bound text views, so both layouts must carry day_text, high_temp_text, low_temp_text and
 * temp_label_text. bind then writes a list of daily means into those four views, so one holder
 * class serves either skin once it exists.
 */
package com.obraren.weather.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLConstraintLayout;
import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherTemperatureTrendHolderLayoutBinding;
import com.obraren.weather.databinding.WeatherTemperatureTrendHolderSummerLayoutBinding;

import java.util.Collections;
import java.util.List;

/** The temperature-trend card of a city page, in the plain or the summer skin: each day's mean temperature, and the highest and lowest. */
public class WeatherTemperatureTrendHolder extends RecyclerView.ViewHolder {
    private final TextView dayText;
    private final TextView highTempText;
    private final TextView lowTempText;
    private final TextView tempLabelText;

    /**
     * Private, so every holder comes from create, which passes in the views of whichever layout it
     * chose.
     */
    private WeatherTemperatureTrendHolder(@NonNull View root, TextView dayText, TextView highTempText, TextView lowTempText, TextView tempLabelText) {
        super(root);
        this.dayText = dayText;
        this.highTempText = highTempText;
        this.lowTempText = lowTempText;
        this.tempLabelText = tempLabelText;
    }

    public static WeatherTemperatureTrendHolder create(ViewGroup parent, boolean summer) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (summer) {
            // Inflating against parent with attachToRoot false gives the root its layout params
            // but leaves attaching it to the RecyclerView.
            View view = inflater.inflate(R.layout.weather_temperature_trend_holder_summer_layout, parent, false);
            // The root is cast to BLConstraintLayout here and to ConstraintLayout in the plain
            // branch, so each layout's root element must be of that type or the cast throws.
            WeatherTemperatureTrendHolderSummerLayoutBinding binding = new WeatherTemperatureTrendHolderSummerLayoutBinding((BLConstraintLayout) view,
                    view.findViewById(R.id.chart_frame), view.findViewById(R.id.expand_icon), view.findViewById(R.id.mini_chart_img),
                    view.findViewById(R.id.title), view.findViewById(R.id.day_text), view.findViewById(R.id.week_text),
                    view.findViewById(R.id.date_text), view.findViewById(R.id.high_temp_text), view.findViewById(R.id.low_temp_text),
                    view.findViewById(R.id.time_text), view.findViewById(R.id.temp_label_text));
            return new WeatherTemperatureTrendHolder(binding.getRoot(), binding.dayText, binding.highTempText, binding.lowTempText, binding.tempLabelText);
        }
        View view = inflater.inflate(R.layout.weather_temperature_trend_holder_layout, parent, false);
        WeatherTemperatureTrendHolderLayoutBinding binding = new WeatherTemperatureTrendHolderLayoutBinding((ConstraintLayout) view,
                view.findViewById(R.id.chart_frame), view.findViewById(R.id.expand_icon), view.findViewById(R.id.title_text),
                view.findViewById(R.id.day_text), view.findViewById(R.id.week_text), view.findViewById(R.id.date_text),
                view.findViewById(R.id.high_temp_text), view.findViewById(R.id.low_temp_text), view.findViewById(R.id.time_text),
                view.findViewById(R.id.temp_label_text), view.findViewById(R.id.icon_text));
        return new WeatherTemperatureTrendHolder(binding.getRoot(), binding.dayText, binding.highTempText, binding.lowTempText, binding.tempLabelText);
    }

    /**
     * The trend needs at least one value, since Collections.max and min throw on an empty list. No
     * element may be null, since each one is unboxed for Math.round. Math.round rounds halves up,
     * so 19.5 shows as 20 and -2.5 as -2. For [21.4, 23.6, 19.5] the label reads 21°  24°  20°,
     * with two spaces between values, and the texts read 3 days, High 24° and Low 20°.
     */
    public void bind(List<Double> trend) {
        StringBuilder days = new StringBuilder();
        for (Double mean : trend) {
            days.append(days.length() == 0 ? "" : "  ").append(Math.round(mean)).append('°');
        }
        dayText.setText(trend.size() + " days");
        tempLabelText.setText(days);
        highTempText.setText("High " + Math.round(Collections.max(trend)) + "°");
        lowTempText.setText("Low " + Math.round(Collections.min(trend)) + "°");
    }
}
