/*
 * Consumes ticks but ignores their value, deciding instead from the last refresh time that it
 * shares through CacheStore.
 */
package unnamed;

import com.obraren.weather.fragment.CityWeatherFragment;
import com.obraren.weather.viewmodel.AppCityWeatherViewModelV2;

import io.reactivex.functions.Consumer;

/** Each minute: a page in view whose data is older than the stale time asks again. */
public final class MinuteTickConsumer implements Consumer<Long> {
    public final CityWeatherFragment fragment;

    public MinuteTickConsumer(CityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Long tick) {
        long now = System.currentTimeMillis();
        // A refresh needs the page to be visible and the data to be older than the stale duration.
        // With a 10-minute stale time, a refresh 11 minutes ago passes the check and one 5 minutes
        // ago does not.
        if (fragment.isPageVisible && now - CacheStore.getLong(CityWeatherFragment.lastRefreshKey) > AppCityWeatherViewModelV2.Companion.getSTALE_DURATION_MS()) {
            // The new time is stored before the request, so the next tick does not ask again while
            // this refresh is still running.
            CacheStore.putLong(CityWeatherFragment.lastRefreshKey, now);
            fragment.requestRefresh(Boolean.FALSE);
        }
    }
}
