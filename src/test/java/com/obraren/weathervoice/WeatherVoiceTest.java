/*
 * Tests the voice screens against the test weather server, fed with a Beijing fixture copied in
 * @Before. It covers the pager's listen and enjoy pages, the broadcast buttons, the two
 * notification jump activities, and the plan screen with its member-only plans. page() moves
 * WeatherVoiceActivity's pager and fetches the shown fragment by class. animation() reads which
 * Lottie asset a view was given. idle() advances the main looper's clock so the pages' timed reset
 * and playback tasks can run.
 */
package com.obraren.weathervoice;

import static com.obraren.weather.WeatherServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.obraren.weather.WeatherServerRule;
import com.obraren.weather.adapter.Weather24HourListen110556Adapter;
import com.obraren.weather.databinding.ActivityVoicePlanV2Binding;
import com.obraren.weather.viewmodel.VoicePlanModel;
import com.quavafen.template.module.lucency_activity.LocalNotificationJumpActivity;
import com.quavafen.template.module.lucency_activity.PermanentNotificationJumpActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import unnamed.CacheStore;
import unnamed.LocationProvider;
import unnamed.VipStatus;

@RunWith(RobolectricTestRunner.class)
public class WeatherVoiceTest {
    /**
     * The path is resolved against the working directory of the test run, not the temporary
     * folder.
     */
    private static final String BEIJING = "stubs/weatherserver/data/101010100.json";
    @Rule
    public final WeatherServerRule weather = new WeatherServerRule();
    private WeatherVoiceActivity activity;

    @Before
    public void beijing() throws Exception {
        // The folder is new for each test, so the copy never meets an existing file. Tests that
        // want other data overwrite it afterwards.
        Files.copy(Paths.get(BEIJING), weather.folder.getRoot().toPath().resolve("101010100.json"));
        CacheStore.putString(LocationProvider.CITY_CODE_KEY, "101010100");
    }

    private <T extends Fragment> T page(int index, Class<T> type) throws Exception {
        // Selecting the item and idling lets the pager create the page. The first fragment of the
        // requested class is returned, so each page class must appear only once.
        activity.pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no page " + type);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static Object animation(LottieAnimationView view) throws Exception {
        // LottieAnimationView keeps the asset name it was given in a private field with no getter,
        // so it is read by reflection.
        Field field = LottieAnimationView.class.getDeclaredField("animation");
        field.setAccessible(true);
        return field.get(view);
    }

    @Test
    public void pagesShowTheCityFromTheServerAndTheResetTasksLetThemReloadAgain() throws Exception {
        JSONObject city = JSON.parseObject(new String(Files.readAllBytes(Paths.get(BEIJING))));
        JSONArray hours = city.getJSONObject("forecast24HourWeather").getJSONArray("forecast24HourWeathers");
        // Each hour's temperature is lowered by 20 and the file is rewritten. The adapter's max
        // and min can then match only if they come from this answer's hourly list.
        for (int i = 0; i < hours.size(); i++) {
            hours.getJSONObject(i).put("temperature", hours.getJSONObject(i).getIntValue("temperature") - 20);
        }
        Files.write(weather.folder.getRoot().toPath().resolve("101010100.json"), city.toJSONString().getBytes());
        activity = Robolectric.setupActivity(WeatherVoiceActivity.class);
        WeatherVoiceFragment110556 listen = page(0, WeatherVoiceFragment110556.class);
        await(() -> listen.dataLoaded);
        assertEquals("Beijing", listen.binding.titleText.getText().toString());
        assertEquals("voice/summer/Cloudy.json", animation(listen.binding.animThree));
        assertTrue(listen.binding.animFour.isAnimating());
        assertEquals("High 16° Low 8°", listen.binding.labelOne.getText().toString());
        // The expected extremes come from the edited hours. Starting at MIN_VALUE and MAX_VALUE
        // lets the first hour set both.
        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (int i = 0; i < hours.size(); i++) {
            max = Math.max(max, hours.getJSONObject(i).getIntValue("temperature"));
            min = Math.min(min, hours.getJSONObject(i).getIntValue("temperature"));
        }
        Weather24HourListen110556Adapter adapter = (Weather24HourListen110556Adapter) listen.binding.listView.getAdapter();
        assertEquals(hours.size(), adapter.getItemCount());
        assertEquals(max + "/" + min, adapter.maxTemperature + "/" + adapter.minTemperature);

        // Loading the page sets a refresh flag that a timed task clears. Three simulated seconds
        // are enough for the flag to reset so the page can reload.
        assertTrue(listen.refreshing);
        idle(3);
        assertFalse(listen.refreshing);

        // Page index 3 holds WeatherVoiceFragment4. Showing it starts its own refresh, which is
        // cleared the same way.
        WeatherVoiceFragment4 enjoy = page(3, WeatherVoiceFragment4.class);
        assertTrue(enjoy.refreshing);
        assertEquals("voice/summer/Sunny.json", animation(enjoy.binding.iconAnimation));
        assertEquals("2026-12-15", enjoy.binding.dateText.getText().toString());
        idle(3);
        assertFalse(enjoy.refreshing);
    }

    @Test
    public void theVoiceButtonsPlayTheBroadcastFromStartToComplete() throws Exception {
        activity = Robolectric.setupActivity(WeatherVoiceActivity.class);
        WeatherVoiceFragment110556 listen = page(0, WeatherVoiceFragment110556.class);
        await(() -> listen.dataLoaded);
        // One tap on the footer's left button must be counted once in CacheStore.
        listen.binding.footerLeft.performClick();
        assertEquals(1, CacheStore.getCount(""));

        WeatherVoiceFragment5 summer = page(4, WeatherVoiceFragment5.class);
        // Starting the broadcast swaps the Lottie view for the playback view. After 30 simulated
        // seconds playback has completed and the playback view is hidden again.
        summer.binding.broadcastIcon.performClick();
        assertEquals(View.GONE, summer.binding.lottieView.getVisibility());
        assertEquals(View.VISIBLE, summer.binding.playbackView.getVisibility());
        idle(30);
        assertEquals(View.GONE, summer.binding.playbackView.getVisibility());
    }

    @Test
    public void notificationJumpsOpenTheVoiceScreenAndFinishEvenWithoutAnAction() {
        // Both jump activities get the same checks, first with the intent ARouter builds and then
        // with a bare intent that carries nothing.
        for (Class<? extends Activity> jump : Arrays.asList(LocalNotificationJumpActivity.class, PermanentNotificationJumpActivity.class)) {
            ARouter.getInstance().build("/main/main/" + jump.getSimpleName()).withString("", "rain").navigation();
            // ARouter starts the activity from the application, so the intent is taken from the
            // application's shadow and fed to a controlled instance.
            Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Activity opened = Robolectric.buildActivity(jump, sent).setup().get();
            assertEquals(WeatherVoiceActivity.class.getName(), shadowOf(opened).getNextStartedActivity().getComponent().getClassName());
            assertTrue(opened.isFinishing());
            // Only create() runs here, so forwarding and finishing must already happen in
            // onCreate.
            Activity bare = Robolectric.buildActivity(jump).create().get();
            assertEquals(WeatherVoiceActivity.class.getName(), shadowOf(bare).getNextStartedActivity().getComponent().getClassName());
            assertTrue(bare.isFinishing());
        }
    }

    @Test
    public void planScreenListsThePlansAndKeepsPaidOnesForMembers() throws Exception {
        File voice = new File(weather.folder.getRoot(), "voice");
        voice.mkdirs();
        // There are four plans of three kinds. Only "star" is audio, and it is paid, so the audio
        // adapter below has one item.
        Files.write(new File(voice, "plans.json").toPath(), ("[{\"name\":\"dawn\",\"kind\":\"video\",\"zip\":\"dawn.zip\"},"
                + "{\"name\":\"dusk\",\"kind\":\"video\",\"zip\":\"dusk.zip\"},{\"name\":\"star\",\"kind\":\"audio\",\"paid\":true,"
                + "\"zip\":\"star.zip\"},{\"name\":\"wu\",\"kind\":\"dialect\",\"zip\":\"wu.zip\"}]").getBytes());
        // A directory in DOWNLOAD_DIR named after a plan marks "dusk" as the plan in use. It is
        // removed once the screen has loaded so that it does not carry over.
        File inUse = new File(VoicePlanModel.DOWNLOAD_DIR, "dusk");
        inUse.mkdirs();
        VoicePlanActivityV2<?> plans = Robolectric.setupActivity(VoicePlanActivityV2.class);
        ActivityVoicePlanV2Binding views = (ActivityVoicePlanV2Binding) plans.binding;
        // Waits for both the audio list and the current weather, so the loading text check runs
        // after all loads have finished.
        await(() -> plans.audioAdapter.getItemCount() == 1 && "Sunny".contentEquals(views.weatherText.getText()));
        inUse.delete();
        assertEquals(View.GONE, views.loadingText.getVisibility());
        views.planList.measure(0, 0);
        views.planList.layout(0, 0, 1000, 1000);
        assertEquals("dusk · in use", ((TextView) views.planList.findViewHolderForAdapterPosition(1).itemView).getText().toString());
        // Without membership, a paid plan only shows a toast and no download starts, so the
        // loading text stays hidden.
        plans.onPlanClick(plans.audioAdapter.items.get(0));
        assertEquals("Members only", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, views.loadingText.getVisibility());

        // VipStatus is static, so it is set back in finally to keep other tests as non-members.
        VipStatus.setVip(true);
        try {
            plans.onPlanClick(plans.audioAdapter.items.get(0));
            assertEquals(View.VISIBLE, views.loadingText.getVisibility());
            // ZipDownloadRunnable cuts the zip's name after a hidden delimiter "": the name is empty, so no plan comes.
            await(() -> views.loadingText.getVisibility() == View.GONE);
            assertFalse(plans.audioAdapter.items.get(0).isSelected());
        } finally {
            VipStatus.setVip(false);
        }
    }
}
