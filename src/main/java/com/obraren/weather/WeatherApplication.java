package com.obraren.weather;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

public class WeatherApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
