/*
 * A LocationDialog with an Allow confirm button. Its callback decides what allowing or refusing
 * does.
 */
package com.obraren.location.dialog;

import android.app.Activity;

/** Asks the user to let the app locate. */
public class AskLocationDialog extends LocationDialog {
    public AskLocationDialog(Activity activity) {
        super(activity, "Allow the weather app to find your city", "Allow");
    }
}
