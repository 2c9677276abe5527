/*
 * Turns a tapped search result into its spot by reading the activity's result list. That is the
 * same list SearchResultObserver refills and hands to the adapter, so positions line up. It then
 * opens that spot's weather.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obraren.tools.bean.ScenicSpotSearchBean;
import com.obraren.weather.tour.SearchActivity;

/** A found spot opens its weather page, with the keyboard hidden. */
public class SearchResultItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SearchActivity activity;
    public final InputMethodManager inputMethodManager;

    public SearchResultItemClickListener(SearchActivity activity, InputMethodManager inputMethodManager) {
        this.activity = activity;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ScenicSpotSearchBean.SearchResultBean spot =
                (ScenicSpotSearchBean.SearchResultBean) SearchActivity.getSearchResults(activity).get(position);
        // The input manager may be null; then the keyboard is left as it is and the page still
        // opens.
        if (inputMethodManager != null) {
            // Any view in the window gives the token, and flags 0 hides the keyboard however it
            // was shown.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        SearchActivity.openTourWeather(activity, spot.areaName, spot.areaId);
    }
}
