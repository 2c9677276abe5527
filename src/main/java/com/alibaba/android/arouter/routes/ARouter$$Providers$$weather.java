/*
 * Registers a single provider route with ARouter: loadInto adds one entry to the supplied map,
 * linking a service interface name to the metadata used to find and build WeatherProvider.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import unnamed.WeatherProvider;

public class ARouter$$Providers$$weather implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the interface's full name, so an existing entry with that key is replaced; the
    // route sits in group "weather" with no parameter types.
    providers.put("com.obraren.tools.arouter.IWeatherService", RouteMeta.build(RouteType.PROVIDER, WeatherProvider.class, "/weather/provider/WeatherProviderService", "weather", null, -1, Integer.MIN_VALUE));
  }
}
