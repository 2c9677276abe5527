/*
 * Checks that GoldRedPacketView, once set as an activity's content, keeps changing its rotation as
 * the main looper advances. Each one-second idleFor runs that second's ticks. The two different
 * rotations read afterwards show that the view is redrawn on every tick while it is attached.
 */
package com.obraren.weather.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoldRedPacketViewTest {
    @Test
    public void redrawsOnEachTickWhileOnScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoldRedPacketView view = new GoldRedPacketView(activity, null);
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(-10f, view.getRotation(), 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0f, view.getRotation(), 0f);
    }
}
