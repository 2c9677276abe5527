/*
 * Listeners and tasks behind RewardProcessActivityOppo's reward flow. Each reward step loads a
 * scene ad and a fallback ad, and the two share two BooleanRefs: the scene ad wins if it loads,
 * and the fallback is shown only once the scene ad has failed. Closing either ad advances
 * rewardType through nextReward, and so does the failure of both. nextReward refreshes at once
 * while the screen is resumed, or otherwise sets pendingRefresh. The welcome banner starts the
 * countdown whether or not it loads, and the reward sound is faded by ProgressUpdateListener, then
 * stopped by StartProgressTask.
 */
package unnamed

import android.animation.ValueAnimator
import androidx.lifecycle.Lifecycle
import com.obraren.guide.RewardProcessActivityOppo
import com.xm.ark.adcore.core.AdWorker
import kotlin.jvm.internal.Ref

/** After an ad of the reward flow: the next reward, shown now or when the screen comes back. */
private fun nextReward(activity: RewardProcessActivityOppo, needResume: Boolean) {
    // The step advances even when needResume is false; only the refresh is skipped.
    activity.rewardType++
    if (!needResume) return
    // Refreshes only while resumed; otherwise the flag records that a refresh is owed.
    if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
        ThreadHelper.runOnMainThread(RewardProcessTask(activity))
    } else {
        activity.pendingRefresh = true
    }
}

/**
 * The flow's main ad. adReady and adShown record its state on the activity, and closing it
 * finishes the activity.
 */
class MainAdListener(private val activity: RewardProcessActivityOppo, private val scene: String) : SimpleAdListener() {
    override fun onAdLoaded() {
        activity.adReady = true
    }

    override fun onAdShowed() {
        activity.adShown = true
    }

    override fun onClose() {
        activity.finish()
    }

    override fun onFail(msg: String?) {
        // A failure clears adReady even if an earlier load had set it.
        activity.adReady = false
        EventLogger.log("reward_main_ad_fail", scene, msg.toString())
    }
}

/**
 * Only logs, per scene, whether the second ad loaded or failed; it shows nothing itself.
 */
class SecondAdListener(activity: RewardProcessActivityOppo, private val scene: String) : SimpleAdListener() {
    override fun onAdLoaded() {
        EventLogger.log("reward_second_ad_loaded", scene)
    }

    override fun onFail(msg: String?) {
        EventLogger.log("reward_second_ad_fail", scene, msg.toString())
    }
}

/**
 * Like SecondAdListener, but for the banner: it only logs.
 */
class BannerAdListener(activity: RewardProcessActivityOppo, private val scene: String) : SimpleAdListener() {
    override fun onAdLoaded() {
        EventLogger.log("reward_banner_ad_loaded", scene)
    }

    override fun onFail(msg: String?) {
        EventLogger.log("reward_banner_ad_fail", scene, msg.toString())
    }
}

/** The banner beside the red packet; the red packet's countdown starts once it is answered. */
class WelcomeAdListener(
    private val activity: RewardProcessActivityOppo,
    private val adWorker: AdWorker,
    private val scene: String
) : SimpleAdListener() {
    override fun onAdLoaded() {
        adWorker.show(activity)
        // Posted on both paths, so the countdown starts whether or not the ad loads; if neither
        // callback arrives, it never starts.
        ThreadHelper.runOnMainThread(activity.countdownRunnable)
    }

    override fun onFail(msg: String?) {
        EventLogger.log("reward_welcome_ad_fail", scene, msg.toString())
        ThreadHelper.runOnMainThread(activity.countdownRunnable)
    }
}

/** The ad of a reward step; when it fails, the fallback ad of the step is shown instead. */
class SceneAdListener(
    private val activity: RewardProcessActivityOppo,
    private val adWorker: AdWorker,
    private val scene: String,
    private val adLoaded: Ref.BooleanRef,
    private val adLoadedFailed: Ref.BooleanRef,
    private val fallbackWorker: AdWorker,
    private val needResume: Boolean
) : SimpleAdListener() {
    override fun onAdLoaded() {
        // Marked before showing, so a fallback that loads afterwards sees that the scene ad won
        // and stays hidden.
        adLoaded.element = true
        adWorker.show(activity)
    }

    override fun onClose() {
        // Closing the scene ad advances the step, and needResume decides whether the screen
        // refreshes.
        nextReward(activity, needResume)
    }

    override fun onFail(msg: String?) {
        EventLogger.log("reward_scene_ad_fail", scene, msg.toString())
        // Marked before the fallback is shown. If the fallback has already loaded, its onAdLoaded
        // has passed, so this call is what puts it up. If it loads later, FallbackAdListener sees
        // the flag and shows it then.
        adLoadedFailed.element = true
        fallbackWorker.show(activity)
    }
}

/**
 * The step's fallback ad. It shares adLoaded and adLoadedFailed with SceneAdListener, and it
 * always asks for a refresh when it ends the step.
 */
class FallbackAdListener(
    private val adLoadedFailed: Ref.BooleanRef,
    private val activity: RewardProcessActivityOppo,
    private val adLoaded: Ref.BooleanRef,
    private val adWorker: AdWorker,
    private val scene: String
) : SimpleAdListener() {
    override fun onAdLoaded() {
        // Shows only when the scene ad has failed and never loaded. For example, if the fallback
        // loads while the scene ad is still pending, both flags are false and nothing is shown.
        if (adLoadedFailed.element && !adLoaded.element) {
            adWorker.show(activity)
        }
    }

    override fun onClose() {
        nextReward(activity, true)
    }

    override fun onFail(msg: String?) {
        EventLogger.log("reward_fallback_ad_fail", scene, msg.toString())
        // If the scene ad failed too, the step has no ad left, so it advances; if the scene ad is
        // still pending, its own outcome decides.
        if (adLoadedFailed.element) {
            nextReward(activity, true)
        }
    }
}

class StartProgressTask(private val activity: RewardProcessActivityOppo) : Runnable {
    override fun run() {
        // An absent player is skipped, and a player that is not playing is left alone.
        activity.mediaPlayer?.let { if (it.isPlaying) it.stop() }
    }
}

/** Fades the reward sound out over the delay before StartProgressTask stops it. */
class ProgressUpdateListener(private val delay: Long, private val activity: RewardProcessActivityOppo) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The animator must emit Int values. For the fade to run from 1 to 0 they must go from 0
        // to delay: for example, delay 1000 at value 250 gives a volume of 0.75.
        val volume = 1f - (animation.animatedValue as Int) / delay.toFloat()
        activity.mediaPlayer?.setVolume(volume, volume)
    }
}
