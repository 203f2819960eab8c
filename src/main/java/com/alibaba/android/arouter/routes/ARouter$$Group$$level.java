/*
 * Registers the two fragment routes of the level group, record and task, into the router's path
 * table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvitix.module.user.fragment.MyLevelRecordFragment;
import com.cyvitix.module.user.fragment.MyLevelTaskFragment;

import java.util.Map;

public class ARouter$$Group$$level implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry goes in with Map.put, so two entries with the same path would leave only the
    // later RouteMeta. The two paths here must stay distinct.
    atlas.put("/level/record/fragment", RouteMeta.build(RouteType.FRAGMENT, MyLevelRecordFragment.class, "/level/record/fragment", "level", null, -1, -2147483648));
    atlas.put("/level/task/fragment", RouteMeta.build(RouteType.FRAGMENT, MyLevelTaskFragment.class, "/level/task/fragment", "level", null, -1, -2147483648));
  }
}
