/*
 * Registers the two activity routes of the "test" group in ARouter's route table. Neither route
 * declares extras, so both parameter maps are null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvitix.module.test.BackDoorActivity;
import com.cyvitix.module.test.CrashListActivity;

import java.util.Map;

public class ARouter$$Group$$test implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/test/crash/list/activity", RouteMeta.build(RouteType.ACTIVITY, CrashListActivity.class, "/test/crash/list/activity", "test", null, -1, -2147483648));
    // BackDoorActivity is reached only through this "/test/setting/activity" key. Navigation
    // matches the path string, not the class name.
    atlas.put("/test/setting/activity", RouteMeta.build(RouteType.ACTIVITY, BackDoorActivity.class, "/test/setting/activity", "test", null, -1, -2147483648));
  }
}
