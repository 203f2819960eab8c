/*
 * Registers the single activity route of the gameh5 group into the router's path table when the
 * library loads this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvitix.module.game.activity.GameH5Activity;

import java.util.Map;

public class ARouter$$Group$$gameh5 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path are the same string. The params map declares one extra, "game",
    // with type code 9.
    atlas.put("/gameh5/game/activity", RouteMeta.build(RouteType.ACTIVITY, GameH5Activity.class, "/gameh5/game/activity", "gameh5", new java.util.HashMap<String, Integer>(){{put("game", 9); }}, -1, -2147483648));
  }
}
