/*
 * Implements LocationCallback for automatic locating; onStart keeps the interface's empty default.
 */
package unnamed

import android.app.Activity
import com.obraren.location.bean.LocationModel

/** Hands a fix to [onLocated]; after a failed one the manager offers a retry while retries are left. */
class LocationRetryListener(
    private val manager: AutoLocationManager?,
    private val onLocated: (LocationModel) -> Unit,
    private val maxRetryCount: Int,
    private val activity: Activity
) : LocationCallback {
    override fun onSuccess(model: LocationModel) = onLocated(model)

    override fun onFailure(error: String) {
        // A null manager never retries. With maxRetryCount 3, a failure at retryCount 2 retries
        // and one at 3 is dropped; this listener never changes the count itself.
        if (manager != null && manager.retryCount < maxRetryCount) {
            manager.retryLocation(activity, maxRetryCount, onLocated)
        }
    }
}
