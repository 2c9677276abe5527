package unnamed;

import com.obraren.weather.fragment.CityWeatherFragment;

/** A pull on a city page asks again for its weather, first checking the network. */
public final class CityRefreshListener implements HealthStateListener {
    public final CityWeatherFragment fragment;

    public CityRefreshListener(CityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(RefreshSource source) {
        fragment.requestRefresh(Boolean.TRUE);
    }
}
