/*
 * Observes page weather data, copies the realtime weather type into the voice plan activity, then
 * asks it to update its weather.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.tools.bean.WPageDataBean;
import com.obraren.tools.bean.WRealtimeBean;
import com.obraren.weathervoice.VoicePlanActivityV2;
import kotlin.jvm.internal.Intrinsics;

//天气

public final class VoicePlanWeatherObserver implements Observer<WPageDataBean> {

    public final VoicePlanActivityV2 activity;

    @Override
    public final void onChanged(WPageDataBean wPageDataBean) {
        // Null data, or data without realtime weather, is ignored and the activity keeps its
        // previous weather type.
        if (wPageDataBean != null) {
            WRealtimeBean realTimeWeather = wPageDataBean.realTimeWeather;
            if (realTimeWeather != null) {
                String weatherType = realTimeWeather.getWeatherType();
                // A null weather type throws here, before the activity field is overwritten.
                Intrinsics.checkNotNullExpressionValue(weatherType, StringDecoder.decode(""));
                activity.weatherType = weatherType;
                activity.updateWeather();
            }
        }
    }

    public VoicePlanWeatherObserver(VoicePlanActivityV2 activity) {
        this.activity = activity;
    }
}
