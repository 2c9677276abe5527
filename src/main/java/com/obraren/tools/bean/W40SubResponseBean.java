/*
 * One day's entry, with a date string and separate day and night weather descriptions. All three
 * fields are null until set, and the date keeps whatever format the setter receives.
 */
package com.obraren.tools.bean;

public class W40SubResponseBean {
    private String date;
    private String dayWeatherCustomDesc;
    private String nightWeatherCustomDesc;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDayWeatherCustomDesc() {
        return dayWeatherCustomDesc;
    }

    public void setDayWeatherCustomDesc(String dayWeatherCustomDesc) {
        this.dayWeatherCustomDesc = dayWeatherCustomDesc;
    }

    public String getNightWeatherCustomDesc() {
        return nightWeatherCustomDesc;
    }

    public void setNightWeatherCustomDesc(String nightWeatherCustomDesc) {
        this.nightWeatherCustomDesc = nightWeatherCustomDesc;
    }
}
