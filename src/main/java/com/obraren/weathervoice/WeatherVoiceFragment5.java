/*
 * Looks up its views through the generated binding's bind, then in onViewCreated keeps the voice
 * model in voiceViewModel and gives the broadcast icon a WeatherVoiceClickListener that receives
 * this fragment.
 */
package com.obraren.weathervoice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obraren.weather.R;
import com.obraren.weather.databinding.WeatherVoiceFragment5Binding;
import com.obraren.weather.viewmodel.VoiceViewModelV2;

import unnamed.WeatherVoiceClickListener;

/** The summer voice page: its broadcast icon reads the city's broadcast, timing it while it plays. */
public class WeatherVoiceFragment5 extends VoicePageFragment {
    public WeatherVoiceFragment5Binding binding;
    public VoiceViewModelV2 voiceViewModel;

    public WeatherVoiceFragment5() {
        super(R.layout.weather_voice_fragment5);
    }

    @Override
    protected ViewBinding bind(View view) {
        binding = WeatherVoiceFragment5Binding.bind(view);
        return binding;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Set before initListener makes the listener, so a click never finds voiceViewModel unset.
        voiceViewModel = voiceModel();
        initListener();
    }

    private void initListener() {
        binding.broadcastIcon.setOnClickListener(new WeatherVoiceClickListener(this));
    }
}
