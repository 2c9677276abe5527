/*
 * Base activity whose click actions close the screen and turn off the transition animation.
 */
package com.weather.moss.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

public class MossBaseActivity extends AppCompatActivity {
    public void runClickAction() {
        finish();
    }

    public void completeClickAction() {
        overridePendingTransition(0, 0);
    }
}
