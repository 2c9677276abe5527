// Stand-in for Baidu's fix: a place's address parts, or a failed fix.
package com.baidu.location;

public final class BDLocation {
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;
    private final String[] parts;

    BDLocation(String[] parts) {
        this.parts = parts.length == 6 ? parts : new String[6];
    }

    public int getLocType() {
        // Derived from the sixth part; Baidu's fix carries the type its locating returned.
        return parts[5] == null ? TypeServerError : TypeNetWorkLocation;
    }

    public String getProvince() {
        return parts[0];
    }

    public String getCity() {
        return parts[1];
    }

    public String getDistrict() {
        return parts[2];
    }

    public String getStreet() {
        return parts[3];
    }

    public String getLocationDescribe() {
        return parts[4];
    }

    public String getAdCode() {
        return parts[5];
    }
}
