/*
 * A runnable that, when run, hides the activity's loading view and then acts on its reward type.
 * Types 2 and 3 each show their own reward panel, start progress, play a sound, wire close and
 * continue clicks, arm a three-step countdown and store an expiry a year ahead. Type 4 opens the
 * VIP screen, and other types take no branch.
 */
package unnamed;

import android.os.Build;

import com.obraren.guide.RewardProcessActivityOppo;
import com.obraren.guide.RewardProcessActivityOppo.Close40day;
import com.obraren.guide.RewardProcessActivityOppo.Continue40day;
import com.obraren.guide.RewardProcessActivityOppo.CloseFishing;
import com.obraren.guide.RewardProcessActivityOppo.ContinueFishing;

import kotlin.jvm.internal.Intrinsics;

public final class RewardProcessTask implements Runnable {
    public final RewardProcessActivityOppo activity;

    @Override
    public final void run() {
        ViewClickBinder.gone(activity.binding.clLoading);
        StringDecoder.decode("");
        Intrinsics.stringPlus(StringDecoder.decode(""), activity.rewardType);
        int rewardType = activity.rewardType;
        if (rewardType == 2) {
            activity.setRewardType(2);
            EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            activity.startProgress(0L);
            activity.playRewardSound();
            ViewClickBinder.visible(activity.binding.clFishing);
            ViewClickBinder.bindClick(activity.binding.ivFishingClose, new CloseFishing(activity));
            ViewClickBinder.bindClick(activity.binding.tvContinueFishing, new ContinueFishing(activity));
            // Seeds the countdown at 3 before posting countdownRunnable one second later on the
            // main thread, so the runnable sees the fresh value.
            activity.countdown = 3;
            ThreadHelper.postMainDelayed(activity.countdownRunnable, 1000L);
            // one year from now
            CacheStore.putLong(StringDecoder.decode(""), System.currentTimeMillis() + 31536000000L);
            for (int i2 = 0; i2 < 10; i2++) {
            }
        } else if (rewardType == 3) {
            // Same sequence as type 2, but with the 40-day panel and its own close and continue
            // handlers.
            activity.setRewardType(3);
            EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            activity.startProgress(0L);
            activity.playRewardSound();
            ViewClickBinder.visible(activity.binding.cl40day);
            ViewClickBinder.bindClick(activity.binding.iv40dayClose, new Close40day(activity));
            ViewClickBinder.bindClick(activity.binding.tvContinue40day, new Continue40day(activity));
            activity.countdown = 3;
            ThreadHelper.postMainDelayed(activity.countdownRunnable, 1000L);
            // one year from now
            CacheStore.putLong(StringDecoder.decode(""), System.currentTimeMillis() + 31536000000L);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        } else if (rewardType == 4) {
            // Type 4 skips the panels, the countdown and the stored expiry, and hands off to
            // showVip.
            activity.showVip();
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public RewardProcessTask(RewardProcessActivityOppo activity) {
        this.activity = activity;
    }
}
