/*
 * Registers two settings activities under the me group. The classes come from both the message and
 * the user module packages, and both go into one table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvitix.module.message.activity.BlackListActivity;
import com.cyvitix.module.user.activity.SettingPrivacyActivity;

import java.util.Map;

public class ARouter$$Group$$me implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key spells "blackList" with a capital L, but the stored path is
    // "/me/setting/blacklist/activity". A lookup in atlas matches the key's spelling, not the
    // stored path.
    atlas.put("/me/setting/blackList/activity", RouteMeta.build(RouteType.ACTIVITY, BlackListActivity.class, "/me/setting/blacklist/activity", "me", null, -1, -2147483648));
    // Neither entry in this group declares extras, so both pass null.
    atlas.put("/me/setting/privacy/activity", RouteMeta.build(RouteType.ACTIVITY, SettingPrivacyActivity.class, "/me/setting/privacy/activity", "me", null, -1, -2147483648));
  }
}
