/*
 * Drives WeatherFragment inside a bare FragmentActivity against the test weather server. The tests
 * check its per-city pages, pull-to-refresh, offline and unreachable-server handling, and
 * QueryWeatherFragment's load when it becomes visible. The @Before method writes two cities,
 * stores a located place and one recorded city, then builds the activity. Each test adds the
 * fragment with showTab() and reads a page through page(), which waits for the page's adapter
 * before flattening its text.
 */
package com.obraren.weather.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obraren.location.dialog.NetworkFailedDialog;
import com.obraren.tools.activity.LoadingDialog;
import com.obraren.weather.R;
import com.obraren.weather.WeatherServerRule;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.CacheStore;
import unnamed.CityLocation;
import unnamed.CityRecorder;
import unnamed.LocationStore;
import unnamed.RequestFactory;

@RunWith(RobolectricTestRunner.class)
public class WeatherFragmentTest {
    @Rule
    public final WeatherServerRule weather = new WeatherServerRule();
    private FragmentActivity activity;
    private WeatherFragment tab;

    @Before
    public void twoCities() throws Exception {
        // Beijing's code is also the adCode of the located place below, and Shanghai is the one
        // recorded city. The fragment therefore has two pages: the located one first and the
        // recorded one second.
        weather.city("101010100", "Beijing", 12, 55);
        weather.city("101020100", "Shanghai", 18, 80);
        CacheStore.putString(LocationStore.KEY, "{\"district\":\"Chaoyang\",\"poiName\":\"Park\",\"adCode\":\"101010100\"}");
        CacheStore.putString(CityRecorder.CITIES, "[[\"Shanghai\",\"101020100\"]]");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /**
     * commitNow attaches the fragment synchronously. The 100 ms idle then runs the work its views
     * post, which starts the first page's request.
     */
    private void showTab() {
        tab = new WeatherFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Walks the tree depth-first and adds each TextView's text followed by '|', so a row reads
     * like "Shanghai|18°|Sunny|". Views that are neither TextView nor ViewGroup add nothing.
     */
    public static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder texts = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts.toString();
    }

    private String page(int index) throws InterruptedException {
        // A page has bound its server answer once its adapter holds two items. The extra idle lets
        // the recycler lay out before its text is read.
        WeatherServerRule.await(() -> tab.pages.get(index).adapter.getItemCount() == 2);
        idle();
        return texts(tab.pages.get(index).contentRecyclerView);
    }

    @Test
    public void eachCityHasAPageWithItsServerWeatherAndSwitchingNamesTheNewCity() throws Exception {
        showTab();
        assertEquals(2, tab.viewPager.getAdapter().getCount());
        String located = page(0);
        assertTrue(located, located.contains("12°|Sunny|") && located.contains("13°  14°  15°") && located.contains("High 26°"));
        // The located page takes its title from the stored district and poiName joined by a space,
        // not from the city name.
        assertEquals("Chaoyang Park", tab.cityTitle.getText().toString());
        // The latest dialog is the loading dialog, which must be dismissed once the first page has
        // data.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        tab.viewPager.setCurrentItem(1);
        String second = page(1);
        assertTrue(second, second.contains("Shanghai|18°|Sunny|") && second.contains("Low 18°"));
        assertEquals("Shanghai", tab.cityTitle.getText().toString());
        // Each page keeps its own refresh subscription, so switching pages neither shares nor
        // reuses one.
        assertNotSame(tab.pages.get(0).refreshDisposable, tab.pages.get(1).refreshDisposable);
    }

    @Test
    public void pullToRefreshAsksAgainAndEndsTheRefresh() throws Exception {
        showTab();
        page(0);
        int asked = weather.server.requests.get();
        Thread.sleep(1000);
        SmartRefreshLayout refresh = tab.pages.get(0).refreshLayout;
        long now = SystemClock.uptimeMillis();
        // The gesture is a down at y 20, a small move to 24, a long drag to 200 and a release at
        // 300. This pulls the header far enough to start a refresh, which must already be
        // Refreshing right after the up event.
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 20, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 50, 24, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 50, 200, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 50, 300, 0));
        assertEquals(RefreshState.Refreshing, refresh.mState);
        // The refresh ends only after the new answer arrives on the background thread. The
        // server's request counter shows that a fresh request was made.
        WeatherServerRule.await(() -> refresh.mState == RefreshState.None);
        assertTrue(weather.server.requests.get() > asked);
    }

    @Test
    public void offlineRefreshEndsLoadingAndShowsTheNetworkDialog() {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the fragment must show NetworkFailedDialog and stop before
        // making any request, which the server count of 0 shows.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        showTab();
        assertTrue(ShadowDialog.getLatestDialog() instanceof NetworkFailedDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(RefreshState.None, tab.pages.get(0).refreshLayout.mState);
        assertEquals(0, weather.server.requests.get());
    }

    @Test
    public void serverDownEndsTheLoadingAfterTheRetries() throws Exception {
        // This is set after the rule's before(), so this test's requests go to a port with nothing
        // listening while other tests keep their own server.
        RequestFactory.baseUrl = "http://localhost:1/";
        showTab();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog);
        // Retries run on the background thread. The loading dialog is dismissed only when they are
        // used up, and the page stays empty.
        WeatherServerRule.await(() -> !loading.isShowing());
        assertEquals(0, tab.pages.get(0).adapter.getItemCount());
    }

    @Test
    public void queryPageShowsTheQueriedCityWhenItBecomesVisible() throws Exception {
        // The query page reads its city from CityLocation, so the city is set before the fragment
        // is created.
        CityLocation.INSTANCE.updateCityLocation("101020100", "Shanghai");
        QueryWeatherFragment query = new QueryWeatherFragment();
        // The fragment is hidden while it is added and shown afterwards, so its load is driven by
        // the visibility change rather than by creation.
        query.setUserVisibleHint(false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, query).commitNow();
        query.setUserVisibleHint(true);
        // The recycler exists only once the query page has inflated its content, so both checks
        // are polled together.
        WeatherServerRule.await(() -> query.getView().<View>findViewById(R.id.content_recycler_view) != null
                && texts(query.getView()).contains("18°"));
        assertTrue(texts(query.getView()).contains("Shanghai|18°|Sunny|"));
    }
}
