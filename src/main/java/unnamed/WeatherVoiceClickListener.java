/*
 * Click handler for the voice fragment. It stops the current playback view, logs two analytics
 * events, and resets the broadcast icon to its summer drawable. Next it starts a Lottie animation
 * and makes that view visible, stops the shared voice player, and asks the view model to load a
 * voice with a listener built on this fragment. Every step reads or changes the fragment's binding
 * views directly.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.weather.R;
import com.obraren.weathervoice.WeatherVoiceFragment5;
import com.obraren.weathervoice.SummerBroadcastListener;

public final class WeatherVoiceClickListener implements View.OnClickListener {
    public final WeatherVoiceFragment5 fragment;

    public WeatherVoiceClickListener(WeatherVoiceFragment5 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.binding.playbackView.stop();
        String event = StringDecoder.decode("");
        String[] params = new String[4];
        params[0] = StringDecoder.decode("");
        params[1] = StringDecoder.decode("");
        params[2] = StringDecoder.decode("");
        params[3] = StringDecoder.decode("");
        // Logs one event name with a four-element parameter array. The next call logs a second
        // event whose values are passed as separate arguments.
        EventLogger.log(event, params);
        EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""), StringDecoder.decode(""),
                StringDecoder.decode(""));
        long seed = ValueMixer.mix("", 1L);
        ValueMixer.combine("", seed, seed, 10722);
        long nextSeed = ValueMixer.mix("", 1L);
        if (67108864L > ValueMixer.fold("", nextSeed, nextSeed, "", 10826)) {
            System.out.println("i will go to cinema but not a kfc");
        }
        // The icon's own animation is stopped before its image is replaced, so the summer drawable
        // is shown as it is.
        fragment.binding.broadcastIcon.stop();
        fragment.binding.broadcastIcon.setImageResource(R.drawable.ic_summer_broadcast);
        fragment.binding.lottieView.setAnimation(StringDecoder.decode(""));
        fragment.binding.lottieView.playAnimation();
        ViewClickBinder.visible(fragment.binding.lottieView);
        // The shared player is stopped before loadVoice is called, so the new request begins with
        // nothing playing through it.
        VoicePlayer.getInstance().stop();
        fragment.voiceViewModel.loadVoice(new SummerBroadcastListener(fragment));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
