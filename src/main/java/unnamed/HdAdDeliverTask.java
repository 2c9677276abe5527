/*
 * Runnable that hands a loaded ad bean, wrapped in HdAdData, to the listener's ad-event callback.
 */
package unnamed;

import com.xm.ark.adcore.ad.adsources.hudong_ad.data.HdAdData;
import com.xm.ark.common.HdAdBean;

public class HdAdDeliverTask implements Runnable {
    public final HdAdLoadListener listener;
    public final HdAdBean bean;

    public HdAdDeliverTask(HdAdLoadListener listener, HdAdBean bean) {
        this.listener = listener;
        this.bean = bean;
    }

    @Override
    public void run() {
        // The callback is read when the task runs, not when it is built, and it is also given to
        // the HdAdData it receives.
        HdAdCallback callback = listener.adEventListener;
        callback.onAdLoaded(new HdAdData(bean, callback));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }
}
