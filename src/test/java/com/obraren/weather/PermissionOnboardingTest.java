/*
 * Robolectric tests of the first-run and permission screens. The location client reports the place
 * given in a system property, which is cleared after each test. The tests cover the launch
 * permission flow, the weather tab's retry after a failed fix, the locating dialog's cancel
 * callback, the notification switch screen, the floating-window switch with overlays allowed and
 * denied, and adding a hot city from the search screen.
 */
package com.obraren.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.obraren.floatview.FloatViewSettingActivity;
import com.obraren.floatview.service.ForegroundService;
import com.obraren.location.dialog.AskLocationProgress2Dialog;
import com.obraren.location.dialog.LocationFailedDialog;
import com.obraren.weather.citymanager.CitySearchActivity;
import com.obraren.weather.citymanager.adapter.CityHotAdapter;
import com.obraren.weather.fragment.WeatherFragment;
import com.quavafen.template.module.main.MainActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import unnamed.CityRecorder;
import unnamed.EventChannel;
import unnamed.LocationProvider;
import unnamed.LocationStore;
import unnamed.PermissionIntents;
import unnamed.Preferences;

@RunWith(RobolectricTestRunner.class)
public class PermissionOnboardingTest {
    /**
     * Once the property is cleared, the client reports its default place, which the retry test
     * sees as code 101010100.
     */
    @After
    public void defaultPlace() {
        System.clearProperty(LocationClient.PLACE);
    }

    /**
     * Runs every task already queued on the main looper without moving its clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onboardingAsksForNotificationsThenLocatesAtTheConfiguredPlace() {
        // The place is given as comma-separated parts whose last part, 101020100, is the ad code
        // asserted below.
        System.setProperty(LocationClient.PLACE, "Shanghai,Shanghai,Huangpu,Nanjing Road,The Bund,101020100");
        LaunchPermissionActivity activity = Robolectric.buildActivity(LaunchPermissionActivity.class).setup().get();
        // The flow starts on the notification step, and confirming it swaps to the location step.
        assertEquals(View.VISIBLE, activity.binding.clNotification.getVisibility());
        assertEquals(View.GONE, activity.binding.clLocation.getVisibility());
        activity.binding.tvConfirmNotification.performClick();
        assertEquals(View.GONE, activity.binding.clNotification.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.clLocation.getVisibility());

        // The confirm click is expected to throw; the location result then arrives through the
        // EventChannel post, and idle() delivers it.
        assertThrows("the permission page's path is hidden", IllegalArgumentException.class, activity.binding.tvConfirm::performClick);
        EventChannel.post("", 1);
        idle();
        assertEquals("101020100", LocationStore.getLocation().getAdCode());
        assertEquals("Shanghai The Bund", LocationProvider.INSTANCE.getCityName());
        // Once the location is stored, the activity finishes; the tv1 click is still expected to
        // throw.
        assertTrue(activity.isFinishing());
        assertThrows("skip's path is hidden", IllegalArgumentException.class, activity.binding.tv1::performClick);
    }

    @Test
    public void freshWeatherTabLocatesAndOffersARetryAfterAFailedFix() {
        // The place "nowhere" makes the first fix fail, so the tab has no city pages and a
        // LocationFailedDialog is the latest dialog.
        System.setProperty(LocationClient.PLACE, "nowhere");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        WeatherFragment tab = (WeatherFragment) main.pages.get(0);
        assertTrue(tab.pages.isEmpty());
        LocationFailedDialog failed = (LocationFailedDialog) ShadowDialog.getLatestDialog();
        // The property is cleared before the retry, so the second fix returns the default place,
        // Dongcheng with code 101010100.
        System.clearProperty(LocationClient.PLACE);
        failed.confirmView.performClick();
        idle();
        assertEquals("101010100", tab.pages.get(0).adCode);
        assertEquals("Dongcheng Tiananmen Square", tab.pages.get(0).locationName);
    }

    @Test
    public void cancellingTheLocatingDialogTellsItsCancelCallback() {
        // The dialog is built on a fully set-up activity so that show() has a window to attach to.
        AskLocationProgress2Dialog dialog = new AskLocationProgress2Dialog(Robolectric.buildActivity(Activity.class).setup().get());
        AtomicBoolean cancelled = new AtomicBoolean();
        // Replaces the dialog's cancel callback with one that records the call.
        dialog.cancelCallback = () -> cancelled.set(true);
        dialog.show();
        dialog.cancelView.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(cancelled.get());
    }

    @Test
    public void notifySwitchRemembersItWasShownAndClosesOnClose() {
        NotifyPushSwitchActivity activity = Robolectric.buildActivity(NotifyPushSwitchActivity.class).setup().get();
        // Just opening the screen stores KEY_SHOWN as true in the Preferences file.
        assertTrue(activity.getSharedPreferences(Preferences.PREF_NAME, Activity.MODE_PRIVATE).getBoolean(Preferences.KEY_SHOWN, false));
        assertFalse(activity.isFinishing());
        activity.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void floatSwitchTogglesWhenOverlaysAreAllowedAndAsksWhenNot() throws Exception {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        // Starting through the companion's start method gives the exact intent it builds with
        // "setting", which the controller below then uses.
        FloatViewSettingActivity.Companion.start(settings, "setting");
        Intent start = shadowOf(settings).getNextStartedActivity();
        // Only create() runs, so the activity is never resumed; the clicks below work on its bound
        // views directly.
        ActivityController<FloatViewSettingActivity> controller = Robolectric.buildActivity(FloatViewSettingActivity.class, start).create();
        FloatViewSettingActivity activity = controller.get();
        View floatView = activity.binding.clFloatView;
        // With overlays allowed each click toggles the switch: the first shows the open drawable
        // and starts ForegroundService, the second shows the close drawable.
        ShadowSettings.setCanDrawOverlays(true);
        floatView.performClick();
        assertEquals(R.drawable.wn_btn_open, shadowOf(floatView.getBackground()).getCreatedFromResId());
        assertEquals(ForegroundService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
        floatView.performClick();
        assertEquals(R.drawable.wn_btn_close, shadowOf(floatView.getBackground()).getCreatedFromResId());

        // With overlays denied the click starts an activity whose intent data is the app's package
        // name.
        ShadowSettings.setCanDrawOverlays(false);
        floatView.performClick();
        assertEquals(activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        // checkOverlayPermission returns false while overlays are denied, and with these flags it
        // starts no activity.
        assertFalse(PermissionIntents.checkOverlayPermission(activity, true, false));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Once overlays are granted the screen starts the service without a click; the next line
        // takes it off the queue so that the later wait sees only a new start.
        ShadowSettings.setCanDrawOverlays(true);
        WeatherServerRule.await(() -> shadowOf(activity).peekNextStartedService() != null);
        shadowOf(activity).getNextStartedService();
        // The denied-then-granted cycle is repeated to show it works a second time.
        ShadowSettings.setCanDrawOverlays(false);
        floatView.performClick();
        assertEquals(activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        ShadowSettings.setCanDrawOverlays(true);
        WeatherServerRule.await(() -> shadowOf(activity).peekNextStartedService() != null);
        assertThrows("the usage-stats service's name is hidden", NullPointerException.class, activity.binding.clDesktopOnly::performClick);
        controller.destroy();
    }

    @Test
    public void hotCityTapAddsTheCityAndATapOnAChosenOneIsIgnored() {
        CitySearchActivity search = Robolectric.buildActivity(CitySearchActivity.class).setup().get();
        // One holder is bound to position 0 and then 2, so a reused holder must reset its location
        // icon and background.
        CityHotAdapter.CityViewHolder recycled = (CityHotAdapter.CityViewHolder) search.hotAdapter.createViewHolder(new FrameLayout(search), 0);
        search.hotAdapter.onBindViewHolder(recycled, 0);
        assertEquals(View.VISIBLE, recycled.locationIcon.getVisibility());
        search.hotAdapter.onBindViewHolder(recycled, 2);
        assertEquals(View.GONE, recycled.locationIcon.getVisibility());
        assertTrue(recycled.itemRoot.getBackground() instanceof ColorDrawable);
        // Tapping the hot city at position 2 records Shanghai as the first stored city and closes
        // the search screen.
        tap(search, 2);
        assertEquals("Shanghai", CityRecorder.INSTANCE.getCities().get(0)[0]);
        assertTrue(search.isFinishing());

        // A second screen tapping the same city leaves the record at one entry and stays open,
        // because the city is already chosen.
        CitySearchActivity again = Robolectric.buildActivity(CitySearchActivity.class).setup().get();
        tap(again, 2);
        assertEquals(1, CityRecorder.INSTANCE.getCities().size());
        assertFalse(again.isFinishing());
    }

    /**
     * Creates and binds a fresh holder for the position, so the click runs the listener bound for
     * that row.
     */
    private static void tap(CitySearchActivity search, int position) {
        RecyclerView.ViewHolder holder = search.hotAdapter.createViewHolder(new FrameLayout(search), 0);
        search.hotAdapter.onBindViewHolder(holder, position);
        holder.itemView.performClick();
    }
}
