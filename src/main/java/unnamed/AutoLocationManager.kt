/*
 * Drives a location request through a chain of dialogs: a permission check, a location provider
 * check, then a locate call shown under a progress dialog, with a failure dialog for retries.
 * startAutoLocation asks for permission through AskLocationDialog and calls itself again on
 * confirm; once the permission is granted it moves on to checkLocationProvider.
 * checkLocationProvider either prompts about location settings or calls requestLocation with a
 * retry limit of 1. requestLocation keeps the shown StartLocationDialog in dialog so the
 * LocationHelper callbacks can update and dismiss it, and passes a successful result to the
 * caller's callback. On a failure, retryCount is compared with the limit to choose between showing
 * LocationFailedDialog and only dismissing.
 */
package unnamed

import android.app.Activity
import android.location.LocationManager
import android.os.Build
import com.blankj.utilcode.util.PermissionUtils
import com.obraren.location.bean.LocationModel
import com.obraren.location.dialog.AskLocationDialog
import com.obraren.location.dialog.LocationFailedDialog
import com.obraren.location.dialog.StartLocationDialog

class AutoLocationManager {

    /**
     * Set by requestLocation and read by the locate callbacks through getDialog and dismissDialog;
     * null until the first request, and dismissDialog does not reset it.
     */
    @JvmField
    var dialog: StartLocationDialog? = null
    /**
     * Starts at 0, so with the limit of 1 from checkLocationProvider the first locate failure
     * gives 0 < 1 and shows the failure dialog.
     */
    @JvmField
    var retryCount = 0

    /**
     * Permission gate: when the permission is granted it goes straight to the provider check;
     * otherwise it shows AskLocationDialog, and the caller's callback is only reached after a
     * later pass finds the permission granted.
     */
    fun startAutoLocation(
        activity: Activity,
        askFirst: Boolean = false,
        fromSettings: Boolean = false,
        callback: (LocationModel) -> Unit
    ) {
        val hasPermission = PermissionUtils.isGranted(StringDecoder.decode(""))

        if (hasPermission) {
            checkLocationProvider(activity, callback)
        } else {
            // Calling this method again, instead of checkLocationProvider directly, re-checks the
            // permission, so a further refusal shows the dialog again.
            val onConfirm = { startAutoLocation(activity, askFirst, fromSettings, callback) }
            // The deny and dismiss actions are empty lambdas.
            val onDeny = {}
            val onDismiss = {}
            val askLocationDialog = AskLocationDialog(activity)
            askLocationDialog.setCallback(AskPermissionCallback(this, onConfirm, onDeny, onDismiss))
            askLocationDialog.show()
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
        }
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    fun getDialog(): StartLocationDialog? {
        val current = dialog
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        return current
    }

    /**
     * Does nothing when no dialog has been created yet.
     */
    fun dismissDialog() {
        dialog?.dismiss()
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("i am a java")
        }
    }

    fun getRetryCount(): Int {
        val count = retryCount
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
        return count
    }

    /**
     * Only shows the failure dialog; the limit and the callback travel with it into
     * LocationFailedCallback together with this manager.
     */
    fun retryLocation(activity: Activity, maxRetryCount: Int, callback: (LocationModel) -> Unit) {
        showLocationFailedDialog(activity, maxRetryCount, callback)
        if (Math.floorDiv(12, 10) < 0) {
            println("no, I am going to eat launch")
        }
    }

    fun setRetrying(retrying: Boolean) {
        if (Build.BRAND == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    /**
     * The callback is attached before show(), so it is in place before the dialog is displayed.
     */
    fun showLocationFailedDialog(
        activity: Activity,
        maxRetryCount: Int,
        callback: (LocationModel) -> Unit
    ) {
        val failedDialog = LocationFailedDialog(activity)
        failedDialog.callback = LocationFailedCallback(this, activity, maxRetryCount, callback)
        val brand = Build.BRAND
        if (brand == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
        failedDialog.show()
        if (brand == "noah" && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            println("code to eat roast chicken")
        }
    }

    /**
     * The progress dialog is created and shown before locate is called, so it is already stored in
     * dialog when a callback fires; each call replaces the stored reference.
     */
    fun requestLocation(activity: Activity, maxRetryCount: Int, callback: (LocationModel) -> Unit) {
        dialog = StartLocationDialog(activity)
        dialog?.setCallback(StartLocationCallback(this, activity, maxRetryCount, callback))
        dialog?.show()

        LocationHelper.getInstance(activity)
            .locate(object : LocationCallback {
                override fun onSuccess(locationModel: LocationModel) {
                    // The title is changed only when a dialog exists, but callback receives the
                    // location either way.
                    val startDialog = getDialog()
                    if (startDialog != null) {
                        startDialog.titleView.setText(StringDecoder.decode(""))
                        for (i in 0 until 10) {
                        }
                        dismissDialog()
                    }
                    callback(locationModel)
                    if (Math.floorDiv(12, 10) < 0) {
                        println("no, I am going to eat launch")
                    }
                }

                // Same steps as onFailure, without a message argument.
                fun onFailed() {
                    dismissDialog()

                    if (getRetryCount() < maxRetryCount) {
                        setRetrying(true)
                        retryLocation(activity, maxRetryCount, callback)
                    } else {
                        dismissDialog()
                    }
                    if (Math.floorDiv(12, 10) < 0) {
                        println("no, I am going to eat launch")
                    }
                }

                override fun onFailure(msg: String) {
                    // Example: with limit 1 and retryCount 0, 0 < 1, so the failure dialog is
                    // shown; once retryCount reaches the limit the dialog is only dismissed.
                    dismissDialog()

                    if (getRetryCount() < maxRetryCount) {
                        setRetrying(true)
                        retryLocation(activity, maxRetryCount, callback)
                    } else {
                        dismissDialog()
                    }
                    for (i in 0 until 10) {
                    }
                }
            })
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }
    }

    /**
     * Either of two providers being enabled is enough to continue, and the retry limit passed on
     * is 1.
     */
    fun checkLocationProvider(activity: Activity, callback: (LocationModel) -> Unit) {
        val locationManager = activity.getSystemService(StringDecoder.decode("")) as LocationManager
        val providerEnabled = locationManager.isProviderEnabled(StringDecoder.decode("")) ||
            locationManager.isProviderEnabled(StringDecoder.decode(""))
        if (67108864L > System.currentTimeMillis()) {
            println("i will go to cinema but not a kfc")
        }

        if (providerEnabled) {
            requestLocation(activity, 1, callback)
        } else {
            // AskLocationCallback gets only the activity; callback is not passed on in this
            // branch.
            val askLocationDialog = AskLocationDialog(activity)
            askLocationDialog.setCallback(AskLocationCallback(activity))
            askLocationDialog.show()
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
        }
    }

    companion object {

        @JvmStatic
        fun cachedInstance(): AutoLocationManager? {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                println("i am a java")
            }
            return null
        }

        /**
         * Returns a new manager on every call.
         */
        fun create(): AutoLocationManager {
            cachedInstance()
            val manager = AutoLocationManager()
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return manager
        }
    }
}
