/*
 * Implements CityHotAdapter.CityHotListener for the search screen and holds that activity; it
 * declares no methods, so the interface has no abstract ones.
 */
package unnamed;

import com.obraren.weather.citymanager.CitySearchActivity;
import com.obraren.weather.citymanager.adapter.CityHotAdapter;

/** Ties the hot-city list to the city search that shows it. */
public final class CitySearchHotListener implements CityHotAdapter.CityHotListener {
    public final CitySearchActivity activity;

    public CitySearchHotListener(CitySearchActivity activity) {
        this.activity = activity;
    }
}
