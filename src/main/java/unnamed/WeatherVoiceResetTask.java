package unnamed;

import com.obraren.weathervoice.WeatherVoiceFragment110556;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherVoiceResetTask implements Runnable {

    public final WeatherVoiceFragment110556 activity;

    @Override
    public final void run() {
        WeatherVoiceFragment110556 i = activity;
        int this$0 = WeatherVoiceFragment110556.classInit;
        Intrinsics.checkNotNullParameter(i, StringDecoder.decode(""));
        i.refreshing = false;
    }

    public WeatherVoiceResetTask(WeatherVoiceFragment110556 activity) {
        this.activity = activity;
    }
}
