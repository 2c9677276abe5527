/*
 * Checks the fine-location permission at once and calls back synchronously with the result,
 * without ever asking the user.
 */
package unnamed

import android.Manifest
import com.blankj.utilcode.util.PermissionUtils

/** Whether the launch may go on to the main page: the location permission that the weather tab needs is granted. */
object LaunchChecker {
    fun check(callback: (Boolean) -> Unit) = callback(PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION))
}
