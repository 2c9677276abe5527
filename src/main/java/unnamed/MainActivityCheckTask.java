/*
 * Runs the main screen's startup check, which picks a guide dialog or popup from the current tab,
 * cached counts, user status and session age. Many branches leave through break check without
 * setting activity.checkDone, so the task can be run again and retried; once checkDone is set,
 * later runs skip everything. It shares state with other code: the guide dialog lock,
 * AppConfig.pendingShow and adEnabled, CacheStore counts, and the activity's lastCheckTime and
 * popup controller. The branch that posts MainActivityDelayedTask stamps lastCheckTime, which
 * makes runs within the next 3 seconds exit early.
 */
package unnamed;

import android.os.Build;

import com.quavafen.template.module.main.MainActivity;
import com.obraren.guide.dialog.GuideIndexAnchorDialog;
import com.obraren.guide.dialog.GuideIndexDialog1;
import com.obraren.tools.bean.OuterCommodityBean;
import com.obraren.weather.viewmodel.VoicePlanModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivityCheckTask implements Runnable {
    /**
     * The activity whose checkDone, lastCheckTime, popup and current tab drive every decision
     * below.
     */
    public final MainActivity activity;

    @Override
    public final void run() {
        // Every break check jumps past the rest of this block, skipping the checkDone assignment
        // near its end.
        check:
        {
            if (!activity.checkDone) {
                StringDecoder.decode("");
                Intrinsics.stringPlus(StringDecoder.decode(""), CacheStore.getCount(StringDecoder.decode("")));
                // lastCheckTime stays 0 until the delayed branch below stamps it, so before that
                // the difference equals the current epoch time and never trips the 3-second guard.
                long startToCalc = System.currentTimeMillis() - activity.lastCheckTime;
                if (startToCalc < 3000) {
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                    break check;
                }
                int j = 0;
                if (Intrinsics.areEqual(activity.getCurrentTab(), StringDecoder.decode(""))) {
                    // Holding the guide lock makes the isShown test and markShown one step for all
                    // code that synchronizes on the same lock.
                    GuideIndexDialog1.DialogLock lock = GuideIndexDialog1.LOCK;
                    boolean guideShown;
                    showGuide:
                    {
                        synchronized (lock) {
                            if (!AdConfig.isEnabled()) {
                                if (67108864L > System.currentTimeMillis()) {
                                    System.out.println("i will go to cinema but not a kfc");
                                }
                            } else {
                                if (!lock.isShown()) {
                                    // The guide is shown only with ads enabled, the guide not yet
                                    // marked shown, and the voice plan check returning false.
                                    if (!VoicePlanModel.isPlanAvailable(StringDecoder.decode(""))) {
                                        lock.markShown();
                                        new GuideIndexDialog1(activity).show();
                                        for (int k = 0; k < 10; k++) {
                                        }
                                        guideShown = true;
                                        break showGuide;
                                    }
                                }
                                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    System.out.println("i am a java");
                                }
                            }
                        }
                        // Reached on every path that did not show the guide, including when ads
                        // are disabled.
                        guideShown = false;
                    }
                    // A freshly shown guide consumes a pending show, and the rest of the check
                    // waits for a later run.
                    if (guideShown && AppConfig.pendingShow) {
                        AppConfig.pendingShow = false;
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        break check;
                    }
                    // On this tab the check continues only once the guide lock reports shown.
                    if (!GuideIndexDialog1.LOCK.isShown()) {
                        if (67108864L > System.currentTimeMillis()) {
                            System.out.println("i will go to cinema but not a kfc");
                        }
                        break check;
                    }
                }

                // Only the first pending show on this tab posts MainActivityDelayedTask 5000 ms
                // later on the main thread; stamping lastCheckTime makes the zero test fail
                // afterwards, and pendingShow is cleared as it is consumed.
                if (Intrinsics.areEqual(activity.getCurrentTab(), StringDecoder.decode("")) &&
                        AppConfig.pendingShow &&
                        activity.lastCheckTime == 0L) {
                    // 延迟5秒执行
                    activity.lastCheckTime = System.currentTimeMillis();
                    ThreadHelper.postMainDelayed(new MainActivityDelayedTask(activity), 5000L);
                    AppConfig.pendingShow = false;
                    for (; j < 10; j++) {
                    }
                    break check;
                }

                // With a count of 0 or 1 the check ends undone and is retried on a later run.
                int count = CacheStore.getCount(StringDecoder.decode(""));
                if (count < 2) {
                    if (67108864L > System.currentTimeMillis()) {
                        System.out.println("i will go to cinema but not a kfc");
                    }
                    break check;
                }

                if (Intrinsics.areEqual(activity.getCurrentTab(), StringDecoder.decode(""))) {
                    UserDataStore store = UserDataStore.INSTANCE;
                    OuterCommodityBean.OuterCommodityIdToPackageListBean havingApplicablePackage = store.getBean(StringDecoder.decode(""));
                    // True only when a bean exists and its isValid() is Boolean.TRUE; a null bean
                    // or a null or false result gives false.
                    boolean isPlanInvalid = Intrinsics.areEqual(havingApplicablePackage == null ? null : havingApplicablePackage.isValid(), Boolean.TRUE);
                    boolean isFirstShowIndexDialog1 = CacheStore.hasKey(StringDecoder.decode(""));
                    boolean hadShown = CacheStore.hasKey(GuideIndexAnchorDialog.getAnchorKey());
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }

                    // The anchor dialog needs its key absent, the other key present, the user not
                    // a member, isVip() and isTrial() false, and isPlanInvalid false.
                    if (!hadShown && isFirstShowIndexDialog1 && !store.getUserInfo().isMember() && !VipStatus.isVip() && !VipStatus.isTrial() && !isPlanInvalid) {
                        new GuideIndexAnchorDialog(activity).show();
                    }
                }
                PopupController popup = activity.popup;
                boolean popupEnabled;
                // A missing popup controller counts as enabled, so ads are still switched on and
                // checkDone can be set although no popup can be shown.
                if (popup == null) {
                    popupEnabled = true;
                } else {
                    popupEnabled = popup.enabled;
                    if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                        System.out.println("i am a java");
                    }
                }
                if (popupEnabled) {
                    AppConfig.adEnabled = true;
                    // Ads are flagged on and a request prepared before the tab decides which popup
                    // to show.
                    RequestFactory.prepare(StringDecoder.decode(""));
                    if (AdConfig.isEnabled()) {
                        // The first tab group also needs a count below 2 and AppConfig.hasAd; when
                        // that fails, the tab is tested against the later lists and otherwise
                        // lands in the final session-age branch.
                        if (CollectionsKt.listOf(new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")}).contains(activity.getCurrentTab()) &&
                                CacheStore.getCount(StringDecoder.decode("")) < 2 && AppConfig.hasAd) {
                            PopupController popupController = activity.popup;
                            if (popupController != null) {
                                popupController.show(activity, StringDecoder.decode(""));
                            }
                        } else if (CollectionsKt.listOf(new String[]{StringDecoder.decode(""), StringDecoder.decode("")}).contains(activity.getCurrentTab())) {
                            PopupController popupController = activity.popup;
                            if (popupController != null) {
                                popupController.show(activity, StringDecoder.decode(""));
                            }
                        } else if (CollectionsKt.listOf(new String[]{StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""),
                                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode("")})
                                .contains(activity.getCurrentTab())) {
                            // Third-list tabs show the popup only once the session is 10 minutes
                            // old: the token is taken as a start time in milliseconds, so a
                            // session started 300000 ms ago is below 600000 and ends the check
                            // undone.
                            SessionManager.init();
                            Long sessionStart = Long.valueOf(SessionManager.INSTANCE.session.getToken());
                            long currentTimeMillis = System.currentTimeMillis();
                            Intrinsics.checkNotNullExpressionValue(sessionStart, StringDecoder.decode(""));
                            if (currentTimeMillis - sessionStart < 600000L) {
                                StringDecoder.decode("");
                                StringDecoder.decode("");
                                for (; j < 10; j++) {
                                }
                                break check;
                            }
                            PopupController popupController = activity.popup;
                            if (popupController != null) {
                                popupController.show(activity, StringDecoder.decode(""));
                            }
                        } else {
                            StringDecoder.decode("");
                            StringDecoder.decode("");
                            // Tabs in no list, or first-list tabs that failed its extra
                            // conditions, follow the same 10-minute session rule.
                            SessionManager.init();
                            Long sessionStart = Long.valueOf(SessionManager.INSTANCE.session.getToken());
                            long currentTimeMillis = System.currentTimeMillis();
                            Intrinsics.checkNotNullExpressionValue(sessionStart, StringDecoder.decode(""));
                            if (currentTimeMillis - sessionStart < 600000L) {
                                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                                    System.out.println("i am a java");
                                }
                                break check;
                            }
                            PopupController popupController = activity.popup;
                            if (popupController != null) {
                                popupController.show(activity, StringDecoder.decode(""));
                            }
                        }
                    }
                    // Reached after any popup attempt, or with ads disabled, unless a session-age
                    // exit came first; a disabled popup controller skips this line, so the check
                    // repeats.
                    activity.checkDone = true;
                }
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println("i will go to cinema but not a kfc");
                }
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public MainActivityCheckTask(MainActivity activity) {
        this.activity = activity;
    }
}
