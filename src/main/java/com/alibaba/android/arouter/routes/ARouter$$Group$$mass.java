/*
 * Registers the six routes of the mass group, two activities and four fragments, into the router's
 * path table. The two activity entries declare the extras their screens receive, and the fragment
 * entries declare none. Entries go in with Map.put, so a repeated path would overwrite the earlier
 * entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvitix.module.user.activity.MassDetailActivity;
import com.cyvitix.module.user.activity.MassPersonActivity;
import com.cyvitix.module.user.fragment.MassBaseInfoFragment;
import com.cyvitix.module.user.fragment.MassListFragment;
import com.cyvitix.module.user.fragment.MassNoticeFragment;
import com.cyvitix.module.user.fragment.MassPersonManagerFragment;

import java.util.Map;

public class ARouter$$Group$$mass implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All four fragment paths are lowercase, so each key matches its stored path.
    atlas.put("/mass/baseinfo/fragment", RouteMeta.build(RouteType.FRAGMENT, MassBaseInfoFragment.class, "/mass/baseinfo/fragment", "mass", null, -1, -2147483648));
    // The key keeps "MassDetailActivity" in mixed case while the stored path is lowercase. The
    // extras isFromMap and cid carry type codes 0 and 4.
    atlas.put("/mass/detail/MassDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MassDetailActivity.class, "/mass/detail/massdetailactivity", "mass", new java.util.HashMap<String, Integer>(){{put("isFromMap", 0); put("cid", 4); }}, -1, -2147483648));
    atlas.put("/mass/list/fragment", RouteMeta.build(RouteType.FRAGMENT, MassListFragment.class, "/mass/list/fragment", "mass", null, -1, -2147483648));
    atlas.put("/mass/notice/fragment", RouteMeta.build(RouteType.FRAGMENT, MassNoticeFragment.class, "/mass/notice/fragment", "mass", null, -1, -2147483648));
    // "bean" uses type code 9, the same code that "bean" has in the matchdetail and message
    // groups.
    atlas.put("/mass/person/MassPersonActivity", RouteMeta.build(RouteType.ACTIVITY, MassPersonActivity.class, "/mass/person/masspersonactivity", "mass", new java.util.HashMap<String, Integer>(){{put("bean", 9); }}, -1, -2147483648));
    atlas.put("/mass/personmanager/fragment", RouteMeta.build(RouteType.FRAGMENT, MassPersonManagerFragment.class, "/mass/personmanager/fragment", "mass", null, -1, -2147483648));
  }
}
