/*
 * Receives the location client's result, clears the shared requesting flag, and gives the callback
 * either a LocationModel built from the fix or the failure code.
 */
package unnamed;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.obraren.location.bean.LocationModel;

/** Turns the location client's fix into the app's place. */
public final class LocationListenerAdapter extends BDAbstractLocationListener {
    public final LocationClientHolder holder;
    public final LocationCallback callback;

    public LocationListenerAdapter(LocationClientHolder holder, LocationCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // The flag is cleared before any check, so it drops on failure as well as on success.
        LocationClientHolder.requesting = false;
        // Only a network fix counts as success. Any other location type, including a GPS fix, goes
        // to onFailure with the type number written as decimal text.
        if (location.getLocType() != BDLocation.TypeNetWorkLocation) {
            callback.onFailure(String.valueOf(location.getLocType()));
            return;
        }
        // Only the address parts, the location description (as poiName) and the ad code are
        // copied; all other model fields keep their defaults.
        LocationModel model = new LocationModel();
        model.setProvince(location.getProvince());
        model.setCity(location.getCity());
        model.setDistrict(location.getDistrict());
        model.setStreet(location.getStreet());
        model.setPoiName(location.getLocationDescribe());
        model.setAdCode(location.getAdCode());
        callback.onSuccess(model);
    }
}
