/*
 * Acts on an answer only while a search is marked as under way, and clears the mark first, so a
 * repeated or late emission is dropped. The activity's result list is refilled in place and then
 * given to the adapter.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.obraren.tools.bean.ScenicSpotSearchBean;
import com.obraren.weather.tour.SearchActivity;

import java.util.List;

/** Shows the answer of a search under way: the found spots, or the empty page when none is found. */
public class SearchResultObserver implements Observer<ScenicSpotSearchBean> {
    public final SearchActivity activity;

    public SearchResultObserver(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(ScenicSpotSearchBean bean) {
        if (!SearchActivity.isSearching(activity)) {
            return;
        }
        SearchActivity.setSearching(activity, false);
        List<ScenicSpotSearchBean.SearchResultBean> results = SearchActivity.getSearchResults(activity);
        results.clear();
        results.addAll(bean.getList());
        SearchActivity.getSearchListAdapter(activity).setNewData(results);
        // State 2 when nothing was found, else 1; SearchTextWatcher uses 0 for the default page.
        SearchActivity.applyState(activity, results.isEmpty() ? 2 : 1);
    }
}
