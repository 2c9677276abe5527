/*
 * Holds one day of a fifteen-day forecast: a date string, the daytime weather type and a
 * WTemperatureBean. Every field starts null and is stored exactly as given, with no checks.
 */
package com.obraren.tools.bean;

public class WForecast15DayBean {
    private String date;
    private String dayWeatherType;
    private WTemperatureBean temperature;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDayWeatherType() {
        return dayWeatherType;
    }

    public void setDayWeatherType(String dayWeatherType) {
        this.dayWeatherType = dayWeatherType;
    }

    public WTemperatureBean getTemperature() {
        return temperature;
    }

    public void setTemperature(WTemperatureBean temperature) {
        this.temperature = temperature;
    }
}
