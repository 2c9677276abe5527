/*
 * A pull-to-refresh listener: each pull calls the fragment's requestRefresh with Boolean.TRUE, and
 * the refresh layout passed in is not read.
 */
package unnamed;

import com.obraren.weather.fragment.CityWeatherFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/** A pull on a city page asks again for its weather, first checking the network. */
public final class CityRefreshListener implements OnRefreshListener {
    public final CityWeatherFragment fragment;

    public CityRefreshListener(CityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshLayout source) {
        fragment.requestRefresh(Boolean.TRUE);
    }
}
