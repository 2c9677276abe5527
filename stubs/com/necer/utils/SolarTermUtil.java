// Stand-in for NCalendar's solar-term helper: the mean date of a solar term in a year.
package com.necer.utils;

import java.time.LocalDate;

public class SolarTermUtil {
    public enum SolarTermsEnum {
        XIAOHAN, DAHAN, LICHUN, YUSHUI, JINGZHE, CHUNFEN, QINGMING, GUYU, LIXIA, XIAOMAN, MANGZHONG, XIAZHI,
        XIAOSHU, DASHU, LIQIU, CHUSHU, BAILU, QIUFEN, HANLU, SHUANGJIANG, LIDONG, XIAOXUE, DAXUE, DONGZHI
    }

    public static String getSolarTermDate(int year, String name) {
        int index = SolarTermsEnum.valueOf(name).ordinal();
        return LocalDate.of(year, 1, 6).plusDays(Math.round(index * 15.2184)).toString();
    }
}
