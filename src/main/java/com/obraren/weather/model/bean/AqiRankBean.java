/*
 * Public fields for one city's AQI entry: its position in the ranking, its code and name, its
 * index, and whether it is the located city.
 */
package com.obraren.weather.model.bean;

public class AqiRankBean {
    public int sort;
    public String cityCode;
    public String city;
    public int aqi;
    public boolean isLocationCity;
}
