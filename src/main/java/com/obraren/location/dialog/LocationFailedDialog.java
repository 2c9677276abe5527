/*
 * A LocationDialog whose Try again button reaches the callback's onConfirm. Retrying is left to
 * that callback.
 */
package com.obraren.location.dialog;

import android.app.Activity;

/** Tells that no fix was had and offers to locate again. */
public class LocationFailedDialog extends LocationDialog {
    public LocationFailedDialog(Activity activity) {
        super(activity, "Your city could not be found", "Try again");
    }
}
