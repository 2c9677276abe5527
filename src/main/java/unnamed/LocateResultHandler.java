/*
 * Sits between LocationDataLoader and a new fix: a non-null place goes straight to onSuccess, and
 * null goes to LocationHelper.requestLocation with the same callback.
 */
package unnamed;

import com.obraren.location.bean.LocationModel;

/** Answers a location request with the loaded place, or asks the location client for a fix when there is none. */
public final class LocateResultHandler {
    public final LocationHelper helper;
    public final LocationCallback callback;

    public LocateResultHandler(LocationHelper helper, LocationCallback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    public void onLoaded(LocationModel model) {
        // When the cache is not allowed, the loader always passes null here, so the request always
        // goes to the location client.
        if (model != null) {
            callback.onSuccess(model);
        } else {
            LocationHelper.requestLocation(helper, callback);
        }
    }
}
