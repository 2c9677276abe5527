/*
 * Handles the cancel button of a location dialog: it logs an event, dismisses the dialog, notifies
 * the dialog's optional cancel callback, then reports the click to Sensors analytics.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obraren.location.dialog.AskLocationProgress2Dialog;

import java.util.Objects;

//取消按钮监听器
public final class LocationDialogCancelListener implements View.OnClickListener {
    public final AskLocationProgress2Dialog dialog;

    @Override
    public final void onClick(View view) {
        AskLocationProgress2Dialog instance = dialog;
        // Fails fast with a NullPointerException if the listener was built with a null dialog,
        // before any logging or dismissal happens.
        Objects.requireNonNull(instance);
        EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
        instance.dismiss();
        AskLocationProgress2Dialog.OnCancelListener onCancelListener = instance.cancelCallback;
        // The cancel callback is optional; with none set, a click only logs, dismisses and tracks.
        if (onCancelListener != null) {
            onCancelListener.onCancel();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
    }

    public LocationDialogCancelListener(AskLocationProgress2Dialog dialog) {
        this.dialog = dialog;
    }
}
