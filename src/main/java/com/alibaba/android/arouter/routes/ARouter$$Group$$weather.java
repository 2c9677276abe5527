/*
 * Registers the routes of the "weather" group, which holds fragments, activities and one provider,
 * all under paths that begin with /weather. ARouter$$Root$$weather maps "weather" to this class.
 * ARouter calls loadInto once, on the first navigation into the group, and from then on resolves
 * these paths from the filled table. A FRAGMENT route makes navigation return a new fragment
 * instance, an ACTIVITY route starts the activity, and a PROVIDER route yields one shared
 * instance.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.obraren.weather.AirQualityTopActivity;
import com.obraren.weather.LaunchPermissionActivity;
import com.obraren.weather.NotifyPushSwitchActivity;
import com.obraren.weather.fragment.CityWeatherFragment;
import com.obraren.weather.fragment.MoreTabFragment;
import com.obraren.weather.fragment.QueryWeatherFragment;
import com.obraren.weather.fragment.Weather15DayFragmentStyle1;

import java.util.Map;

import com.obraren.guide.RewardProcessActivityOppo;

import unnamed.WeatherProvider;

public class ARouter$$Group$$weather implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // For fragment routes, navigation hands the fragment object back to the caller to add, and
    // shows nothing itself.
    atlas.put("/weather/CityWeatherFragment", RouteMeta.build(RouteType.FRAGMENT, CityWeatherFragment.class, "/weather/CityWeatherFragment", "weather", null, -1, Integer.MIN_VALUE));
    atlas.put("/weather/fragment/QueryWeatherFragment", RouteMeta.build(RouteType.FRAGMENT, QueryWeatherFragment.class, "/weather/fragment/QueryWeatherFragment", "weather", null, -1, Integer.MIN_VALUE));
    atlas.put("/weather/fragment/Weather15DayFragmentStyle1", RouteMeta.build(RouteType.FRAGMENT, Weather15DayFragmentStyle1.class, "/weather/fragment/Weather15DayFragmentStyle1", "weather", null, -1, Integer.MIN_VALUE));
    atlas.put("/weather/fragment/MoreTabFragment", RouteMeta.build(RouteType.FRAGMENT, MoreTabFragment.class, "/weather/fragment/MoreTabFragment", "weather", null, -1, Integer.MIN_VALUE));
    // ACTIVITY routes are started through startActivity when they are navigated to.
    atlas.put("/weather/AirQualityTopActivity", RouteMeta.build(RouteType.ACTIVITY, AirQualityTopActivity.class, "/weather/AirQualityTopActivity", "weather", null, -1, Integer.MIN_VALUE));
    // The group argument on every entry stays "weather" to match the key ARouter$$Root$$weather
    // uses for this class.
    atlas.put("/weather/provider/WeatherProviderService", RouteMeta.build(RouteType.PROVIDER, WeatherProvider.class, "/weather/provider/WeatherProviderService", "weather", null, -1, Integer.MIN_VALUE));
    atlas.put("/weather/RewardProcessActivityOppo", RouteMeta.build(RouteType.ACTIVITY, RewardProcessActivityOppo.class, "/weather/rewardprocessactivityoppo", "weather", null, -1, Integer.MIN_VALUE));
    atlas.put("/weather/LaunchPermissionActivity", RouteMeta.build(RouteType.ACTIVITY, LaunchPermissionActivity.class, "/weather/launchpermissionactivity", "weather", null, -1, Integer.MIN_VALUE));
    atlas.put("/weather/NotifyPushSwitchActivity", RouteMeta.build(RouteType.ACTIVITY, NotifyPushSwitchActivity.class, "/weather/notifypushswitchactivity", "weather", null, -1, Integer.MIN_VALUE));
  }
}
