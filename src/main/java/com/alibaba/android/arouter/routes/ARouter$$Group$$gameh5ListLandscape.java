/*
 * Adds one activity route, which declares no extras, to the router's path table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvitix.module.game.activity.GameH5ListLandscapeActivity;

import java.util.Map;

public class ARouter$$Group$$gameh5ListLandscape implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Null params means no extras are declared for injection. As in the other landscape route, the
    // key keeps its mixed case while the stored path and group are lowercase.
    atlas.put("/gameh5ListLandscape/game/activity", RouteMeta.build(RouteType.ACTIVITY, GameH5ListLandscapeActivity.class, "/gameh5listlandscape/game/activity", "gameh5listlandscape", null, -1, -2147483648));
  }
}
