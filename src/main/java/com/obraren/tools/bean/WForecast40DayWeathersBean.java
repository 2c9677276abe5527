/*
 * Holds the forty-day entries as a public list of W40SubResponseBean.
 */
package com.obraren.tools.bean;

import java.util.List;

public class WForecast40DayWeathersBean {
    public List<W40SubResponseBean> forecast40DayWeathers;
}
