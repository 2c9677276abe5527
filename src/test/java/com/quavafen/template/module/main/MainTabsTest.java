/*
 * Walks through MainActivity's tabs against the test weather server. It covers the 15-day list and
 * its detail and trend switch, the health tips that follow the located city, the more tab's widget
 * pages and function shortcuts, and adding a city from the city search. @Before writes Beijing,
 * stores it as the located city and starts the activity. start() can be called again after stored
 * data changes; it replaces main and controller with a fresh activity. show() taps a tab in the
 * bottom bar and returns that tab's fragment view.
 */
package com.quavafen.template.module.main;

import static com.obraren.weather.WeatherServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.LocationClient;
import com.obraren.keephealth.activity.HealthTestActivity;
import com.obraren.keephealth.adapter.KeepHealthAdapter;
import com.obraren.weather.R;
import com.obraren.weather.WeatherServerRule;
import com.obraren.weather.citymanager.CitySearchActivity;
import com.obraren.weather.fragment.CityWeatherFragment;
import com.obraren.weather.fragment.SettingActivity;
import com.obraren.weather.fragment.Weather15DayFragmentStyle1;
import com.obraren.weather.fragment.Weather15DayFragmentStyle1Item1;
import com.obraren.weather.fragment.WeatherFragment;
import com.obraren.weather.fragment.WeatherFragmentTest;
import com.obraren.weather.fragment.WidgetsCourseActivity;
import com.obraren.weather.fragment.activity.WeatherRankActivity;
import com.obraren.weather.fragment.adapter.TabFunctionAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.CacheStore;
import unnamed.CityRecorder;
import unnamed.LocationProvider;
import unnamed.LocationStore;

@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @Rule
    public final WeatherServerRule weather = new WeatherServerRule();
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void locatedInBeijing() throws Exception {
        weather.city("101010100", "Beijing", 12, 55);
        // Both the code and the name are stored so the tabs start from Beijing as the located
        // city.
        CacheStore.putString(LocationProvider.CITY_CODE_KEY, "101010100");
        CacheStore.putString(LocationProvider.CITY_NAME_KEY, "Beijing");
        start();
    }

    /**
     * Builds a new activity each time and leaves the earlier one as it was, so later steps must go
     * through main and controller again.
     */
    private void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    private View show(String tab) {
        ((ViewGroup) main.findViewById(R.id.main_tabs)).getChildAt(main.tabs.indexOf(tab)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(tab, main.getCurrentTab());
        return main.pages.get(main.tabs.indexOf(tab)).getView();
    }

    private static Intent nextStarted() {
        // Started activities are read from the application's queue. Robolectric returns null when
        // nothing was started, which the more tab test relies on.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String tips(RecyclerView list) {
        // Position 1 is the tips row. Until it is bound as a TipsHolder, an empty string is
        // returned so that await keeps polling.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(1);
        if (!(holder instanceof KeepHealthAdapter.TipsHolder)) return "";
        StringBuilder texts = new StringBuilder(((KeepHealthAdapter.TipsHolder) holder).getTitle().getText());
        LinearLayout tips = ((KeepHealthAdapter.TipsHolder) holder).getTips();
        // The title and each tip are joined with '|' so a whole card can be matched as one string.
        for (int i = 0; i < tips.getChildCount(); i++) texts.append('|').append(((TextView) tips.getChildAt(i)).getText());
        return texts.toString();
    }

    @Test
    public void fifteenDayTabListsTheCitysDaysAndItsTabsSwitchTheHighlight() throws Exception {
        View page = show("15day");
        LinearLayout days = page.findViewById(R.id.day_list);
        await(() -> days.getChildCount() == 15);
        // With base 12, city() gives entry 0 a min of 11 and a max of 13, which the row shows low
        // before high.
        assertEquals("2026-12-10: Sunny, 11° / 13°", ((TextView) days.getChildAt(0)).getText().toString());
        assertTrue(((TextView) page.findViewById(R.id.tv_poi_name)).getText().toString().startsWith("Beijing"));

        Weather15DayFragmentStyle1 fragment = (Weather15DayFragmentStyle1) main.pages.get(main.tabs.indexOf("15day"));
        // The detail page is the child fragment shown first, and its tab starts selected. Each tap
        // moves the selection to the tapped tab only.
        assertTrue(fragment.getChildFragmentManager().getFragments().get(0) instanceof Weather15DayFragmentStyle1Item1);
        assertTrue(fragment.binding.tvDetail.isSelected());
        assertFalse(fragment.binding.tvTrend.isSelected());
        fragment.binding.tvTrend.performClick();
        assertTrue(fragment.binding.tvTrend.isSelected());
        assertFalse(fragment.binding.tvDetail.isSelected());
        fragment.binding.tvDetail.performClick();
        assertTrue(fragment.binding.tvDetail.isSelected());
        assertFalse(fragment.binding.tvTrend.isSelected());
    }

    @Test
    public void healthTabListsTheLocatedCitysTipsFollowsItRefreshesAndOpensTheHealthTest() throws Exception {
        weather.city("101270101", "Chengdu", 11, 130);
        // Clearing the stored code makes the new activity locate itself. The PLACE property gives
        // the location client a comma-separated place that ends in Chengdu's code.
        CacheStore.putString(LocationProvider.CITY_CODE_KEY, "");
        System.setProperty(LocationClient.PLACE, "Sichuan,Chengdu,Jinjiang,Chunxi Road,Taikoo Li,101270101");
        try {
            start();
            await(() -> LocationProvider.INSTANCE.getCityCode().equals("101270101"));
        } finally {
            // The property is cleared in finally so that no other test is located in Chengdu.
            System.clearProperty(LocationClient.PLACE);
        }
        View health = show("health");
        RecyclerView list = health.findViewById(R.id.content_recycler_view);
        // The title uses the place's district and POI. 11°C reads as mild and AQI 130 as polluted.
        await(() -> tips(list).startsWith("Health tips for Jinjiang Taikoo Li|Mild today (11°C)"));
        assertTrue(tips(list).contains("|Polluted air (AQI 130)"));

        // Chengdu is rewritten at 5 degrees and the refresh listener is called directly. The card
        // must then ask again and show the cold tip.
        weather.city("101270101", "Chengdu", 5, 130);
        SmartRefreshLayout refresh = health.findViewById(R.id.refreshLayout);
        refresh.mRefreshListener.onRefresh(refresh);
        await(() -> tips(list).contains("|Cold today (5°C)"));

        // Saving Beijing as the located city takes effect when the health tab is shown again, so
        // the test switches to the more tab first.
        CityRecorder.INSTANCE.saveLocatedCity("Chaoyang Park", "101010100");
        show("more");
        show("health");
        await(() -> tips(list).startsWith("Health tips for Chaoyang Park|Mild today (12°C)"));
        assertTrue(tips(list).contains("|Clean air (AQI 55)"));

        // The card at position 0 opens the health test, and that screen's back button finishes it.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent test = nextStarted();
        assertEquals(HealthTestActivity.class.getName(), test.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(HealthTestActivity.class, test).setup().get();
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void moreTabShowsFunctionsAndWidgetPagesAndOpensTheirScreens() {
        View page = show("more");
        LinearLayout dots = page.findViewById(R.id.ll_indicator);
        ViewPager widgets = page.findViewById(R.id.fragment_container_viewpager);
        assertEquals(5, widgets.getAdapter().getCount());
        assertEquals(5, dots.getChildCount());
        // Only the dot of the current widget page gets the highlighted background; the other four
        // keep the plain one.
        widgets.setCurrentItem(2);
        for (int i = 0; i < 5; i++) {
            assertEquals(i == 2 ? R.drawable.corner_12_solid_ff159dff : R.drawable.corner_12_solid_1a000000,
                    shadowOf(dots.getChildAt(i).getBackground()).getCreatedFromResId());
        }

        RecyclerView functions = page.findViewById(R.id.rv_function_list);
        TabFunctionAdapter adapter = (TabFunctionAdapter) functions.getAdapter();
        assertEquals(4, functions.getChildCount());
        // The second function opens the rank screen with 1 as its int extra, and the rank screen
        // then shows the comfort rank title.
        functions.getChildAt(1).performClick();
        Intent rank = nextStarted();
        assertEquals(1, rank.getIntExtra("", -1));
        assertEquals("Comfort rank", Robolectric.buildActivity(WeatherRankActivity.class, rank).setup().get().getTitle().toString());

        // A function added with no screen to open starts nothing when its item is clicked.
        adapter.getData().add(new TabFunctionAdapter.Function("Nothing", ""));
        adapter.getOnItemClickListener().onItemClick(adapter, functions, 4);
        assertNull(nextStarted());

        page.findViewById(R.id.iv_setting).performClick();
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        page.findViewById(R.id.tv_addWidget_tab).performClick();
        assertEquals(WidgetsCourseActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void citiesOpensTheCitySearchAndAHotCityTappedThereBecomesAWeatherPage() throws Exception {
        weather.city("101020100", "Shanghai", 18, 80);
        // The stored place gives the weather tab one located page, and no recorded city exists
        // yet. The activity is restarted so it reads this place.
        CacheStore.putString(LocationStore.KEY, "{\"district\":\"Chaoyang\",\"poiName\":\"Park\",\"adCode\":\"101010100\"}");
        start();
        WeatherFragment tab = (WeatherFragment) main.pages.get(main.tabs.indexOf("weather"));
        assertEquals(1, tab.viewPager.getAdapter().getCount());

        tab.secondaryIcon.performClick();
        Intent started = nextStarted();
        assertEquals(CitySearchActivity.class.getName(), started.getComponent().getClassName());
        // Main is paused and stopped, as it would be under the search screen, so restarting it
        // later runs the code that picks up the new city.
        controller.pause().stop();
        CitySearchActivity search = Robolectric.buildActivity(CitySearchActivity.class, started).setup().get();
        RecyclerView hot = search.findViewById(R.id.rv_hot_city);
        // Tapping a hot city finishes the search screen. The new page appears only when main comes
        // back.
        hot.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(search.isFinishing());

        controller.restart().resume();
        assertEquals(2, tab.viewPager.getAdapter().getCount());
        tab.viewPager.setCurrentItem(1);
        CityWeatherFragment page = tab.pages.get(1);
        // The new page may have no adapter yet, so both the adapter and its two bound items are
        // polled. The idle that follows lets the rows lay out before their text is read.
        await(() -> page.adapter != null && page.adapter.getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(WeatherFragmentTest.texts(page.contentRecyclerView).contains("Shanghai|18°|Sunny|"));
        assertEquals("Shanghai", tab.cityTitle.getText().toString());
    }
}
