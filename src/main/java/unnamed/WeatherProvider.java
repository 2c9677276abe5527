/*
 * The IWeatherService implementation that ARouter returns; its init takes the context and does no
 * work.
 */
package unnamed;

import android.content.Context;

import com.obraren.tools.arouter.IWeatherService;

public class WeatherProvider implements IWeatherService {
    @Override
    public void init(Context context) {
    }
}
