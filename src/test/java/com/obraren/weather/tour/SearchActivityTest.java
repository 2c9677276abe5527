/*
 * Checks SearchActivity end to end against the test weather server. It covers the located city's
 * hot spots, a search across city files, the no-result view with its recommendations, opening a
 * found spot's weather, clearing and going back. city() writes files that hold only scenic spots,
 * and text() lays a RecyclerView out so its holders can be read.
 */
package com.obraren.weather.tour;

import static com.obraren.weather.WeatherServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.WeatherServerRule;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CacheStore;
import unnamed.LocationProvider;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    @Rule
    public final WeatherServerRule weather = new WeatherServerRule();

    /**
     * Writes a city file with no weather, only the scenicSpots array that the search screen reads.
     */
    private void city(String code, String spots) throws Exception {
        Files.write(new File(weather.folder.getRoot(), code + ".json").toPath(),
                ("{\"cityCode\":\"" + code + "\",\"scenicSpots\":[" + spots + "]}").getBytes());
    }

    private static String text(RecyclerView list, int position) {
        // A RecyclerView creates holders only for laid-out positions. Without this measure and
        // layout, findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView).getText().toString();
    }

    @Test
    public void showsHotSpotsSearchesAndOpensTheWeatherOfAFoundSpot() throws Exception {
        city("101010100", "{\"areaId\":\"S1\",\"areaName\":\"Summer Palace\"},{\"areaId\":\"S2\",\"areaName\":\"Great Wall\"}");
        city("101020100", "{\"areaId\":\"S3\",\"areaName\":\"Yu Garden\"}");
        // The hot list follows the located city code, so it shows Beijing's two spots and not
        // Shanghai's.
        CacheStore.putString(LocationProvider.CITY_CODE_KEY, "101010100");
        SearchActivity activity = Robolectric.setupActivity(SearchActivity.class);
        await(() -> activity.hotSearchAdapter.getItemCount() == 2);
        assertEquals("Great Wall", text(activity.hotSearchList, 1));

        // The input is upper case, yet "Yu Garden" is still found in the other city's file. So the
        // match ignores case and is not limited to the located city.
        activity.searchInput.setText("GARDEN");
        activity.searchButton.performClick();
        // As the visibility checks show, state 1 goes with the search results layout and state 2
        // with the empty layout.
        await(() -> activity.currentState == 1);
        assertEquals(View.VISIBLE, activity.searchingLayout.getVisibility());
        assertEquals(View.GONE, activity.defaultLayout.getVisibility());
        assertEquals("Yu Garden", text(activity.searchList, 0));
        activity.searchList.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TourWeatherAct.class.getName(), started.getComponent().getClassName());
        // Name and id go under one hidden key "": the id is what arrives.
        assertEquals("S3", started.getStringExtra(""));
        assertEquals("S3", Robolectric.buildActivity(TourWeatherAct.class, started).setup().get().getTitle());

        activity.searchInput.setText("tower");
        // The keyboard's search action must start a search just as the button does.
        activity.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> activity.currentState == 2);
        assertEquals(View.VISIBLE, activity.emptyLayout.getVisibility());
        // No spot matches "tower", so the empty layout offers the three spots written across both
        // files.
        assertEquals(3, activity.emptyRecommendAdapter.getItemCount());
        assertEquals("Summer Palace", text(activity.emptySearchList, 1));

        // Clearing must both empty the input and bring back the default layout.
        activity.clearButton.performClick();
        assertEquals("", activity.searchInput.getText().toString());
        assertEquals(View.VISIBLE, activity.defaultLayout.getVisibility());
        activity.backButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
