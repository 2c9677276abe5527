/*
 * An empty AndroidViewModel that keeps only the Application passed in and adds no state.
 */
package com.obraren.calendar.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class CalendarDetailViewModel extends AndroidViewModel {
    public CalendarDetailViewModel(Application application) {
        super(application);
    }
}
