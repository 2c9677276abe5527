package com.obraren.tools.bean;

import com.obraren.weather.model.bean.PageConfigBean;

import java.util.List;

public class WPageDataBean {
    public String cityCode;
    public String cityName;
    public WRealtimeBean realTimeWeather;
    public List<WEarlyWarningBean> earlyWarningWeathers;
    public PageConfigBean pageConfig;
    public WForecast15DayWeathersBean forecast15DayWeathers;
    public WForecast24HourWeathersBean forecast24HourWeather;
}
