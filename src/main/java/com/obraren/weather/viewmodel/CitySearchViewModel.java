/*
 * Keeps the latest location given to onLocationChanged in a LiveData, so a new observer gets the
 * last one at once. setValue must run on the main thread.
 */
package com.obraren.weather.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.obraren.location.bean.LocationModel;

public class CitySearchViewModel extends ViewModel {
    public final MutableLiveData<LocationModel> location = new MutableLiveData<>();

    public void onLocationChanged(LocationModel model) {
        location.setValue(model);
    }
}
