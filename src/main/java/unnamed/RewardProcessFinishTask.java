package unnamed;

import com.xm.ark.adcore.core.AdWorker;
import com.obraren.guide.RewardProcessActivityOppo;

import kotlin.jvm.internal.Intrinsics;

/**
 * 功能描述： 处理奖励视频流程
 */
public final class RewardProcessFinishTask implements Runnable {

    public final RewardProcessActivityOppo activity;

    @Override
    public final void run() {
        RewardProcessActivityOppo this$0 = activity;
        int i = RewardProcessActivityOppo.FLAG_NONE;
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(""));
        if (this$0.adReady) {
            AdWorker adWorker = this$0.mainAdWorker;
            if (adWorker != null) {
                adWorker.show(this$0);
            }
        } else {
            this$0.finishRequested = false;

            this$0.finish();
        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public RewardProcessFinishTask(RewardProcessActivityOppo activity) {
        this.activity = activity;
    }
}
