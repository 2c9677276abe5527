/*
 * Resets the voice button by undoing each change VoiceStartTask makes. The playing animation is
 * cancelled and hidden, the resting animation is shown, and the low-volume hint is hidden.
 * VoiceStopTask reuses this reset.
 */
package unnamed;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.obraren.weather.fragment.CityWeatherFragment;

/** Puts a city page's voice button back to rest when its broadcast ends. */
public class VoiceCompleteTask implements Runnable {
    public final CityWeatherFragment fragment;

    public VoiceCompleteTask(CityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        LottieAnimationView playing = CityWeatherFragment.accessVoicePlayingAnimation(fragment);
        playing.cancelAnimation();
        playing.setVisibility(View.GONE);
        CityWeatherFragment.accessVoiceDefaultAnimation(fragment).setVisibility(View.VISIBLE);
        CityWeatherFragment.accessVoiceDownText(fragment).setVisibility(View.GONE);
    }
}
