package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.fragment.CityWeatherFragment;

/** Follows a page's scrolling: tells the weather tab the offset, and past the first card hands the top bar over. */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final CityWeatherFragment fragment;

    public RecyclerScrollListener(CityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        int offset = CityWeatherFragment.accessSetScrollPosition(fragment, Math.max(0, fragment.scrollPosition + dy));
        CityWeatherFragment.accessNotifyParentOffsetChanged(fragment, offset);
        boolean pastFirst = CityWeatherFragment.accessLayoutManager(fragment).findFirstVisibleItemPosition() > 0;
        if (pastFirst != fragment.isPageHidden()) {
            CityWeatherFragment.accessUpdateParentVisibility(fragment, pastFirst);
        }
    }
}
