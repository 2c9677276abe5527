package unnamed;

import com.obraren.weathervoice.WeatherVoiceFragment4;
import kotlin.jvm.internal.Intrinsics;

public final class WeatherFragmentResetTask implements Runnable {

    public final WeatherVoiceFragment4 fragment;

    @Override
    public final void run() {
        WeatherVoiceFragment4 i = fragment;
        int this$0 = WeatherVoiceFragment4.classInit;
        Intrinsics.checkNotNullParameter(i, StringDecoder.decode(""));
        i.refreshing = false;
    }

    public WeatherFragmentResetTask(WeatherVoiceFragment4 fragment) {
        this.fragment = fragment;
    }
}
