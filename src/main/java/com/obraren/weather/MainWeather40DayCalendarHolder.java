/*
 * Holds date strings by position. dateAt throws IndexOutOfBoundsException for any position outside
 * 0 to size − 1.
 */
package com.obraren.weather;

import java.util.ArrayList;
import java.util.List;

public class MainWeather40DayCalendarHolder {
    public final List<String> dates = new ArrayList<>();

    public String dateAt(int position) {
        return dates.get(position);
    }
}
