/*
 * A LocationDialog with no confirm button, so only its cancel view and a back press close it.
 */
package com.obraren.location.dialog;

import android.app.Activity;

/** Shows while a fix is being taken. */
public class StartLocationDialog extends LocationDialog {
    public StartLocationDialog(Activity activity) {
        super(activity, "Finding your city…", null);
    }
}
