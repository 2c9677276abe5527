/*
 * CityDataManager.addCity calls onAdded once the city is saved; the search screen then returns
 * RESULT_OK, with no data, and closes.
 */
package unnamed;

import android.app.Activity;

import com.obraren.weather.citymanager.CitySearchActivity;

/** A city was added from the search: the search closes. */
public final class AddCityCallback {
    public final CitySearchActivity activity;

    public AddCityCallback(CitySearchActivity activity) {
        this.activity = activity;
    }

    public void onAdded(String cityCode) {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
