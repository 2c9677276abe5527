/*
 * Runs a search from the keyboard's search action; the keyword comes from the activity, not from
 * the TextView passed in.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.obraren.weather.tour.SearchActivity;

/** The keyboard's search key searches the typed keyword. */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        // Set before the request so that SearchResultObserver accepts the answer; without it, the
        // result is ignored.
        SearchActivity.setSearching(activity, true);
        SearchActivity.getViewModel(activity).search(SearchActivity.getSearchKeyword(activity));
        return true;
    }
}
