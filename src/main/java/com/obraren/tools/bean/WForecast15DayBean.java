package com.obraren.tools.bean;

public class WForecast15DayBean {
    private String date;
    private WTemperatureBean temperature;
    private String dayWeatherType;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public WTemperatureBean getTemperature() {
        return temperature;
    }

    public void setTemperature(WTemperatureBean temperature) {
        this.temperature = temperature;
    }

    public String getDayWeatherType() {
        return dayWeatherType;
    }

    public void setDayWeatherType(String dayWeatherType) {
        this.dayWeatherType = dayWeatherType;
    }
}
