/*
 * The base of the location dialogs. Subclasses pass the title and the confirm label, and both
 * buttons dismiss the dialog before calling the callback's matching method. The views stay public
 * so that subclasses can rewire or restyle them.
 */
package com.obraren.location.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.obraren.weather.R;

/** A dialog of the location flow: a title, and buttons that close it and tell the callback. */
public class LocationDialog extends Dialog {
    public final TextView titleView;
    public final TextView confirmView;
    public final TextView cancelView;
    public Callback callback;

    public LocationDialog(Activity activity, String title, String confirm) {
        super(activity);
        setContentView(R.layout.dialog_location);
        titleView = findViewById(R.id.tv_title);
        confirmView = findViewById(R.id.tv_confirm);
        cancelView = findViewById(R.id.tv_cancel);
        titleView.setText(title);
        confirmView.setText(confirm);
        // A null confirm label hides the button. A back press closes the dialog without calling
        // the callback.
        confirmView.setVisibility(confirm == null ? View.GONE : View.VISIBLE);
        confirmView.setOnClickListener(v -> {
            // Dismissing first lets the callback open the next dialog after this one has closed.
            // With a null callback the click only closes the dialog.
            dismiss();
            if (callback != null) callback.onConfirm();
        });
        cancelView.setOnClickListener(v -> {
            dismiss();
            if (callback != null) callback.onCancel();
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onConfirm();

        void onCancel();
    }
}
