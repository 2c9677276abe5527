/*
 * A dialog that shows only a spinning ProgressBar. A back press or an outside tap cannot close it,
 * so code must dismiss it.
 */
package com.obraren.tools.activity;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setCancelable(false);
        setContentView(new ProgressBar(context));
    }
}
