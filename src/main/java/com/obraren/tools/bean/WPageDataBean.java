package com.obraren.tools.bean;

public class WPageDataBean {
    public WRealtimeBean realTimeWeather;
    public WForecast15DayWeathersBean forecast15DayWeathers;
    public WForecast24HourWeathersBean forecast24HourWeather;
}
