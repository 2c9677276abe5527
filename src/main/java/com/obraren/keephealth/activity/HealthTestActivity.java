/*
 * Sets activity_health_test as the content and gives the iv_back view a HealthTestCloseListener
 * that holds this activity. Nothing else is bound.
 */
package com.obraren.keephealth.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obraren.weather.R;

import unnamed.HealthTestCloseListener;

/** The health test, opened from the health list; its back view closes it. */
public class HealthTestActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_test);
        findViewById(R.id.iv_back).setOnClickListener(new HealthTestCloseListener(this));
    }
}
