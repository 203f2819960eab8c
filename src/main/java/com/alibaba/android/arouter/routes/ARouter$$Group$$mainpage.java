/*
 * Adds the main pager activity route to the router's path table and declares two extras for
 * injection.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brinotor.fate.MainPagerActivity;

import java.util.Map;

public class ARouter$$Group$$mainpage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // firstIndex and secondIndex share type code 3. The double-brace map is an anonymous HashMap
    // subclass that is built anew on each loadInto call.
    atlas.put("/mainpage/main/activity", RouteMeta.build(RouteType.ACTIVITY, MainPagerActivity.class, "/mainpage/main/activity", "mainpage", new java.util.HashMap<String, Integer>(){{put("firstIndex", 3); put("secondIndex", 3); }}, -1, -2147483648));
  }
}
