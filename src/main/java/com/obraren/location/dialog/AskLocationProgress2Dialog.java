/*
 * A progress-style LocationDialog with no confirm button, whose cancel view is rewired to
 * LocationDialogCancelListener.
 */
package com.obraren.location.dialog;

import android.app.Activity;

import unnamed.LocationDialogCancelListener;

/** Shows while a fix is being taken; cancelling it tells the cancel callback. */
public class AskLocationProgress2Dialog extends LocationDialog {
    public OnCancelListener cancelCallback;

    public AskLocationProgress2Dialog(Activity activity) {
        super(activity, "Finding your city…", null);
        // This replaces the listener LocationDialog set, so this view no longer runs the base
        // class's dismiss-and-callback path.
        cancelView.setOnClickListener(new LocationDialogCancelListener(this));
    }

    public interface OnCancelListener {
        void onCancel();
    }
}
