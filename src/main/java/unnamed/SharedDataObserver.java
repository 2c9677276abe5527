/*
 * Observes a signal whose value is ignored. On each emission, the adapter resumes or pauses
 * according to the fragment's isSelected at that moment.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.weather.fragment.CityWeatherFragment;

/** On a page signal, the page's list resumes if the page is the selected one, else pauses. */
public final class SharedDataObserver implements Observer<Object> {
    public final CityWeatherFragment fragment;

    public SharedDataObserver(CityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object event) {
        if (fragment.isSelected) {
            CityWeatherFragment.accessAdapter(fragment).onPageShown();
        } else {
            CityWeatherFragment.accessAdapter(fragment).onPagePaused();
        }
    }
}
