/*
 * Maps the user module's seven route group names to their group classes, so each group is loaded
 * the first time one of its paths is used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_user implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("change", ARouter$$Group$$change.class);
    routes.put("level", ARouter$$Group$$level.class);
    // A route's group name comes from its path, so "main" here and "mainp" or "mainpage" in the
    // app module are different groups.
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("mass", ARouter$$Group$$mass.class);
    routes.put("me", ARouter$$Group$$me.class);
    routes.put("my", ARouter$$Group$$my.class);
    routes.put("user", ARouter$$Group$$user.class);
  }
}
