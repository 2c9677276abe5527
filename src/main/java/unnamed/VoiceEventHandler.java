/*
 * Observes a voice event whose value is ignored, and clicks the visible page's own voice button,
 * so the broadcast runs through the same path as a tap.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.fragment.CityWeatherFragment;

/** On a voice event, the page in view plays its voice broadcast. */
public final class VoiceEventHandler implements Observer<Object> {
    public final CityWeatherFragment fragment;

    public VoiceEventHandler(CityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object event) {
        if (fragment.isPageVisible) {
            fragment.voiceTextView.performClick();
        }
    }
}
