/*
 * Tells ARouter which class holds the routes of each event-module group, so that class is loaded
 * when one of the group's paths is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_event implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // This group name is looked up case-sensitively.
    routes.put("AMapSearchActivity", ARouter$$Group$$AMapSearchActivity.class);
    routes.put("event", ARouter$$Group$$event.class);
  }
}
