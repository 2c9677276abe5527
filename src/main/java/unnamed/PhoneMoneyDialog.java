/*
 * Shows a title-less dialog from the dialog_phone_money layout with a confirm button and a close
 * icon, each wired to a listener that receives this dialog. getCallbackHolder exposes the holder
 * given at construction to code that only has the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.obraren.weather.PhoneMoneyConfirmClickListener;
import com.obraren.weather.PhoneMoneyCloseClickListener;
import com.obraren.weather.R;

public class PhoneMoneyDialog extends Dialog {
    private final CallbackHolder callbackHolder;

    public PhoneMoneyDialog(Context context, CallbackHolder callbackHolder) {
        super(context);
        this.callbackHolder = callbackHolder;
    }

    public static CallbackHolder getCallbackHolder(PhoneMoneyDialog dialog) {
        return dialog.callbackHolder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, otherwise the window
        // throws an exception.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_phone_money);
        findViewById(R.id.tv_confirm).setOnClickListener(new PhoneMoneyConfirmClickListener(this));
        findViewById(R.id.iv_close).setOnClickListener(new PhoneMoneyCloseClickListener(this));
    }
}
