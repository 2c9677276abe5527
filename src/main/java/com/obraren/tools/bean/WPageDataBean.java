package com.obraren.tools.bean;

import java.util.List;

public class WPageDataBean {
    public String cityCode;
    public String cityName;
    public WRealtimeBean realTimeWeather;
    public List<WEarlyWarningBean> earlyWarningWeathers;
}
