/*
 * Holds area search results as id and name pairs. The list starts empty, so getList returns null
 * only after setList(null).
 */
package com.obraren.tools.bean;

import java.util.ArrayList;
import java.util.List;

public class ScenicSpotSearchBean {
    private List<SearchResultBean> list = new ArrayList<>();

    public List<SearchResultBean> getList() {
        return list;
    }

    public void setList(List<SearchResultBean> list) {
        this.list = list;
    }

    public static class SearchResultBean {
        public String areaId;
        public String areaName;
    }
}
