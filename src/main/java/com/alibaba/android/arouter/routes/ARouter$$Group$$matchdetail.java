/*
 * Adds the match detail activity route, which declares one extra, to the router's path table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvitix.module.game.activity.MatchDetailActivity;

import java.util.Map;

public class ARouter$$Group$$matchdetail implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The single extra "bean" has type code 9. The path and group are lowercase, so the key and
    // the stored path agree.
    atlas.put("/matchdetail/game/activity", RouteMeta.build(RouteType.ACTIVITY, MatchDetailActivity.class, "/matchdetail/game/activity", "matchdetail", new java.util.HashMap<String, Integer>(){{put("bean", 9); }}, -1, -2147483648));
  }
}
