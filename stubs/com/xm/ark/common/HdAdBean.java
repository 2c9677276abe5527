// Stand-in for the ad SDK's interactive ad as its server answers it: the ad source's id.
package com.xm.ark.common;

public class HdAdBean {
    public final String adId;

    public HdAdBean(String adId) {
        this.adId = adId;
    }
}
