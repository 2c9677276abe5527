/*
 * Receives a loaded HdAdData object through its single method.
 */
package unnamed;

import com.xm.ark.adcore.ad.adsources.hudong_ad.data.HdAdData;

public interface HdAdCallback {
    void onAdLoaded(HdAdData data);
}
