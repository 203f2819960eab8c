/*
 * Registers the single activity route of the "newmainpage" group, MainActivity, in ARouter's route
 * table.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.brinotor.fate.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$newmainpage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // "firstIndex" and "secondIndex" both carry type code 3, ARouter's INT kind, so both are
    // declared as int extras.
    atlas.put("/newmainpage/main/activity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/newmainpage/main/activity", "newmainpage", new HashMap<String, Integer>() {{put("firstIndex", 3); put("secondIndex", 3); }}, -1, -2147483648));
  }
}
