/*
 * Runs a reward screen that shows one of several reward panels and then moves the user into ad
 * scenes. initView persists a flag, sets the status bar, calls initAds to show the red panel and
 * load a welcome ad, and preloads three more AdWorker instances. From there, clicks or the
 * countdownRunnable call showAdScene, which hides every panel, shows a loading progress bar and
 * loads a scene ad and a fallback ad in parallel. rewardType picks which countdown text, sound and
 * event label apply. Closing is routed through the overridden finish(): once finishRequested is
 * set, it shows mainAdWorker or retries before the activity really ends.
 */
package com.obraren.guide

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.exoplayer2.ui.PlayerView
import com.xm.ark.adcore.core.AdWorker
import com.xm.ark.adcore.core.AdWorkerParams
import com.xm.ark.base.common.ad.SceneAdRequest
import com.obraren.tool.base.activity.AbstractActivity
import com.obraren.weather.R
import com.obraren.weather.databinding.ActivityRewardProcessOppoBinding
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar
import kotlin.jvm.internal.Ref
import unnamed.BannerAdListener
import unnamed.CacheStore
import unnamed.EventLogger
import unnamed.FallbackAdListener
import unnamed.LogUtils
import unnamed.MainAdListener
import unnamed.ProgressUpdateListener
import unnamed.RequestFactory
import unnamed.RewardProcessFinishTask
import unnamed.RewardProcessTask
import unnamed.RewardSessionManager
import unnamed.SceneAdListener
import unnamed.SecondAdListener
import unnamed.StartProgressTask
import unnamed.StatReporter
import unnamed.StringDecoder
import unnamed.ThreadHelper
import unnamed.ViewClickBinder
import unnamed.WelcomeAdListener

/**
 * ARouter registers the activity under this path, so other modules can open it by path without
 * referencing the class.
 */
@Route(path = "/weather/RewardProcessActivityOppo") // oppo 奖励流程界面
class RewardProcessActivityOppo : AbstractActivity<ActivityRewardProcessOppoBinding>() {

    /**
     * When true, finish() tries to show the main ad first instead of closing; only the close
     * handlers set it.
     */
    @JvmField var finishRequested = false

    /**
     * Built and loaded in initView; finish() shows it when adReady is true and adShown is false.
     */
    @JvmField var mainAdWorker: AdWorker? = null
    var secondAdWorker: AdWorker? = null
    var bannerAdWorker: AdWorker? = null
    /**
     * Read by finish(): true shows mainAdWorker at once, while false schedules another finish
     * attempt after one second.
     */
    @JvmField var adReady = false
    /**
     * While false, a requested finish keeps holding the activity open for the main ad.
     */
    var adShown = false

    /**
     * Seconds shown by countdownRunnable. It counts down 3, 2, 1, 0, and the scene ad fires on the
     * tick after it drops below zero.
     */
    @JvmField var countdown = 3
    /**
     * One-shot flag consumed by onResume, which then runs RewardProcessTask once.
     */
    var pendingRefresh = false
    /**
     * Kept so onDestroy can cancel the loading-bar animation if it is still running.
     */
    var progressAnimator: ObjectAnimator? = null

    /**
     * 1 selects the red panel's countdown text. 2, 3 and 4 select the fishing, anchor and VIP
     * variants for text, sound and event labels.
     */
    @JvmField var rewardType = 1

    /**
     * Restarts the loading bar from zero and fills it to 100 over 15 seconds, slowing toward the
     * end.
     */
    fun startProgressAnimation() {
        binding.progressBar.progress = 0
        // ObjectAnimator drives the bar through the property name passed here, by reflection on
        // the ProgressBar.
        progressAnimator = ObjectAnimator.ofInt(binding.progressBar, StringDecoder.decode(""), 0, 100).apply {
            duration = 15_000
            interpolator = DecelerateInterpolator()
            addListener(AnimationEndListener())
        }
        // RequestFactory.prepare() runs before the animator starts.
        RequestFactory.prepare()
        progressAnimator?.start()
    }

    /**
     * Besides the field, the type is written to CacheStore, so the choice persists beyond this
     * activity instance.
     */
    fun setRewardType(type: Int) {
        rewardType = type
        CacheStore.putInt(StringDecoder.decode(""), type)
    }

    /**
     * Self-rescheduling one-second tick. It updates the visible countdown text and, once the count
     * runs out, logs an event and opens an ad scene.
     */
    @JvmField val countdownRunnable = object : Runnable {
        override fun run() {
            // Clearing any pending copy first means repeated posts never leave two ticks queued.
            ThreadHelper.removeMainCallbacks(this)
            // With countdown at 3, runs show 3, 2, 1 and 0; the fifth run sees −1, resets to 3 and
            // leaves without re-posting.
            if (countdown < 0) {
                countdown = 3
                // Types 2 to 4 log with a position label for their panel; any other type above 1
                // logs an empty label.
                if (rewardType > 1) {
                    val pos =
                        if (rewardType == 2) {
                            StringDecoder.decode("")
                        } else if (rewardType == 3) {
                            StringDecoder.decode("")
                        } else if (rewardType == 4) {
                            StringDecoder.decode("")
                        } else ""

                    EventLogger.log(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""), StringDecoder.decode(""),
                        pos
                    )
                } else {
                    EventLogger.log(
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        StringDecoder.decode("")
                    )
                }
                // Returning here stops the loop, because the re-post below is skipped.
                showAdScene(StringDecoder.decode(""))
                return
            }
            // The next tick is posted before the text changes, so a failure while setting the text
            // does not stop the loop.
            ThreadHelper.postMainDelayed(this, 1000)
            // Type 4 has no countdown text, but the count still runs and triggers the ad.
            if (rewardType == 1) {
                binding.tvRedCountdown.text = countdown.toString() + StringDecoder.decode("")
            }
            else if (rewardType == 2) {
                binding.tvContinueFishing.text = StringDecoder.decode("") + countdown + StringDecoder.decode("")
            }
            else if (rewardType == 3) {
                binding.tvContinueAnchor.text = StringDecoder.decode("") + countdown + StringDecoder.decode("")
            }
            // Decrements after display, so the shown number is the value before the decrement.
            countdown--
        }
    }

    /**
     * Created lazily by playRewardSound and released and nulled in onDestroy; startProgress checks
     * its playing state.
     */
    var mediaPlayer: MediaPlayer? = null

    /**
     * Plays the sound for types 2 to 4. The asset is copied into a new temp file in cacheDir, and
     * MediaPlayer plays it from that path.
     */
    fun playRewardSound() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer()
        }
        // The player is stopped and reset before reuse, so it is back in its idle state before a
        // new data source is set.
        mediaPlayer?.let {
            it.pause()
            it.stop()
            it.seekTo(0)
            it.reset()
            try {
                var assetFileName = ""

                if (rewardType == 2) {
                    assetFileName = StringDecoder.decode("")
                } else if (rewardType == 3) {
                    assetFileName = StringDecoder.decode("")
                } else if (rewardType == 4) {
                    assetFileName = StringDecoder.decode("")
                }

                // let is inline, so this returns from playRewardSound. For type 1 the player is
                // left reset and silent.
                if (assetFileName.isEmpty()) return
                // available() sets the buffer size, and a single read() call fills it.
                val inputStream = assets.open(assetFileName)
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                val outputStream = ByteArrayOutputStream()
                outputStream.write(buffer)
                inputStream.close()
                val pcmData = outputStream.toByteArray()
                // createTempFile makes a new, uniquely named file on every call.
                val pcmFile =
                    File.createTempFile(StringDecoder.decode(""), StringDecoder.decode(""), cacheDir)
                val fileOutputStream = FileOutputStream(pcmFile)
                fileOutputStream.write(pcmData)
                fileOutputStream.close()
                it.setDataSource(pcmFile.absolutePath)
                it.prepare()
                it.start()
            } catch (e: Exception) {
                // Any failure in opening, copying or preparing is logged with its message, and no
                // sound plays.
                LogUtils.logError(StringDecoder.decode(""), e.message)
            }
        }

    }

    /**
     * Hides every panel and loads the given scene ad alongside a fixed fallback scene. When
     * needResume is false, the loading view and progress bar are left untouched.
     */
    fun showAdScene(adScene: String, needResume: Boolean = true) {
        // Stops the countdown so it cannot fire a second showAdScene while this one is loading.
        ThreadHelper.removeMainCallbacks(countdownRunnable)
        ViewClickBinder.gone(binding.clRed)
        ViewClickBinder.gone(binding.clFishing)
        ViewClickBinder.gone(binding.clAnchor)
        ViewClickBinder.gone(binding.cl40day)
        ViewClickBinder.gone(binding.clVip)
        // Skipped on the false path, so that path shows nothing new on screen.
        if (needResume) {
            ViewClickBinder.visible(binding.clLoading)
            startProgressAnimation()
        }
        // Both listeners receive these same two flags, the only state the two parallel loads
        // share.
        val adLoaded = Ref.BooleanRef()
        val adLoadedFailed = Ref.BooleanRef()
        val fallbackScene = StringDecoder.decode("")
        // The fallback worker is created first so the scene listener can be handed a reference to
        // it.
        val adWorker = AdWorker(this, SceneAdRequest(fallbackScene), null, null)
        countdown = 3
        // The count is reset before loading, so a later countdown starts again from 3.
        val sceneAdWorker = AdWorker(this, SceneAdRequest(adScene), null, null)
        sceneAdWorker.setAdListener(
            SceneAdListener(this, sceneAdWorker, adScene, adLoaded, adLoadedFailed, adWorker, needResume)
        )
        sceneAdWorker.load()

        // Both workers are loading at once; neither load waits for the other.
        adWorker.setAdListener(FallbackAdListener(adLoadedFailed, this, adLoaded, adWorker, fallbackScene))
        adWorker.load()

    }

    /**
     * Logs an entry event and loads the welcome ad into the banner container. It then shows the
     * red panel and binds its two icons.
     */
    fun initAds() {
        EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))

        val adId = StringDecoder.decode("")
        // Only this worker gets a banner container; the other AdWorkers in the file are built with
        // null params.
        val adWorkerParams = AdWorkerParams().apply {
            this.setBannerContainer(binding.flAdContainer)
        }
        val adWorker = AdWorker(this, SceneAdRequest(adId), adWorkerParams, null)
        adWorker.setAdListener(WelcomeAdListener(this, adWorker, adId))
        adWorker.load()

        // The red panel is the first one shown; its countdown text belongs to rewardType 1.
        ViewClickBinder.visible(binding.clRed)
        // Closing hides the content and marks the finish as requested, so finish() first tries to
        // show the main ad.
        ViewClickBinder.bindClick(binding.ivRedClose) {
            EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            ViewClickBinder.gone(binding.container)
            finishRequested = true
            finish()
        }
        // Tapping the reward icon goes straight to an ad scene with the default needResume of
        // true.
        ViewClickBinder.bindClick(binding.ivRed) {
            EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            showAdScene(StringDecoder.decode(""))
        }
    }

    override fun initData() {
    }

    /**
     * Builds the binding by hand. Each view is looked up in turn, and the first missing one leaves
     * the run block, reaching the throw below.
     */
    override fun createViewBinding(inflater: LayoutInflater): ActivityRewardProcessOppoBinding {
        val view = inflater.inflate(R.layout.activity_reward_process_oppo, null, false)
        // id of the last looked-up view, named in the error when that view is missing
        var id = R.id.cl_40day
        // run is inline, so the return inside it exits createViewBinding, and return@run only
        // leaves the block.
        run {
            val cl40day = view.findViewById<ConstraintLayout>(id) ?: return@run
            id = R.id.cl_anchor
            val clAnchor = view.findViewById<ConstraintLayout>(id) ?: return@run
            id = R.id.cl_fishing
            val clFishing = view.findViewById<ConstraintLayout>(id) ?: return@run
            id = R.id.cl_loading
            val clLoading = view.findViewById<LinearLayout>(id) ?: return@run
            id = R.id.cl_red
            val clRed = view.findViewById<ConstraintLayout>(id) ?: return@run
            id = R.id.cl_vip
            val clVip = view.findViewById<ConstraintLayout>(id) ?: return@run
            id = R.id.container
            val container = view.findViewById<ConstraintLayout>(id) ?: return@run
            id = R.id.fl_ad_container
            val flAdContainer = view.findViewById<FrameLayout>(id) ?: return@run
            id = R.id.iv_40day_close
            val iv40dayClose = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.iv_anchor_close
            val ivAnchorClose = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.iv_bg1
            val ivBg1 = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.iv_bg2
            val ivBg2 = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.iv_bg3
            val ivBg3 = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.iv_bg4
            val ivBg4 = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.iv_fishing_close
            val ivFishingClose = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.iv_red
            val ivRed = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.iv_red_close
            val ivRedClose = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.iv_title1
            val ivTitle1 = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.iv_title2
            val ivTitle2 = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.iv_title3
            val ivTitle3 = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.iv_title4
            val ivTitle4 = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.iv_vip_close
            val ivVipClose = view.findViewById<ImageView>(id) ?: return@run
            id = R.id.lottie_anim
            val lottieAnim = view.findViewById<LottieAnimationView>(id) ?: return@run
            id = R.id.lottie_loading
            val lottieLoading = view.findViewById<LottieAnimationView>(id) ?: return@run
            // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException
            // instead of the NullPointerException below.
            val rootLayout = view as ConstraintLayout
            id = R.id.player_view
            val playerView = view.findViewById<PlayerView>(id) ?: return@run
            id = R.id.progressBar
            val progressBar = view.findViewById<ProgressBar>(id) ?: return@run
            id = R.id.tv_continue_40day
            val tvContinue40day = view.findViewById<TextView>(id) ?: return@run
            id = R.id.tv_continue_anchor
            val tvContinueAnchor = view.findViewById<TextView>(id) ?: return@run
            id = R.id.tv_continue_fishing
            val tvContinueFishing = view.findViewById<TextView>(id) ?: return@run
            id = R.id.tv_continue_vip
            val tvContinueVip = view.findViewById<TextView>(id) ?: return@run
            id = R.id.tv_red_countdown
            val tvRedCountdown = view.findViewById<TextView>(id) ?: return@run
            // rootLayout is passed twice: as the binding root and in the slot for the layout's own
            // root view.
            return ActivityRewardProcessOppoBinding(
                rootLayout,
                cl40day, clAnchor, clFishing, clLoading,
                clRed, clVip, container, flAdContainer,
                iv40dayClose, ivAnchorClose, ivBg1, ivBg2, ivBg3,
                ivBg4, ivFishingClose, ivRed, ivRedClose, ivTitle1,
                ivTitle2, ivTitle3, ivTitle4, ivVipClose, lottieAnim,
                lottieLoading, rootLayout, playerView, progressBar, tvContinue40day,
                tvContinueAnchor, tvContinueFishing, tvContinueVip, tvRedCountdown
            )
        }
        // Reached only when a lookup returned null; id then holds that view's id, so the message
        // names the missing resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(StringDecoder.decode("") + resourceName)
    }

    /**
     * Runs RewardProcessTask on the main thread once per set of pendingRefresh, clearing the flag
     * first so later resumes skip it.
     */
    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            pendingRefresh = false
            ThreadHelper.runOnMainThread(RewardProcessTask(this))
        }
    }

    /**
     * Persists a boolean flag, sets the status bar and shows the first panel. It then preloads the
     * main, second and banner ad workers, so they load in the background while the panel is up.
     */
    override fun initView() {

        CacheStore.putBoolean(StringDecoder.decode(""), true)

        RequestFactory.setStatusBarLight(this, false)

        initAds()

        // A tap outside the panels calls finish(), which closes directly unless finishRequested is
        // already set.
        ViewClickBinder.bindClick(binding.root) {
            finish()
        }
        // An empty handler makes the container consume taps, so taps on the panels do not reach
        // the root's finish handler.
        ViewClickBinder.bindClick(binding.container) {
        }

        // Only this worker is shown by finish(); the second and banner workers are just loaded and
        // kept in fields.
        val mainScene = StringDecoder.decode("")
        AdWorker(this, SceneAdRequest(mainScene), null, null).also {
            mainAdWorker = it
            it.setAdListener(MainAdListener(this, mainScene))
        }
        mainAdWorker?.load()

        val secondScene = StringDecoder.decode("")
        AdWorker(this, SceneAdRequest(secondScene), null, null).also {
            secondAdWorker = it
            it.setAdListener(SecondAdListener(this, secondScene))
        }
        secondAdWorker?.load()

        val bannerScene = StringDecoder.decode("")
        AdWorker(this, SceneAdRequest(bannerScene), null, null).also {
            bannerAdWorker = it
            it.setAdListener(BannerAdListener(this, bannerScene))
        }
        bannerAdWorker?.load()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The container is hidden on every call, even when the activity then stays open waiting for
     * the ad.
     */
    override fun finish() {
        ViewClickBinder.gone(binding.container)
        // Example: finishRequested true, adShown false, adReady false. RewardProcessFinishTask is
        // posted for one second later and the activity stays open. With adReady true, the main ad
        // shows instead.
        if (finishRequested) {
            if (mainAdWorker != null && !adShown) {
                if (adReady) {
                    mainAdWorker?.show(this)
                } else {
                    // Each attempt that finds the ad not yet ready posts another delayed attempt.
                    ThreadHelper.postMainDelayed(RewardProcessFinishTask(this), 1000)
                }
                return
            }
        }

        // Reached when no finish was requested, no main worker exists, or the main ad was already
        // shown.
        super.finish()
    }

    /**
     * Stops the countdown and progress animation and frees the player before clearing the reward
     * session.
     */
    override fun onDestroy() {
        super.onDestroy()
        ThreadHelper.removeMainCallbacks(countdownRunnable)
        progressAnimator?.cancel()
        mediaPlayer?.release()
        mediaPlayer = null
        // mediaPlayer is null here, so the isPlaying check yields null rather than false.
        // startProgress does not return early and posts StartProgressTask with zero delay.
        startProgress()
        RewardSessionManager.clear()
    }

    /**
     * An empty override makes the back button do nothing, so the screen closes only through
     * finish().
     */
    override fun onBackPressed() {}

    /**
     * 动画播放完成回调
     */
    class AnimationEndListener : AnimatorListenerAdapter() {
        /**
         * Only defers to the adapter's default, so the end of the progress animation adds no
         * behaviour of its own.
         */
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
        }
    }

    /**
     * Close handlers for the 40-day, anchor and fishing panels all log, mark the finish as
     * requested, stop the countdown and call finish(), which may show the main ad first.
     */
    class Close40day(private val activity: RewardProcessActivityOppo) : (() -> Unit) {
        override fun invoke() {
            showOutcome()
        }
        private fun showOutcome() {
            EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            activity.finishRequested = true
            ThreadHelper.removeMainCallbacks(activity.countdownRunnable)
            activity.finish()
        }
    }

    /**
     * Continue handlers for the 40-day, anchor and fishing panels log an event and open an ad
     * scene. showAdScene stops the countdown itself.
     */
    class Continue40day(private val activity: RewardProcessActivityOppo) : (() -> Unit) {
        override fun invoke() {
            showOutcome()
        }
        private fun showOutcome() {
            EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            activity.showAdScene(StringDecoder.decode(""))
        }
    }

    class CloseAnchor(private val activity: RewardProcessActivityOppo) : (() -> Unit) {
        override fun invoke() {
            showOutcome()
        }
        private fun showOutcome() {
            EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            activity.finishRequested = true
            ThreadHelper.removeMainCallbacks(activity.countdownRunnable)
            activity.finish()
        }
    }

    class ContinueAnchor(private val activity: RewardProcessActivityOppo) : (() -> Unit) {
        override fun invoke() {
            showOutcome()
        }
        private fun showOutcome() {
            EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            activity.showAdScene(StringDecoder.decode(""))
        }
    }

    class CloseFishing(private val activity: RewardProcessActivityOppo) : (() -> Unit) {
        override fun invoke() {
            showOutcome()

        }
        private fun showOutcome() {
            EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            activity.finishRequested = true
            ThreadHelper.removeMainCallbacks(activity.countdownRunnable)
            activity.finish()
        }
    }

    class ContinueFishing(private val activity: RewardProcessActivityOppo) : (() -> Unit) {
        override fun invoke() {
            showOutcome()
        }
        private fun showOutcome() {
            EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            activity.showAdScene(StringDecoder.decode(""))

        }
    }

    /**
     * Returns early only when a player exists and is not playing; a null player lets the call
     * continue.
     */
    fun startProgress(delay: Long = 0) {
        if (mediaPlayer?.isPlaying == false) {
            return
        }
        if (delay > 0) {
            // Example delay 2000: values run 0 to 2000 over 2000 ms, each frame reported to
            // ProgressUpdateListener, and StartProgressTask is posted for 2000 ms later.
            val valueAnimator = ValueAnimator.ofInt(0, delay.toInt()).apply {
                addUpdateListener(ProgressUpdateListener(delay, this@RewardProcessActivityOppo))
                duration = delay
            }

            valueAnimator.start()

        }
        // Posted even with delay 0; it then runs on the background thread without waiting.
        ThreadHelper.postBackgroundDelayed(StartProgressTask(this), delay)
    }

    /**
     * Switches to the VIP variant, starts progress and plays its sound, then shows the VIP panel.
     * It records the next midnight and the current time, and ends the reward session.
     */
    fun showVip() {
        setRewardType(4)
        EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
        // Called before playRewardSound, so the isPlaying check still sees the previous player
        // state, or null on first use.
        startProgress()
        playRewardSound()
        ViewClickBinder.visible(binding.clVip)
        // Only the close path sets finishRequested, so it may show the main ad before closing.
        ViewClickBinder.bindClick(binding.ivVipClose) {
            EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            finishRequested = true
            StatReporter.report(StringDecoder.decode(""), "")
            finish()
        }
        // Without finishRequested, this finish closes directly unless an earlier path already set
        // the flag.
        ViewClickBinder.bindClick(binding.tvContinueVip) {
            EventLogger.log(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            StatReporter.report(StringDecoder.decode(""), "")
            finish()
        }
        // start of the next day
        val instance = Calendar.getInstance()
        // Zeroing hour, minute, second and millisecond and then adding a day gives the next local
        // midnight. At 15:20 this is 00:00:00.000 of the following day.
        instance.set(Calendar.HOUR_OF_DAY, 0)
        instance.set(Calendar.MINUTE, 0)
        instance.set(Calendar.MILLISECOND, 0)
        instance.set(Calendar.SECOND, 0)
        instance.add(Calendar.DAY_OF_YEAR, 1)
        // Two timestamps are stored: the next midnight and the moment the VIP panel was shown.
        CacheStore.putLong(StringDecoder.decode(""), instance.timeInMillis)
        CacheStore.putLong(StringDecoder.decode(""), System.currentTimeMillis())
        // The listener is detached before the session is cleared.
        RewardSessionManager.setListener(null)
        RewardSessionManager.clear()
    }

}
