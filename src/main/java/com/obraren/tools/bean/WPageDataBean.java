package com.obraren.tools.bean;

public class WPageDataBean {
    public WRealtimeBean realTimeWeather;
}
