package com.obraren.weather.viewmodel;

import androidx.lifecycle.ViewModel;

public class CitySearchViewModel extends ViewModel {
}
