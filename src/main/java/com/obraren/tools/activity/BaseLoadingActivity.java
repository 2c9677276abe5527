/*
 * A base activity that lets ARouter inject its routed fields and offers one reusable loading
 * dialog.
 */
package com.obraren.tools.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;

public class BaseLoadingActivity extends AppCompatActivity {
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ARouter's inject fills the fields marked for autowiring from the launching intent's
        // extras.
        ARouter.getInstance().inject(this);
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        // Before any showLoadingDialog call there is no dialog, so this does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
