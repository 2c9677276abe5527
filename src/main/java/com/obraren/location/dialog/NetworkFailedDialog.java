/*
 * The dialog itself never retries anything. The work is whatever retryListener does, and that
 * field is public and can be set at any time before the click.
 */
package com.obraren.location.dialog;

import android.app.Activity;
import android.app.Dialog;

import com.obraren.weather.R;

/** Tells that the network is off; its button closes it and calls the retry listener. */
public class NetworkFailedDialog extends Dialog {
    public interface OnRetryListener {
        /**
         * The default body leaves the interface with no abstract method, so it cannot be a lambda
         * target. Implementations override onRetry to act.
         */
        default void onRetry() {
        }
    }

    public OnRetryListener retryListener;

    public NetworkFailedDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_network_failed);
        findViewById(R.id.btn_retry).setOnClickListener(view -> {
            dismiss();
            if (retryListener != null) {
                retryListener.onRetry();
            }
        });
    }
}
