package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.R$drawable;
import com.obraren.weather.viewmodel.VoiceViewModelV2;
import com.obraren.weathervoice.WeatherVoiceFragment5;
import com.obraren.weathervoice.WeatherVoiceFragment5$initListener$1$1;

public final class WeatherVoiceClickListener implements View.OnClickListener {
    public final WeatherVoiceFragment5 fragment;

    public WeatherVoiceClickListener(WeatherVoiceFragment5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        WeatherVoiceFragment5 fragment = this.fragment;
        fragment.binding.playbackView.stop();
        String event = StringDecryptor.decrypt("");
        String[] params = new String[4];
        params[0] = StringDecryptor.decrypt("");
        params[1] = StringDecryptor.decrypt("");
        params[2] = StringDecryptor.decrypt("");
        params[3] = StringDecryptor.decrypt("");
        EventTracker.track(event, params);
        EventTracker.track(StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""), StringDecryptor.decrypt(""),
                StringDecryptor.decrypt(""));
        long seed = ValueMixer.mix("", 1L);
        ValueMixer.combine("", seed, seed, 10722);
        long nextSeed = ValueMixer.mix("", 1L);
        if (67108864L > ValueMixer.fold("", nextSeed, nextSeed, "", 10826)) {
            System.out.println("i will go to cinema but not a kfc");
        }
        fragment.binding.broadcastIcon.stop();
        fragment.binding.broadcastIcon.setImageResource(R$drawable.ic_summer_broadcast);
        fragment.binding.lottieView.setAnimation(StringDecryptor.decrypt(""));
        fragment.binding.lottieView.startPlaying();
        ViewUtil.makeVisible(fragment.binding.lottieView);
        PlaybackManager.stopDefault(PlaybackManager.INSTANCE, 0L, 1);
        VoiceViewModelV2.loadVoice(fragment.voiceViewModel, new WeatherVoiceFragment5$initListener$1$1(fragment), null, 2);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
