/*
 * Gives the broadcasts page its layout and wires that layout's views, looked up by id, into the
 * page's own binding. Everything else, from inflating to reaching the voice model, comes from
 * VoicePageFragment.
 */
package com.obraren.weathervoice;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherVoiceFragment2Binding;

/** The voice page that tells of the day's broadcasts. */
public class WeatherVoiceFragment2 extends VoicePageFragment {
    /**
     * Replaced each time bind runs, so it refers to the views of the latest inflated layout.
     */
    public WeatherVoiceFragment2Binding binding;

    public WeatherVoiceFragment2() {
        super(R.layout.weather_voice_fragment2);
    }

    @Override
    protected ViewBinding bind(View view) {
        // Views are passed in the order of the binding constructor's parameters, so a view added
        // to the layout needs its lookup at the matching place; findViewById returns null for an
        // id the layout lacks.
        binding = new WeatherVoiceFragment2Binding((ConstraintLayout) view, view.findViewById(R.id.content_layout),
                view.findViewById(R.id.fake_status_bar), view.findViewById(R.id.guide2), view.findViewById(R.id.iv_header_character),
                view.findViewById(R.id.iv_left), view.findViewById(R.id.first_block), view.findViewById(R.id.header_layout),
                view.findViewById(R.id.second_block), view.findViewById(R.id.third_block), view.findViewById(R.id.first_anim),
                view.findViewById(R.id.second_anim), view.findViewById(R.id.third_anim), view.findViewById(R.id.subtitle_text),
                view.findViewById(R.id.description_text), view.findViewById(R.id.title_text), view.findViewById(R.id.view_bottom));
        return binding;
    }
}
