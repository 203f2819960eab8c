/*
 * Maps each of the app module's three route group names to the class that holds that group's
 * routes, so ARouter loads a group only when one of its paths is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Keys must equal the group part of each route path, so "mainp" and "mainpage" are separate
    // groups.
    routes.put("mainp", ARouter$$Group$$mainp.class);
    routes.put("mainpage", ARouter$$Group$$mainpage.class);
    routes.put("newmainpage", ARouter$$Group$$newmainpage.class);
  }
}
