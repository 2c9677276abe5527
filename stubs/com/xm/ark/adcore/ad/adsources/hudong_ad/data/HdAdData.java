// Stand-in for the ad SDK's loaded interactive ("hudong") ad: the ad's data and its listener.
package com.xm.ark.adcore.ad.adsources.hudong_ad.data;

import com.xm.ark.common.HdAdBean;

import unnamed.HdAdCallback;

public class HdAdData {
    public final HdAdBean bean;
    public final HdAdCallback callback;

    public HdAdData(HdAdBean bean, HdAdCallback callback) {
        this.bean = bean;
        this.callback = callback;
    }
}
