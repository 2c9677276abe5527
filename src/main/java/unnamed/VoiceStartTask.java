/*
 * Runnable that hides the resting animation, then shows and starts the playing one. The low-volume
 * hint is read from the fragment at run time, so it matches the volume at that moment.
 */
package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.fragment.CityWeatherFragment;

/** Shows a city page's voice broadcast playing, with the low-volume hint when the volume is low. */
public class VoiceStartTask implements Runnable {
    public final CityWeatherFragment fragment;

    public VoiceStartTask(CityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        CityWeatherFragment.accessVoiceDefaultAnimation(fragment).setVisibility(View.GONE);
        LottieAnimationView playing = CityWeatherFragment.accessVoicePlayingAnimation(fragment);
        playing.setVisibility(View.VISIBLE);
        playing.playAnimation();
        CityWeatherFragment.accessVoiceDownText(fragment)
                .setVisibility(CityWeatherFragment.accessIsVolumeLow(fragment) ? View.VISIBLE : View.GONE);
    }
}
