package com.obraren.tools.bean;

public class WTemperatureBean {
    private int avg;

    public int getAvg() {
        return avg;
    }

    public void setAvg(int avg) {
        this.avg = avg;
    }
}
