/*
 * Registers the three activity routes of the "my" group in ARouter's route table, keyed by path.
 * Only the mass-manager route declares an extra.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvitix.module.user.activity.MassManagerActivity;
import com.cyvitix.module.user.activity.MyEntryRecordListActivity;
import com.cyvitix.module.user.activity.MyMassListActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$my implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/my/entry_record/list/activity", RouteMeta.build(RouteType.ACTIVITY, MyEntryRecordListActivity.class, "/my/entry_record/list/activity", "my", null, -1, -2147483648));
    atlas.put("/my/mass/list/activity", RouteMeta.build(RouteType.ACTIVITY, MyMassListActivity.class, "/my/mass/list/activity", "my", null, -1, -2147483648));
    // Declares one extra, "bean", with type code 9. In ARouter's TypeKind order that is
    // SERIALIZABLE, so the router treats the value as a Serializable object.
    atlas.put("/my/mass/manager/activity", RouteMeta.build(RouteType.ACTIVITY, MassManagerActivity.class, "/my/mass/manager/activity", "my", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, -2147483648));
  }
}
