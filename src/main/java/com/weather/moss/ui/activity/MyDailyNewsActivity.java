/*
 * Shows the daily news layout and hands its back view's clicks to a MyDailyNewsClickListener that
 * receives this activity.
 */
package com.weather.moss.ui.activity;

import android.os.Bundle;

import com.obraren.weather.R;

import unnamed.MyDailyNewsClickListener;

public class MyDailyNewsActivity extends MossBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_daily_news);
        findViewById(R.id.tv_back).setOnClickListener(new MyDailyNewsClickListener(this));
    }
}
