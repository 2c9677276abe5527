package unnamed;

import com.obraren.weathervoice.WeatherVoiceFragment110556;

public final class WeatherVoiceResetTask implements Runnable {

    public final WeatherVoiceFragment110556 activity;

    @Override
    public final void run() {
        activity.refreshing = false;
    }

    public WeatherVoiceResetTask(WeatherVoiceFragment110556 activity) {
        this.activity = activity;
    }
}
