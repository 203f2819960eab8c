/*
 * Adds the single activity route of the gamehot group to the router's path table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvitix.module.game.activity.GameHotActivity;

import java.util.Map;

public class ARouter$$Group$$gamehot implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The last two build arguments, priority -1 and extra Integer.MIN_VALUE (only the sign bit
    // set), are the same in every route in these groups.
    atlas.put("/gamehot/game/activity", RouteMeta.build(RouteType.ACTIVITY, GameHotActivity.class, "/gamehot/game/activity", "gamehot", null, -1, -2147483648));
  }
}
