/*
 * A plain mutable holder of a place's province, city, district, street, poiName and adCode. Every
 * field is null until its setter is called, and nothing here checks that the parts agree with each
 * other.
 */
package com.obraren.location.bean;

/** A located place, as the location store keeps it. */
public class LocationModel {
    private String province;
    private String city;
    private String district;
    private String street;
    private String poiName;
    /**
     * Kept as a String, so a code with leading zeros keeps them.
     */
    private String adCode;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }
}
