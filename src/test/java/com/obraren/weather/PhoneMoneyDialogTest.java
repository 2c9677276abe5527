/*
 * Robolectric test of PhoneMoneyDialog. Its confirm button calls the callback given through
 * CallbackHolder, closes the dialog and stores the time under KEY_LAST_SHOW_TIME, while its close
 * button only dismisses it.
 */
package com.obraren.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CallbackHolder;
import unnamed.PhoneMoneyDialog;
import unnamed.Preferences;

@RunWith(RobolectricTestRunner.class)
public class PhoneMoneyDialogTest {
    @Test
    public void confirmCallsTheCallbackAndCloseDismissesTheScreensDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AtomicInteger confirmed = new AtomicInteger();
        // The holder is built before the dialog exists, so the dialog is set on the owner
        // afterwards.
        CallbackHolder.Owner screen = new CallbackHolder.Owner();
        PhoneMoneyDialog dialog = new PhoneMoneyDialog(activity, new CallbackHolder(screen, confirmed::incrementAndGet));
        screen.phoneMoneyDialog = dialog;
        dialog.show();
        // Read before the click so that the stored time can be bounded from below.
        long before = System.currentTimeMillis();
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(1, confirmed.get());
        assertFalse(dialog.isShowing());
        long stored = activity.getSharedPreferences(Preferences.PREF_NAME, Context.MODE_PRIVATE).getLong(Preferences.KEY_LAST_SHOW_TIME, 0);
        assertTrue(stored >= before);

        // Showing the dialog again and closing it leaves the count at 1, so close never calls the
        // callback.
        dialog.show();
        dialog.findViewById(R.id.iv_close).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, confirmed.get());
    }
}
