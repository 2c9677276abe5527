/*
 * Only afterTextChanged acts: each edit copies the full text into the activity's searchKeyword.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.obraren.weather.tour.SearchActivity;

/** Keeps the typed keyword; an emptied box ends the search and shows the default page. */
public class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.searchKeyword = s.toString();
        // Clearing the searching flag here makes SearchResultObserver drop an answer that arrives
        // after the box was emptied, so that answer cannot replace the default page.
        if (s.length() == 0) {
            SearchActivity.setSearching(activity, false);
            SearchActivity.applyState(activity, 0);
        }
    }
}
