/*
 * Shows today's weather for the located city: onViewCreated observes the voice model's page data,
 * and each page delivered writes the city, the first forecast day's type and date, the current
 * temperature, and plays the animation picked for that type. onResume asks for the page again, at
 * most once until the WeatherFragmentResetTask posted with this fragment runs REFRESH_PAUSE_MS
 * later.
 */
package com.obraren.weathervoice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obraren.tools.bean.WForecast15DayBean;
import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherVoiceHolderEnjoyweatherBinding;
import com.obraren.weather.viewmodel.bean.JsonType;

import unnamed.LocationProvider;
import unnamed.ThreadHelper;
import unnamed.WeatherFragmentResetTask;

/** The enjoy-weather voice page: the city's weather of today, with its animation. */
public class WeatherVoiceFragment4 extends VoicePageFragment {
    /**
     * Set when onResume reloads; while it stays true, later resumes skip the reload.
     */
    public boolean refreshing;
    public WeatherVoiceHolderEnjoyweatherBinding binding;

    public WeatherVoiceFragment4() {
        super(R.layout.weather_voice_holder_enjoyweather);
    }

    @Override
    protected ViewBinding bind(View view) {
        binding = new WeatherVoiceHolderEnjoyweatherBinding((ConstraintLayout) view, view.findViewById(R.id.bottom_layout),
                view.findViewById(R.id.main_layout), view.findViewById(R.id.status_bar), view.findViewById(R.id.container_frame),
                view.findViewById(R.id.blur_image), view.findViewById(R.id.content_layout), view.findViewById(R.id.right_layout),
                view.findViewById(R.id.title_layout), view.findViewById(R.id.title_text), view.findViewById(R.id.subtitle_text),
                view.findViewById(R.id.icon_animation), view.findViewById(R.id.icon_image), view.findViewById(R.id.list_view),
                view.findViewById(R.id.time_text), view.findViewById(R.id.date_text), view.findViewById(R.id.value_text),
                view.findViewById(R.id.divider_view));
        return binding;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        voiceModel().getPageData().observe(getViewLifecycleOwner(), page -> {
            // Index 0 is taken as today; an empty forecast list throws IndexOutOfBoundsException
            // here.
            WForecast15DayBean today = page.forecast15DayWeathers.getForecast15DayWeathers().get(0);
            binding.titleText.setText(page.cityName);
            binding.subtitleText.setText(today.getDayWeatherType());
            binding.dateText.setText(today.getDate());
            // The temperature comes from realTimeWeather, not from the forecast day, e.g. 18 reads
            // "18°".
            binding.valueText.setText(page.realTimeWeather.getTemperature() + "°");
            // JsonType.SUMMER is passed whatever the day's type is, and the animation restarts
            // with every page delivered.
            binding.iconAnimation.setAnimation(voiceModel().getAnimationPath(today.getDayWeatherType(), JsonType.SUMMER));
            binding.iconAnimation.playAnimation();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: resumed at 0 ms, it reloads and posts the reset for 3000 ms; resumed again at
        // 1000 ms, refreshing is still true, so nothing reloads.
        if (!refreshing) {
            refreshing = true;
            voiceModel().loadPage(LocationProvider.INSTANCE.getCityCode());
            ThreadHelper.postMainDelayed(new WeatherFragmentResetTask(this), REFRESH_PAUSE_MS);
        }
    }
}
