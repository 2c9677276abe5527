/*
 * Runnable that sets the fragment's refreshing flag back to false when it is run.
 */
package unnamed;

import com.obraren.weathervoice.WeatherVoiceFragment4;

public final class WeatherFragmentResetTask implements Runnable {

    public final WeatherVoiceFragment4 fragment;

    @Override
    public final void run() {
        fragment.refreshing = false;
    }

    public WeatherFragmentResetTask(WeatherVoiceFragment4 fragment) {
        this.fragment = fragment;
    }
}
