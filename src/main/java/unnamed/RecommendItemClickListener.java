/*
 * Turns a tapped row of the search page's recommendation list into its spot, then opens that
 * spot's tour weather by area name and id.
 */
package unnamed;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obraren.tools.bean.ScenicSpotIndexBean;
import com.obraren.weather.tour.SearchActivity;

/** A recommended spot (one of the city's) opens its weather page. */
public class RecommendItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final SearchActivity activity;

    public RecommendItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the activity's city index list, not the adapter, so both must hold
        // the same items in the same order.
        ScenicSpotIndexBean.ListBean spot = (ScenicSpotIndexBean.ListBean) SearchActivity.getCityIndexList(activity).get(position);
        SearchActivity.openTourWeather(activity, spot.areaName, spot.areaId);
    }
}
