/*
 * When run, this clears the refreshing flag of its weather voice fragment.
 */
package unnamed;

import com.obraren.weathervoice.WeatherVoiceFragment110556;

public final class WeatherVoiceResetTask implements Runnable {

    public final WeatherVoiceFragment110556 fragment;

    @Override
    public final void run() {
        fragment.refreshing = false;
    }

    public WeatherVoiceResetTask(WeatherVoiceFragment110556 fragment) {
        this.fragment = fragment;
    }
}
