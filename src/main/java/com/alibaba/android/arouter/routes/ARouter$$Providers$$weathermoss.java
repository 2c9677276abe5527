/*
 * Fills ARouter's provider index with one route: loadInto puts an entry that maps a service
 * interface name to RouteMeta for ModuleMossProvider, found under path "/moss/IModuleMossService".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import unnamed.ModuleMossProvider;

public class ARouter$$Providers$$weathermoss implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The group "moss" matches the path's first segment; priority is -1 and extra is
    // Integer.MIN_VALUE, as in the weather provider entry.
    providers.put("com.obraren.tools.arouter.IModuleMossService", RouteMeta.build(RouteType.PROVIDER, ModuleMossProvider.class, "/moss/IModuleMossService", "moss", null, -1, Integer.MIN_VALUE));
  }
}
