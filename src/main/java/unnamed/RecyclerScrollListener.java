/*
 * One listener serves two kinds of page, and the constructor that was used decides which: the
 * unused field stays null. On a city page it keeps a running offset, passes it up, and reports
 * only changes of the first-card state. Otherwise it toggles the air-quality page's back-to-top
 * text on every scroll.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obraren.weather.AirQualityFragment;
import com.obraren.weather.fragment.CityWeatherFragment;

/**
 * Shows "back to top" once the first item has scrolled away. On a city page: tells the weather tab the offset,
 * and past the first card hands the top bar over.
 */
public class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final AirQualityFragment fragment;
    public final CityWeatherFragment cityPage;

    public RecyclerScrollListener(AirQualityFragment fragment) {
        this.fragment = fragment;
        this.cityPage = null;
    }

    public RecyclerScrollListener(CityWeatherFragment cityPage) {
        this.fragment = null;
        this.cityPage = cityPage;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (cityPage != null) {
            // The offset is the running sum of dy, clamped at zero: from 10, a scroll of dy -30
            // gives 0, not -20. The value used afterwards is whatever the setter returns.
            int offset = CityWeatherFragment.accessSetScrollPosition(cityPage, Math.max(0, cityPage.scrollPosition + dy));
            CityWeatherFragment.accessNotifyParentOffsetChanged(cityPage, offset);
            boolean pastFirst = CityWeatherFragment.accessLayoutManager(cityPage).findFirstVisibleItemPosition() > 0;
            // Reports only a change: while pastFirst equals the page's hidden state, nothing is
            // sent, so the parent is not told on every scroll frame.
            if (pastFirst != cityPage.isPageHidden()) {
                CityWeatherFragment.accessUpdateParentVisibility(cityPage, pastFirst);
            }
            return;
        }
        // Reached only through the air-quality constructor, so fragment is non-null here.
        boolean away = fragment.layoutManager.findFirstVisibleItemPosition() > 0;
        AirQualityFragment.getBackTextView(fragment).setVisibility(away ? View.VISIBLE : View.GONE);
    }
}
