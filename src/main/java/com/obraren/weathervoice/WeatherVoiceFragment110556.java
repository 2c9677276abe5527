/*
 * Shows the listen-weather page: bind wires the layout's views, looked up by id, into the binding;
 * onViewCreated takes the voice model, arms the left footer to load the broadcast and observes the
 * page data; onResume asks for the located city's page again. The refreshing flag throttles that
 * reload, and a WeatherVoiceResetTask holding this fragment is posted REFRESH_PAUSE_MS later.
 * updateViews reads the model's current page into the title and subtitle.
 */
package com.obraren.weathervoice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.obraren.tools.bean.WPageDataBean;
import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherVoiceHolderListenweatherBinding;
import com.obraren.weather.viewmodel.VoiceViewModelV2;

import unnamed.AppConfig;
import unnamed.LocationProvider;
import unnamed.ThreadHelper;
import unnamed.VoicePlayer;
import unnamed.WeatherPageObserver;
import unnamed.WeatherVoiceResetTask;
import unnamed.WeatherVoiceStartTask;

/** The listen-weather voice page: the city, tomorrow's weather animations, its 24 hours, and the broadcast from its footer. */
public class WeatherVoiceFragment110556 extends VoicePageFragment {
    public boolean dataLoaded;
    public boolean pendingAutoClick;
    /**
     * Set when onResume reloads; while it stays true, later resumes skip the reload.
     */
    public boolean refreshing;
    public VoiceViewModelV2 viewModel;
    public WeatherVoiceHolderListenweatherBinding binding;

    public WeatherVoiceFragment110556() {
        super(R.layout.weather_voice_holder_listenweather);
    }

    @Override
    protected ViewBinding bind(View view) {
        // Arguments follow the order of the binding constructor's parameters; findViewById returns
        // null for any id this layout lacks.
        binding = new WeatherVoiceHolderListenweatherBinding((ConstraintLayout) view, view.findViewById(R.id.bg_layout),
                view.findViewById(R.id.content_layout), view.findViewById(R.id.title_layout), view.findViewById(R.id.touch_layout),
                view.findViewById(R.id.status_bar), view.findViewById(R.id.frame_container), view.findViewById(R.id.blur_image),
                view.findViewById(R.id.top_image), view.findViewById(R.id.center_image), view.findViewById(R.id.bottom_image),
                view.findViewById(R.id.left_panel), view.findViewById(R.id.right_panel), view.findViewById(R.id.volume_seek_bar),
                view.findViewById(R.id.footer_red), view.findViewById(R.id.footer_yellow), view.findViewById(R.id.footer_blue),
                view.findViewById(R.id.title_text), view.findViewById(R.id.subtitle_text), view.findViewById(R.id.anim_one),
                view.findViewById(R.id.anim_two), view.findViewById(R.id.anim_three), view.findViewById(R.id.anim_four),
                view.findViewById(R.id.footer_left), view.findViewById(R.id.footer_right), view.findViewById(R.id.list_view),
                view.findViewById(R.id.list_scroll), view.findViewById(R.id.label_one), view.findViewById(R.id.label_two),
                view.findViewById(R.id.label_three), view.findViewById(R.id.label_four), view.findViewById(R.id.label_five),
                view.findViewById(R.id.label_six), view.findViewById(R.id.label_seven), view.findViewById(R.id.divider_one),
                view.findViewById(R.id.divider_two), view.findViewById(R.id.seek_bar));
        return binding;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Set first, because the click listener and the observer below both use viewModel.
        viewModel = voiceModel();
        // Read once per view creation, so a later change to AppConfig.autoPlayVoice does not reach
        // this view.
        pendingAutoClick = AppConfig.autoPlayVoice;
        // Each click asks the model to load the voice; only onStart acts, posting the one shared
        // start task to the main thread, while completion and stop do nothing here.
        binding.footerLeft.setOnClickListener(v -> viewModel.loadVoice(new VoicePlayer.Listener() {
            @Override
            public void onStart() {
                ThreadHelper.runOnMainThread(WeatherVoiceStartTask.instance);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onStop() {
            }
        }));
        // Tied to the view's lifecycle, so the observer is dropped when the view is destroyed and
        // added again when a new view is made.
        viewModel.getPageData().observe(getViewLifecycleOwner(), new WeatherPageObserver(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: resumed at 0 ms, it reloads and posts the reset for 3000 ms; resumed again at
        // 1000 ms, refreshing is still true, so nothing reloads.
        if (!refreshing) {
            refreshing = true;
            viewModel.loadPage(LocationProvider.INSTANCE.getCityCode());
            ThreadHelper.postMainDelayed(new WeatherVoiceResetTask(this), REFRESH_PAUSE_MS);
        }
    }

    public void updateViews() {
        // getValue is null until the first page has been set, and the field reads below would then
        // throw NullPointerException, so call this only after page data exists.
        WPageDataBean page = viewModel.getPageData().getValue();
        binding.titleText.setText(page.cityName);
        // A weather type of Sunny with temperature 25 shows "Sunny 25°".
        binding.subtitleText.setText(page.realTimeWeather.getWeatherType() + " " + page.realTimeWeather.getTemperature() + "°");
    }

    public void showPairText(String text) {
        // Replaces labelOne's text only; the other labels keep theirs.
        binding.labelOne.setText(text);
    }
}
