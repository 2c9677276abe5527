package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import com.obraren.guide.RewardProcessActivityOppo;

import unnamed.WeatherProvider;

public class ARouter$$Group$$weather implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/weather/provider/WeatherProviderService", RouteMeta.build(RouteType.PROVIDER, WeatherProvider.class, "/weather/provider/WeatherProviderService", "weather", null, -1, Integer.MIN_VALUE));
    atlas.put("/weather/RewardProcessActivityOppo", RouteMeta.build(RouteType.ACTIVITY, RewardProcessActivityOppo.class, "/weather/rewardprocessactivityoppo", "weather", null, -1, Integer.MIN_VALUE));
  }
}
