/*
 * Switches the summer voice page between loading and playing as the broadcast reports its state.
 * onStart hides the loading animation and starts the playback clock from zero, with the icon
 * pulsing. Completion and stop share one ending, which stops and hides the clock and ends the
 * pulse. The loading animation is not shown again. fragment.binding is read on every callback, so
 * it must still be set when one arrives.
 */
package com.obraren.weathervoice;

import android.os.SystemClock;
import android.view.View;

import com.obraren.weather.databinding.WeatherVoiceFragment5Binding;

import unnamed.VoicePlayer;

/** The summer page's broadcast: the loading animation gives way to the playing time, which stops with the broadcast. */
public final class SummerBroadcastListener implements VoicePlayer.Listener {
    private final WeatherVoiceFragment5 fragment;

    public SummerBroadcastListener(WeatherVoiceFragment5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        WeatherVoiceFragment5Binding binding = fragment.binding;
        binding.lottieView.cancelAnimation();
        binding.lottieView.setVisibility(View.GONE);
        // The base is set to the current elapsed-realtime clock so that the shown time starts at
        // 0:00.
        binding.playbackView.setBase(SystemClock.elapsedRealtime());
        binding.playbackView.setVisibility(View.VISIBLE);
        binding.playbackView.start();
        binding.broadcastIcon.start();
    }

    @Override
    public void onComplete() {
        end();
    }

    @Override
    public void onStop() {
        end();
    }

    private void end() {
        fragment.binding.playbackView.stop();
        fragment.binding.playbackView.setVisibility(View.GONE);
        // BroadcastIconView.stop also resets the icon to full opacity.
        fragment.binding.broadcastIcon.stop();
    }
}
