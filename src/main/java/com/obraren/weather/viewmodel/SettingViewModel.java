package com.obraren.weather.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * An AndroidViewModel that only holds the Application and adds no state or methods.
 */
public class SettingViewModel extends AndroidViewModel {
    public SettingViewModel(Application application) {
        super(application);
    }
}
