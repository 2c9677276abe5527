/*
 * Reads the stored place by parsing the JSON string under the location key into a LocationModel.
 * save passes the city's name and code to CityRecorder.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.obraren.location.bean.LocationModel;

/** The last located place, kept in CacheStore as JSON. */
public final class LocationStore {
    public static final String KEY = "location";

    private LocationStore() {
    }

    /** Saves the located city's name and code where LocationProvider reads them. */
    public static void save(String name, String adCode) {
        CityRecorder.INSTANCE.saveLocatedCity(name, adCode);
    }

    public static LocationModel getLocation() {
        String json = CacheStore.getString(KEY);
        // An empty stored string gives null without parsing, so LocationDataLoader treats it the
        // same as having no stored place.
        return json.isEmpty() ? null : JSON.parseObject(json, LocationModel.class);
    }
}
