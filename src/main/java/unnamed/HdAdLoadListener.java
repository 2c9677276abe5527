/*
 * onSuccess posts an HdAdDeliverTask, built from this listener and the bean, to the UI thread, so
 * the ad is handed on from there and not from the thread that got the response.
 */
package unnamed;

import com.xm.ark.base.utils.thread.ThreadUtils;
import com.xm.ark.common.HdAdBean;

/** The success callback of an interactive ad's request: it delivers the ad on the main thread. */
public class HdAdLoadListener {
    public HdAdCallback adEventListener;

    public void onSuccess(HdAdBean bean) {
        ThreadUtils.runInUIThread(new HdAdDeliverTask(this, bean));
    }
}
