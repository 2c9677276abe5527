/*
 * Registers the two notification jump activities of the "main" group with ARouter.
 * ARouter$$Root$$weather maps "main" to this class, and ARouter calls loadInto on the first
 * navigation to a path in the group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavafen.template.module.lucency_activity.LocalNotificationJumpActivity;
import com.quavafen.template.module.lucency_activity.PermanentNotificationJumpActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key is the path callers pass to ARouter, and null means the route has no
    // parameter-type map.
    atlas.put("/main/main/LocalNotificationJumpActivity", RouteMeta.build(RouteType.ACTIVITY, LocalNotificationJumpActivity.class, "/main/main/LocalNotificationJumpActivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/main/PermanentNotificationJumpActivity", RouteMeta.build(RouteType.ACTIVITY, PermanentNotificationJumpActivity.class, "/main/main/PermanentNotificationJumpActivity", "main", null, -1, Integer.MIN_VALUE));
  }
}
