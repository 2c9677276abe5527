/*
 * Gives the summer-weather page its layout and wires that layout's views, looked up by id, into
 * the page's own binding. Inflating the layout and reaching the voice model come from
 * VoicePageFragment, since the page adds no behavior.
 */
package com.obraren.weathervoice;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherVoiceHolderSummerweatherBinding;

/** The summer-weather voice page. */
public class WeatherVoiceSummerFragment extends VoicePageFragment {
    /**
     * Replaced each time bind runs, so it refers to the views of the latest inflated layout.
     */
    public WeatherVoiceHolderSummerweatherBinding binding;

    public WeatherVoiceSummerFragment() {
        super(R.layout.weather_voice_holder_summerweather);
    }

    @Override
    protected ViewBinding bind(View view) {
        // Views are passed in the order of the binding constructor's parameters, so a view added
        // to the layout needs its lookup at the matching place; findViewById returns null for an
        // id the layout lacks.
        binding = new WeatherVoiceHolderSummerweatherBinding((ConstraintLayout) view, view.findViewById(R.id.bg_layout),
                view.findViewById(R.id.frame_container), view.findViewById(R.id.bottom_image), view.findViewById(R.id.center_image),
                view.findViewById(R.id.content_layout), view.findViewById(R.id.list_container), view.findViewById(R.id.touch_view),
                view.findViewById(R.id.title_text), view.findViewById(R.id.subtitle_text), view.findViewById(R.id.anim_one),
                view.findViewById(R.id.anim_two), view.findViewById(R.id.anim_three), view.findViewById(R.id.panel_left),
                view.findViewById(R.id.panel_right), view.findViewById(R.id.list_view), view.findViewById(R.id.label_one),
                view.findViewById(R.id.label_two), view.findViewById(R.id.label_three), view.findViewById(R.id.label_four),
                view.findViewById(R.id.divider_one), view.findViewById(R.id.divider_two));
        return binding;
    }
}
