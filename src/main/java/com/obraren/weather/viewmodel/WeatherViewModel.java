package com.obraren.weather.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * A ViewModel with no state or methods of its own.
 */
public class WeatherViewModel extends ViewModel {
}
