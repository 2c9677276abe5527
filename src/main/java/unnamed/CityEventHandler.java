/*
 * A LiveData observer that ignores the event value and only sets the fragment's needsRefresh flag.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.fragment.CityWeatherFragment;

/** On a change of the saved cities, the page asks again when it next shows. */
public final class CityEventHandler implements Observer<Object> {
    public final CityWeatherFragment fragment;

    public CityEventHandler(CityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object event) {
        fragment.needsRefresh = true;
    }
}
