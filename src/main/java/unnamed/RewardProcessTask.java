package unnamed;

import android.os.Build;

import com.obraren.guide.RewardProcessActivityOppo;
import com.obraren.guide.RewardProcessActivityOppo$show40day$1;
import com.obraren.guide.RewardProcessActivityOppo$show40day$2;
import com.obraren.guide.RewardProcessActivityOppo$showFishing$1;
import com.obraren.guide.RewardProcessActivityOppo$showFishing$2;
import com.obraren.weather.databinding.ActivityRewardProcessOppoBinding;

public final class RewardProcessTask implements Runnable {
    public final RewardProcessActivityOppo activity;

    @Override
    public final void run() {
        RewardProcessActivityOppo activity = this.activity;
        int i = RewardProcessActivityOppo.FLAG_NONE;
        r23.ooOOo(activity, StringDecoder.decode(""));
        ViewClickBinder.hideView(((ActivityRewardProcessOppoBinding) activity.binding).processLayout);
        StringDecoder.decode("");
        r23.o0ooO000(StringDecoder.decode(""), activity.rewardType);
        int rewardType = activity.rewardType;
        if (rewardType == 2) {
            activity.setRewardType(2);
            EventLogger.logEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            RewardProcessActivityOppo.startProgress(activity, 0L, 1);
            activity.playRewardSound();
            ViewClickBinder.showView(((ActivityRewardProcessOppoBinding) activity.binding).fishingLayout);
            ViewClickBinder.setClickAction(((ActivityRewardProcessOppoBinding) activity.binding).fishingPrimaryButton, new RewardProcessActivityOppo$showFishing$1(activity));
            ViewClickBinder.setClickAction(((ActivityRewardProcessOppoBinding) activity.binding).fishingSecondaryButton, new RewardProcessActivityOppo$showFishing$2(activity));
            activity.countdown = 3;
            ThreadHelper.postMainDelayed(activity.countdownRunnable, 1000L);
            // one year from now
            CacheStore.putLong(StringDecoder.decode(""), System.currentTimeMillis() + 31536000000L);
            for (int i2 = 0; i2 < 10; i2++) {
            }
        } else if (rewardType == 3) {
            activity.setRewardType(3);
            EventLogger.logEvent(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
            RewardProcessActivityOppo.startProgress(activity, 0L, 1);
            activity.playRewardSound();
            ViewClickBinder.showView(((ActivityRewardProcessOppoBinding) activity.binding).fortyDayLayout);
            ViewClickBinder.setClickAction(((ActivityRewardProcessOppoBinding) activity.binding).fortyDayPrimaryButton, new RewardProcessActivityOppo$show40day$1(activity));
            ViewClickBinder.setClickAction(((ActivityRewardProcessOppoBinding) activity.binding).fortyDaySecondaryButton, new RewardProcessActivityOppo$show40day$2(activity));
            activity.countdown = 3;
            ThreadHelper.postMainDelayed(activity.countdownRunnable, 1000L);
            // one year from now
            CacheStore.putLong(StringDecoder.decode(""), System.currentTimeMillis() + 31536000000L);
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
        } else if (rewardType == 4) {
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
