/*
 * An AndroidViewModel with no state beyond the Application it is given.
 */
package com.obraren.calendar.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class CalendarViewModel extends AndroidViewModel {
    public CalendarViewModel(Application application) {
        super(application);
    }
}
