/*
 * Answers a city page's request for the user's profile through a callback.
 */
package com.obraren.weather.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import unnamed.ProfileCallback;
import unnamed.ThreadHelper;

/** A city page's user data; the account service is a stand-in that answers every user as no member. */
public class CityWeatherViewModel extends AndroidViewModel {
    public CityWeatherViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The callback always gets false, whatever locationMode is. The answer is handed to
     * ThreadHelper.runOnMainThread, so it runs on the main thread.
     */
    public void requestUserInfo(int locationMode, ProfileCallback callback) {
        ThreadHelper.runOnMainThread(() -> callback.onUserInfo(false));
    }
}
