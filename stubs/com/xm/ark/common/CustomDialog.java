// Stand-in for the ad SDK's CustomDialog: a dialog showing the given layout, inflated into mView.
package com.xm.ark.common;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

public class CustomDialog extends Dialog {
    protected final View mView;

    public CustomDialog(Context context, int layoutRes) {
        this(context, 0, layoutRes);
    }

    public CustomDialog(Context context, int styleRes, int layoutRes) {
        super(context, styleRes);
        mView = LayoutInflater.from(context).inflate(layoutRes, null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(mView);
    }
}
