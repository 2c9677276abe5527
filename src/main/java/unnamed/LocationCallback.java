/*
 * onStart has an empty default, so implementers only have to handle success and failure.
 */
package unnamed;

import com.obraren.location.bean.LocationModel;

/** Hears one location request: the place found, or why none was. */
public interface LocationCallback {
    void onSuccess(LocationModel model);

    default void onStart() {
    }

    void onFailure(String error);
}
