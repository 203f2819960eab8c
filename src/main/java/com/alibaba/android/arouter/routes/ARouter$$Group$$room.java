/*
 * Registers the single activity route of the "room" group, GameRoomActivity, in ARouter's route
 * table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvitix.module.game.activity.GameRoomActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$room implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The "roomId" extra has code 3, the INT kind, so it is declared as an int and not as a
    // string.
    atlas.put("/room/game/activity", RouteMeta.build(RouteType.ACTIVITY, GameRoomActivity.class, "/room/game/activity", "room", new HashMap<String, Integer>() {{put("roomId", 3); }}, -1, -2147483648));
  }
}
