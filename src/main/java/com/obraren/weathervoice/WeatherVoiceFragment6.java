/*
 * Gives the weather videos page its layout and wires that layout's views, looked up by id, into
 * the page's own binding. Inflating the layout and reaching the voice model come from
 * VoicePageFragment, since the page adds no behavior.
 */
package com.obraren.weathervoice;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherVoiceFragment6Binding;

/** The voice page that tells of the weather videos. */
public class WeatherVoiceFragment6 extends VoicePageFragment {
    /**
     * Replaced each time bind runs, so it refers to the views of the latest inflated layout; it
     * stays set after the view is destroyed.
     */
    public WeatherVoiceFragment6Binding binding;

    public WeatherVoiceFragment6() {
        super(R.layout.weather_voice_fragment6);
    }

    @Override
    protected ViewBinding bind(View view) {
        // Views are passed in the order of the binding constructor's parameters, so a view added
        // to or removed from the layout needs its lookup changed at the matching place;
        // findViewById returns null for an id the layout lacks.
        binding = new WeatherVoiceFragment6Binding((ConstraintLayout) view, view.findViewById(R.id.auto_poll_list),
                view.findViewById(R.id.header_layout), view.findViewById(R.id.content_layout), view.findViewById(R.id.inner_layout),
                view.findViewById(R.id.status_bar), view.findViewById(R.id.title_layout), view.findViewById(R.id.image_left),
                view.findViewById(R.id.image_right), view.findViewById(R.id.image_top), view.findViewById(R.id.image_bottom),
                view.findViewById(R.id.image_center), view.findViewById(R.id.weather_icon), view.findViewById(R.id.background_image),
                view.findViewById(R.id.arrow_icon), view.findViewById(R.id.blur_image), view.findViewById(R.id.animation_view),
                view.findViewById(R.id.tab_layout), view.findViewById(R.id.action_layout), view.findViewById(R.id.block_layout),
                view.findViewById(R.id.bottom_layout), view.findViewById(R.id.left_panel), view.findViewById(R.id.right_panel),
                view.findViewById(R.id.second_animation), view.findViewById(R.id.player_view), view.findViewById(R.id.recycler_top),
                view.findViewById(R.id.recycler_bottom), view.findViewById(R.id.action_button), view.findViewById(R.id.title_text),
                view.findViewById(R.id.subtitle_text), view.findViewById(R.id.time_text), view.findViewById(R.id.regular_title),
                view.findViewById(R.id.temperature_text), view.findViewById(R.id.description_text), view.findViewById(R.id.wind_text),
                view.findViewById(R.id.humidity_text), view.findViewById(R.id.uv_text), view.findViewById(R.id.air_text),
                view.findViewById(R.id.temperature_gauge), view.findViewById(R.id.sunrise_text), view.findViewById(R.id.footer_text),
                view.findViewById(R.id.divider_view));
        return binding;
    }
}
