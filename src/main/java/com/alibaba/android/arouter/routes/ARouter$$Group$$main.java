/*
 * Adds the guide-page activity route of the main group to the router's path table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvitix.module.user.activity.GuidePageActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string "main" matches the first segment of the path, as the group argument does in
    // every entry shown.
    atlas.put("/main/guide/page/activity", RouteMeta.build(RouteType.ACTIVITY, GuidePageActivity.class, "/main/guide/page/activity", "main", null, -1, -2147483648));
  }
}
