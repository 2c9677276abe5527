/*
 * Runs the end of the reward video flow: it shows the main ad when it is ready, otherwise clears
 * the pending finish flag and closes the activity.
 */
package unnamed;

import com.xm.ark.adcore.core.AdWorker;
import com.obraren.guide.RewardProcessActivityOppo;

/**
 * 功能描述： 处理奖励视频流程
 */
public final class RewardProcessFinishTask implements Runnable {

    public final RewardProcessActivityOppo activity;

    @Override
    public final void run() {
        if (activity.adReady) {
            AdWorker adWorker = activity.mainAdWorker;
            // A ready ad with no worker does nothing and leaves the activity open.
            if (adWorker != null) {
                adWorker.show(activity);
            }
        } else {
            activity.finishRequested = false;

            activity.finish();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public RewardProcessFinishTask(RewardProcessActivityOppo activity) {
        this.activity = activity;
    }
}
