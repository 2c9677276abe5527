/*
 * Wraps the fifteen-day entries in one list field. The setter keeps the caller's own list, so
 * later changes to that list show through the getter.
 */
package com.obraren.tools.bean;

import java.util.List;

public class WForecast15DayWeathersBean {
    private List<WForecast15DayBean> forecast15DayWeathers;

    public List<WForecast15DayBean> getForecast15DayWeathers() {
        return forecast15DayWeathers;
    }

    public void setForecast15DayWeathers(List<WForecast15DayBean> forecast15DayWeathers) {
        this.forecast15DayWeathers = forecast15DayWeathers;
    }
}
