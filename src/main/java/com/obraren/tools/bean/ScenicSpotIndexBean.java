/*
 * Holds a list of area id and name pairs. getList returns null until setList is called.
 */
package com.obraren.tools.bean;

import java.util.List;

public class ScenicSpotIndexBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        public String areaId;
        public String areaName;
    }
}
