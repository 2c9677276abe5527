/*
 * Handles a tap in the hot-spot list: the position indexes SearchActivity's city index list, and
 * that spot's area name and id open its weather page.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.obraren.tools.bean.ScenicSpotIndexBean;
import com.obraren.weather.adapter.CitySearchAdapter;
import com.obraren.weather.tour.SearchActivity;

/** A hot spot opens its weather page, with the keyboard hidden. */
public class HotSearchItemClickListener implements CitySearchAdapter.OnItemClickListener {
    public final SearchActivity activity;
    public final InputMethodManager inputMethodManager;

    public HotSearchItemClickListener(SearchActivity activity, InputMethodManager inputMethodManager) {
        this.activity = activity;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The item at the tapped position is cast to ListBean, so the adapter's positions must
        // match this list one to one; an element of any other type throws ClassCastException.
        ScenicSpotIndexBean.ListBean spot = (ScenicSpotIndexBean.ListBean) SearchActivity.getCityIndexList(activity).get(position);
        // When there is no input method manager, the keyboard step is skipped and the page still
        // opens.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        SearchActivity.openTourWeather(activity, spot.areaName, spot.areaId);
    }
}
