/*
 * Robolectric test of the satellite guide. The guide dialog closes itself within two seconds of
 * showing and opens GuideSatelliteResultDialog, whose close button only dismisses it, while its
 * 24-hour button dismisses it and sets AppConfig.hourlyGuideClicked.
 */
package com.obraren.guide.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class GuideSatelliteResultDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void satelliteAnimationEndsInTheResultDialogWhoseButtonsDismissIt() {
        GuideSatelliteDialog guide = new GuideSatelliteDialog(activity);
        guide.show();
        // idleFor moves the main looper's clock two seconds forward and runs every delayed task
        // due by then, which is what ends the guide.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(guide.isShowing());
        // getLatestDialog returns the last dialog shown, which must be the result dialog opened by
        // the guide, or the cast throws.
        GuideSatelliteResultDialog result = (GuideSatelliteResultDialog) ShadowDialog.getLatestDialog();
        assertTrue(result.isShowing());
        result.binding.tvClose.performClick();
        assertFalse(result.isShowing());
        assertFalse(AppConfig.hourlyGuideClicked);

        GuideSatelliteResultDialog again = new GuideSatelliteResultDialog(activity);
        again.show();
        again.binding.llTo24Hour.performClick();
        assertFalse(again.isShowing());
        assertTrue(AppConfig.hourlyGuideClicked);
    }
}
