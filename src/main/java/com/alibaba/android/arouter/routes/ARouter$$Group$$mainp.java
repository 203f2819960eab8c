/*
 * Adds one activity route, for the agreement screen class, under group mainp in the router's path
 * table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brinotor.fate.AgreementActivity;

import java.util.Map;

public class ARouter$$Group$$mainp implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No extras are declared, so nothing is marked for injection. The path is already lowercase,
    // so the key and the stored path are the same.
    atlas.put("/mainp/agreement/activity", RouteMeta.build(RouteType.ACTIVITY, AgreementActivity.class, "/mainp/agreement/activity", "mainp", null, -1, -2147483648));
  }
}
