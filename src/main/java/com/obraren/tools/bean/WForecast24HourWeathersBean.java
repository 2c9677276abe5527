/*
 * Holds the hourly forecast entries in one public list field that callers assign directly.
 */
package com.obraren.tools.bean;

import java.util.List;

public class WForecast24HourWeathersBean {
    public List<WForecast24HourBean> forecast24HourWeathers;
}
