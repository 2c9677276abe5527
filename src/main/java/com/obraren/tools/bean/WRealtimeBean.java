package com.obraren.tools.bean;

public class WRealtimeBean {
    private String windLevel;

    public String getWindLevel() {
        return windLevel;
    }

    public void setWindLevel(String windLevel) {
        this.windLevel = windLevel;
    }
}
