/*
 * Holds one city's name, code, province and district, fixed at construction, plus a selection flag
 * that can change.
 */
package com.obraren.database.bean;

/** A city of the city list: its names, code, and whether it is already chosen. */
public class CityInfo {
    private final String name__cn;
    private final String cityCode;
    private final String province;
    private final String district_cn;
    /**
     * False until setSeleted is called. It is the only field that changes after construction.
     */
    private boolean seleted;

    /**
     * The parameters map in order to name__cn, cityCode, province and district_cn.
     */
    public CityInfo(String name, String cityCode, String province, String district) {
        this.name__cn = name;
        this.cityCode = cityCode;
        this.province = province;
        this.district_cn = district;
    }

    public String getName__cn() {
        return name__cn;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getProvince() {
        return province;
    }

    public String getDistrict_cn() {
        return district_cn;
    }

    public boolean isSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }
}
