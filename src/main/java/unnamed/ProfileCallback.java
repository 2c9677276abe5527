/*
 * Records the member flag under the fragment's ad code in AppConfig.voicePlanCityMap, then has the
 * fragment update its voice plan for its city code.
 */
package unnamed;

import com.obraren.weather.fragment.CityWeatherFragment;

/** With the user's membership known, a city page sets its city's voice plan and applies the page's background. */
public final class ProfileCallback {
    public final CityWeatherFragment fragment;

    public ProfileCallback(CityWeatherFragment fragment) {
        this.fragment = fragment;
    }

    public void onUserInfo(boolean member) {
        // A later call for the same ad code overwrites the earlier flag.
        AppConfig.voicePlanCityMap.put(fragment.adCode, member);
        fragment.updateVoicePlan(fragment.cityCode);
    }
}
