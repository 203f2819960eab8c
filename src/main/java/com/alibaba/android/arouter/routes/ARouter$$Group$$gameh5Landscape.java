/*
 * Adds the one activity route of the gameh5Landscape group to the router's path table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvitix.module.game.activity.GameH5LandscapeActivity;

import java.util.Map;

public class ARouter$$Group$$gameh5Landscape implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its mixed case, but the path and group stored in RouteMeta are lowercase,
    // so a lookup in atlas matches only "/gameh5Landscape/game/activity". "game" has the same type
    // code 9 as in the gameh5 group.
    atlas.put("/gameh5Landscape/game/activity", RouteMeta.build(RouteType.ACTIVITY, GameH5LandscapeActivity.class, "/gameh5landscape/game/activity", "gameh5landscape", new java.util.HashMap<String, Integer>(){{put("game", 9); }}, -1, -2147483648));
  }
}
