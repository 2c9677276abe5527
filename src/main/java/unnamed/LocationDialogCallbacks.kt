/*
 * Supplies the four LocationDialog callbacks of the location flow. The retry state lives in the
 * manager's retryCount: LocationFailedCallback raises it before locating again, and
 * StartLocationCallback sets it to the maximum on cancel. LocationRetryListener only retries while
 * retryCount is below that maximum, so these two callbacks decide whether it offers another retry.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.blankj.utilcode.util.PermissionUtils
import com.obraren.location.bean.LocationModel
import com.obraren.location.dialog.LocationDialog

/** The location permission is asked for: confirming requests it from the system. */
class AskPermissionCallback(
    private val manager: AutoLocationManager,
    private val onGranted: () -> Unit,
    private val onDenied: () -> Unit,
    private val onDismiss: () -> Unit
) : LocationDialog.Callback {
    override fun onConfirm() {
        // PermissionUtils reports the result later: a grant calls onGranted and a refusal calls
        // onDenied. Cancelling the dialog calls onDismiss without asking the system at all.
        PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION).callback(object : PermissionUtils.SimpleCallback {
            override fun onGranted() = onGranted.invoke()

            override fun onDenied() = onDenied.invoke()
        }).request()
    }

    override fun onCancel() = onDismiss()
}

/** The location service is off: confirming opens its settings. */
class AskLocationCallback(private val activity: Activity) : LocationDialog.Callback {
    override fun onConfirm() = activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))

    override fun onCancel() {}
}

/** A fix failed: confirming counts a retry and locates again. */
class LocationFailedCallback(
    private val manager: AutoLocationManager,
    private val activity: Activity,
    private val maxRetryCount: Int,
    private val callback: (LocationModel) -> Unit
) : LocationDialog.Callback {
    override fun onConfirm() {
        // The count goes up before the request, so the retry listener counts this attempt: with
        // maxRetryCount 2 and retryCount 1, this makes 2, and a further failure offers no retry.
        manager.retryCount++
        manager.requestLocation(activity, maxRetryCount, callback)
    }

    override fun onCancel() {}
}

/** Locating: cancelling it leaves no retry to a fix that then fails. */
class StartLocationCallback(
    private val manager: AutoLocationManager,
    private val activity: Activity,
    private val maxRetryCount: Int,
    private val callback: (LocationModel) -> Unit
) : LocationDialog.Callback {
    override fun onConfirm() {}

    override fun onCancel() {
        // Setting the count to the maximum makes retryCount < maxRetryCount false, so
        // LocationRetryListener skips its retry on the next failure.
        manager.retryCount = maxRetryCount
    }
}
