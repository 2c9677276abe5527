/*
 * Builds and fills the realtime weather card on a city page. create inflates the card layout and
 * wraps it in a binding whose views are looked up once. bind then copies a city's page data into
 * those views each time the RecyclerView binds or rebinds the holder. The card keeps its reminder
 * list adapter across rebinds and replaces only the list's contents. It starts or stops the
 * weather animation according to whether the page is showing.
 */
package com.obraren.weather.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.tools.bean.WPageDataBean;
import com.obraren.tools.bean.WRealtimeBean;
import com.obraren.weather.R;
import com.obraren.weather.adapter.WeatherHeaderHolderNew2Adapter;
import com.obraren.weather.databinding.WeatherRealtimeHolderMainweatherBinding;

import unnamed.WeatherAnimations;

/** The realtime card of a city page: the city, its temperature, weather and wind, and the voice button. */
public class MainWeatherRealtimeHolder extends RecyclerView.ViewHolder {
    /**
     * Public, so adapters can reach the card's views after the standard bind, as
     * WeatherQueryAdapter does with cityText.
     */
    public final WeatherRealtimeHolderMainweatherBinding binding;

    /**
     * The binding's root becomes the holder's itemView.
     */
    public MainWeatherRealtimeHolder(@NonNull WeatherRealtimeHolderMainweatherBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Inflates with the parent so the root gets that parent's layout params. attachToRoot is false
     * because RecyclerView attaches item views itself. The layout's root must be a
     * ConstraintLayout.
     */
    public static MainWeatherRealtimeHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.weather_realtime_holder_mainweather, parent, false);
        // The arguments are positional, one view per id, and must match the binding constructor's
        // order. A swap between two views of the same type compiles and wires the wrong view.
        return new MainWeatherRealtimeHolder(new WeatherRealtimeHolderMainweatherBinding(
                (ConstraintLayout) view, view.findViewById(R.id.auto_poll_list), view.findViewById(R.id.card_layout),
                view.findViewById(R.id.rounded_card_layout), view.findViewById(R.id.title_layout),
                view.findViewById(R.id.location_layout), view.findViewById(R.id.tag_layout),
                view.findViewById(R.id.content_layout), view.findViewById(R.id.tag_list),
                view.findViewById(R.id.summary_layout), view.findViewById(R.id.status_bar),
                view.findViewById(R.id.info_layout), view.findViewById(R.id.float_ad_view),
                view.findViewById(R.id.bottom_layout), view.findViewById(R.id.forecast_layout),
                view.findViewById(R.id.background_image), view.findViewById(R.id.weather_icon),
                view.findViewById(R.id.location_icon), view.findViewById(R.id.aqi_icon),
                view.findViewById(R.id.wind_icon), view.findViewById(R.id.humidity_icon),
                view.findViewById(R.id.pressure_icon), view.findViewById(R.id.uv_icon),
                view.findViewById(R.id.visibility_icon), view.findViewById(R.id.sunrise_icon),
                view.findViewById(R.id.sunset_icon), view.findViewById(R.id.refresh_icon),
                view.findViewById(R.id.avatar_image), view.findViewById(R.id.lottie_voice_anim),
                view.findViewById(R.id.air_layout), view.findViewById(R.id.aqi_layout),
                view.findViewById(R.id.alert_layout), view.findViewById(R.id.wind_layout),
                view.findViewById(R.id.pressure_layout), view.findViewById(R.id.humidity_layout),
                view.findViewById(R.id.uv_layout), view.findViewById(R.id.lottie_weather_anim),
                view.findViewById(R.id.marquee_view), view.findViewById(R.id.video_player),
                view.findViewById(R.id.lottie_background), view.findViewById(R.id.top_relative_layout),
                view.findViewById(R.id.middle_relative_layout), view.findViewById(R.id.bottom_relative_layout),
                view.findViewById(R.id.footer_relative_layout), view.findViewById(R.id.voice_layout),
                view.findViewById(R.id.share_layout), view.findViewById(R.id.forecast_list),
                view.findViewById(R.id.seek_bar), view.findViewById(R.id.hourly_layout),
                view.findViewById(R.id.daily_layout), view.findViewById(R.id.sun_layout),
                view.findViewById(R.id.tips_layout), view.findViewById(R.id.header_layout),
                view.findViewById(R.id.aqi_text), view.findViewById(R.id.aqi_value_text),
                view.findViewById(R.id.alert_text), view.findViewById(R.id.air_text),
                view.findViewById(R.id.temperature_unit_text), view.findViewById(R.id.city_text),
                view.findViewById(R.id.date_text), view.findViewById(R.id.description_text),
                view.findViewById(R.id.dew_point_text), view.findViewById(R.id.direction_text),
                view.findViewById(R.id.high_temp_text), view.findViewById(R.id.low_temp_text),
                view.findViewById(R.id.condition_text), view.findViewById(R.id.more_text),
                view.findViewById(R.id.notice_text), view.findViewById(R.id.pm25_text),
                view.findViewById(R.id.feels_like_text), view.findViewById(R.id.humidity_text),
                view.findViewById(R.id.realtime_temp_text), view.findViewById(R.id.rain_text),
                view.findViewById(R.id.sunrise_text), view.findViewById(R.id.pressure_text),
                view.findViewById(R.id.temperature_text), view.findViewById(R.id.update_time_text),
                view.findViewById(R.id.uv_text), view.findViewById(R.id.sunset_text),
                view.findViewById(R.id.visibility_text), view.findViewById(R.id.wind_text),
                view.findViewById(R.id.divider_view), view.findViewById(R.id.separator_view),
                view.findViewById(R.id.shadow_view), view.findViewById(R.id.lottie_rain_anim),
                view.findViewById(R.id.lottie_snow_anim)));
    }

    /**
     * Both data and data.realTimeWeather must be non-null; CityWeatherAdapter binds only when its
     * weather is set. This runs on every rebind, including those from onPageShown and
     * onPagePaused, so every view is set again each time.
     */
    public void bind(WPageDataBean data, boolean pageShown, View.OnClickListener voiceClick) {
        WRealtimeBean now = data.realTimeWeather;
        binding.cityText.setText(data.cityName);
        // Example: a temperature of 23 shows as "23°".
        binding.temperatureText.setText(now.getTemperature() + "°");
        binding.conditionText.setText(now.getWeatherType());
        // A null wind level gives an empty string, so a recycled card does not keep the previous
        // city's wind text. A level of "3" shows "Wind 3".
        binding.windText.setText(now.getWindLevel() == null ? "" : "Wind " + now.getWindLevel());
        // Set on every bind, so the button always carries the click action of the current page.
        binding.voiceButton.setOnClickListener(voiceClick);
        // The list's adapter is only ever created a few lines below, so getAdapter returns either
        // null or this type.
        WeatherHeaderHolderNew2Adapter reminders = (WeatherHeaderHolderNew2Adapter) binding.autoPollList.getAdapter();
        // The first bind creates the adapter and layout manager. Later binds of the recycled
        // holder reuse them.
        if (reminders == null) {
            reminders = new WeatherHeaderHolderNew2Adapter(itemView.getContext());
            binding.autoPollList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            binding.autoPollList.setAdapter(reminders);
        }
        // Clears the list before refilling, so the previous city's reminders never carry over. A
        // missing config leaves the list empty.
        reminders.reminders.clear();
        // Each link in the chain may be null; any null skips the refill.
        if (data.pageConfig != null && data.pageConfig.weatherPage != null && data.pageConfig.weatherPage.reminderResponse != null) {
            reminders.reminders.addAll(data.pageConfig.weatherPage.reminderResponse);
        }
        // The contents are replaced as a whole, so the full-list notify is used.
        reminders.notifyDataSetChanged();
        // The animation is chosen again from the weather type's text on every bind, so a recycled
        // card shows the new city's weather.
        binding.lottieWeatherAnim.setAnimation(WeatherAnimations.INSTANCE.animationUrl(String.valueOf(now.getWeatherType()), false));
        // The animation plays only while the page is shown. It is cancelled otherwise, so hidden
        // pages stop animating.
        if (pageShown) {
            binding.lottieWeatherAnim.playAnimation();
        } else {
            binding.lottieWeatherAnim.cancelAnimation();
        }
    }
}
