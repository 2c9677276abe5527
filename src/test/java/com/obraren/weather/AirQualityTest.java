/*
 * Robolectric tests of the air-quality features against a local weather server managed by
 * WeatherServerRule. The first fetches the AQI ranking through ApiClient and sorts it both ways
 * with AqiRankComparator. The second opens the ranking screen through ARouter, lets its create
 * step throw, then feeds it a list directly to check the extremes, the sorting and the highlighted
 * row. The third adds AirQualityFragment for a stored located city and waits for its single list
 * row.
 */
package com.obraren.weather;

import static com.obraren.weather.WeatherServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obraren.tool.network.response.IResponse;
import com.obraren.weather.model.bean.AqiRankBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.ApiClient;
import unnamed.AqiRankComparator;
import unnamed.CacheStore;
import unnamed.LocationProvider;
import unnamed.SortClickListener;

@RunWith(RobolectricTestRunner.class)
public class AirQualityTest {
    /**
     * Each weather.city(...) call registers a city that the server's responses include, with the
     * last number as its AQI (150 for Gamma, 55 for Beijing below).
     */
    @Rule
    public final WeatherServerRule weather = new WeatherServerRule();

    /**
     * Set by the response callback; the await below waits until it is set.
     */
    private List<AqiRankBean> rank;

    @Test
    public void rankingHoldsEveryCityAndTheComparatorOrdersBothWays() throws Exception {
        weather.city("1", "Alpha", 10, 80);
        weather.city("2", "Beta", 10, 20);
        weather.city("3", "Gamma", 10, 150);
        ApiClient.getInstance().requestAqiRank(new IResponse() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object result) {
                rank = (List<AqiRankBean>) result;
            }

            @Override
            public void onFailure(String code, String message) {
                fail(message);
            }
        });
        // The request completes asynchronously, so the test waits for the callback to store the
        // list.
        await(() -> rank != null);
        assertEquals(3, rank.size());
        // With true the highest AQI comes first: Gamma 150, Alpha 80, Beta 20; with false Beta's
        // 20 comes first.
        rank.sort(new AqiRankComparator(null, true));
        assertEquals("Gamma", rank.get(0).city);
        assertEquals(150, rank.get(0).aqi);
        rank.sort(new AqiRankComparator(null, false));
        assertEquals("Beta", rank.get(0).city);
    }

    @Test
    public void rankingScreenGetsItsExtrasThenStopsAtTheHiddenColour() {
        ARouter.getInstance().build("/weather/AirQualityTopActivity").withString("", "2").navigation();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AirQualityTopActivity.class.getName(), started.getComponent().getClassName());
        // Building from the started intent passes on the extras ARouter put on it; get() returns
        // the instance before any lifecycle step.
        ActivityController<AirQualityTopActivity> controller = Robolectric.buildActivity(AirQualityTopActivity.class, started);
        AirQualityTopActivity activity = controller.get();
        // create() must throw; the assertion in the catch shows that cityCode was read from the
        // extras before the failure.
        try {
            controller.create();
            fail("Color.parseColor(\"\") throws");
        } catch (StringIndexOutOfBoundsException expected) {
            assertEquals("2", activity.cityCode);
        }

        // Builds the ranking by hand, with codes 1, 2 and 3 and AQI 80, 20 and 150, without the
        // network.
        List<AqiRankBean> list = new ArrayList<>();
        for (String[] city : new String[][] {{"1", "Alpha", "80"}, {"2", "Beta", "20"}, {"3", "Gamma", "150"}}) {
            AqiRankBean bean = new AqiRankBean();
            bean.cityCode = city[0];
            bean.city = city[1];
            bean.aqi = Integer.parseInt(city[2]);
            list.add(bean);
        }
        // With false the rows are in ascending AQI order: Beta (20) is shown as the max city and
        // Gamma (150) as the min, and the first row, Beta with code "2", matches the screen's
        // cityCode, so it is marked as the location city with rank 1.
        activity.showRankList(list, false);
        assertEquals("Beta", activity.maxCityNameView.getText().toString());
        assertEquals("Gamma", activity.minCityNameView.getText().toString());
        assertTrue(activity.adapter.data.get(0).isLocationCity);
        assertEquals(1, activity.adapter.data.get(0).sort);

        // The sort click turns the order descending: the rows become Gamma, Alpha, Beta, each
        // keeping its ascending rank (Gamma stays 3), and the location row Beta moves to highlight
        // position 2.
        new SortClickListener(activity).onClick(activity.sortButton);
        assertTrue(activity.sortDescending);
        assertEquals("Gamma", activity.adapter.data.get(0).city);
        assertEquals(3, activity.adapter.data.get(0).sort);
        assertEquals(2, activity.highlightPosition);
    }

    @Test
    public void airQualityPageShowsTheLocatedCitysAqi() throws Exception {
        weather.city("101010100", "Beijing", 12, 55);
        // Stores the located city's code and name under LocationProvider's keys before the
        // fragment is added.
        CacheStore.putString(LocationProvider.CITY_CODE_KEY, "101010100");
        CacheStore.putString(LocationProvider.CITY_NAME_KEY, "Beijing");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AirQualityFragment fragment = new AirQualityFragment();
        fragment.setArguments(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.recyclerView;
        // The fetch finishes asynchronously, so this waits until the adapter holds its one item
        // and the RecyclerView has laid out its row.
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("Beijing", ((TextView) list.getChildAt(0).findViewById(R.id.tv_city)).getText().toString());
        assertEquals("55", ((TextView) list.getChildAt(0).findViewById(R.id.tv_aqi)).getText().toString());
        // An AQI of 55 is shown with the level text "Moderate".
        assertEquals("Moderate", ((TextView) list.getChildAt(0).findViewById(R.id.tv_level)).getText().toString());
    }
}
