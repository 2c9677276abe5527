/*
 * Observes any location event but ignores its value; each event makes the fragment call
 * requestRefresh with false.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.fragment.CityWeatherFragment;

/** On a new location, the located city's page asks again for the place now stored. */
public final class LocationEventHandler implements Observer<Object> {
    public final CityWeatherFragment fragment;

    public LocationEventHandler(CityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object event) {
        fragment.requestRefresh(Boolean.FALSE);
    }
}
