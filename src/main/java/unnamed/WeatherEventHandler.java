/*
 * An androidx Observer that ignores the event's value and, on every change, calls the held
 * fragment's requestRefresh with Boolean.FALSE.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.fragment.CityWeatherFragment;

/** On a weather event, the page asks again for its city's weather. */
public final class WeatherEventHandler implements Observer<Object> {
    public final CityWeatherFragment fragment;

    public WeatherEventHandler(CityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object event) {
        fragment.requestRefresh(Boolean.FALSE);
    }
}
