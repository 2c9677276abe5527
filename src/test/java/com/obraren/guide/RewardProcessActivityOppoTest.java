/*
 * Robolectric tests of RewardProcessActivityOppo, driven through its view binding and fields. One
 * follows the red packet from its countdown through the loading view to the fishing scene, one
 * checks that a close click shows the main ad before finishing, and one checks that the VIP reward
 * stores the next midnight and that destroying the activity releases its MediaPlayer.
 */
package com.obraren.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.obraren.weather.databinding.ActivityRewardProcessOppoBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class RewardProcessActivityOppoTest {
    /**
     * setup() runs create, start, resume and making the activity visible, so the returned activity
     * is already laid out.
     */
    private static RewardProcessActivityOppo open() {
        return Robolectric.buildActivity(RewardProcessActivityOppo.class).setup().get();
    }

    @Test
    public void redPacketCountsDownAndItsAdSceneLeadsToTheNextReward() {
        RewardProcessActivityOppo activity = open();
        ActivityRewardProcessOppoBinding binding = activity.binding;
        assertEquals(View.VISIBLE, binding.clRed.getVisibility());
        assertEquals("3", binding.tvRedCountdown.getText().toString());

        binding.ivRed.performClick();
        assertEquals(View.GONE, binding.clRed.getVisibility());
        assertEquals(View.VISIBLE, binding.clLoading.getVisibility());
        // With the choreographer paused, idle() below runs only the main looper's tasks already
        // due, without stepping frames or moving the clock.
        ShadowChoreographer.setPaused(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, binding.clLoading.getVisibility());
        assertEquals(View.VISIBLE, binding.clFishing.getVisibility());
        // The red packet's ad scene leaves rewardType at 2; the VIP test expects 4.
        assertEquals(2, activity.rewardType);
    }

    @Test
    public void closeFinishesOnlyAfterTheMainAdWasShown() {
        RewardProcessActivityOppo activity = open();
        // The main ad is ready straight after setup, so the close click can show it before the
        // activity finishes.
        assertTrue(activity.adReady);
        activity.binding.ivRedClose.performClick();
        assertTrue(activity.getAdShown());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void vipRewardStoresTheStartOfTheNextDayAndDestroyReleasesItsSoundPlayer() {
        ActivityController<RewardProcessActivityOppo> controller = Robolectric.buildActivity(RewardProcessActivityOppo.class).setup();
        RewardProcessActivityOppo activity = controller.get();
        // The listener records every value written to the "cache_store" preferences, so the
        // assertion needs only the value and not the key it is stored under.
        SharedPreferences store = Utils.getApp().getSharedPreferences("cache_store", Context.MODE_PRIVATE);
        List<Object> written = new ArrayList<>();
        SharedPreferences.OnSharedPreferenceChangeListener listener = (prefs, key) -> written.add(prefs.getAll().get(key));
        store.registerOnSharedPreferenceChangeListener(listener);
        activity.showVip();
        // Expected value: today's local midnight plus one day, so a run at 15:30 on day D gives
        // 00:00:00.000 on day D+1; adding to DAY_OF_YEAR also rolls over month and year ends.
        Calendar nextDay = Calendar.getInstance();
        nextDay.set(Calendar.HOUR_OF_DAY, 0);
        nextDay.set(Calendar.MINUTE, 0);
        nextDay.set(Calendar.SECOND, 0);
        nextDay.set(Calendar.MILLISECOND, 0);
        nextDay.add(Calendar.DAY_OF_YEAR, 1);
        assertEquals(View.VISIBLE, activity.binding.clVip.getVisibility());
        assertTrue(written.contains(nextDay.getTimeInMillis()));
        assertEquals(4, activity.rewardType);

        // The player is fetched before destroy so its shadow can still be checked afterwards; END
        // is the state MediaPlayer.release() leaves.
        MediaPlayer player = activity.getMediaPlayer();
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
