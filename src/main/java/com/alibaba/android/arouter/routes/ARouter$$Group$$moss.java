/*
 * Registers the only route of the "moss" group, a PROVIDER, which ARouter loads once
 * ARouter$$Root$$weathermoss has mapped "moss" to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.ModuleMossProvider;

public class ARouter$$Group$$moss implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // ARouter creates a PROVIDER route's class once and hands back that same instance on later
    // lookups.
    atlas.put("/moss/IModuleMossService", RouteMeta.build(RouteType.PROVIDER, ModuleMossProvider.class, "/moss/IModuleMossService", "moss", null, -1, Integer.MIN_VALUE));
  }
}
