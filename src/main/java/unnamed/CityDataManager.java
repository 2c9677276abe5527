/*
 * A lazy singleton whose getInstance is synchronized, so concurrent first calls still make one
 * instance; the context is not kept.
 */
package unnamed;

import android.content.Context;

/** The saved cities: an added city becomes a page of the weather tab. */
public final class CityDataManager {
    private static CityDataManager instance;

    private CityDataManager() {
    }

    public static synchronized CityDataManager getInstance(Context context) {
        if (instance == null) {
            instance = new CityDataManager();
        }
        return instance;
    }

    /**
     * Only the name and code are saved, appended through CityRecorder, so adding the same city
     * twice stores it twice; province, district and located are not read, and the callback runs
     * right after the write.
     */
    public void addCity(String cityCode, String province, String district, String cityName, Boolean located, AddCityCallback callback) {
        CityRecorder.INSTANCE.addCity(cityName, cityCode);
        callback.onAdded(cityCode);
    }
}
