/*
 * Adds nothing to VoiceCompleteTask, so a stopped broadcast resets the button exactly as a
 * finished one does.
 */
package unnamed;

import com.obraren.weather.fragment.CityWeatherFragment;

/** Puts a city page's voice button back to rest when its broadcast is stopped. */
public class VoiceStopTask extends VoiceCompleteTask {
    public VoiceStopTask(CityWeatherFragment fragment) {
        super(fragment);
    }
}
