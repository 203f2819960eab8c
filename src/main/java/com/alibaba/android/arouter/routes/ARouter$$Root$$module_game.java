/*
 * Maps each of the game module's ten route group names to its group class, and ARouter loads a
 * group only when one of its paths is first used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$module_game implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("create", ARouter$$Group$$create.class);
    routes.put("gamecenter", ARouter$$Group$$gamecenter.class);
    routes.put("gamedetail", ARouter$$Group$$gamedetail.class);
    // Group names are compared exactly, so "gameh5", "gameh5Landscape" and "gameh5ListLandscape"
    // are three groups, each with its own class.
    routes.put("gameh5", ARouter$$Group$$gameh5.class);
    routes.put("gameh5Landscape", ARouter$$Group$$gameh5Landscape.class);
    routes.put("gameh5ListLandscape", ARouter$$Group$$gameh5ListLandscape.class);
    routes.put("gamehot", ARouter$$Group$$gamehot.class);
    routes.put("gamemain", ARouter$$Group$$gamemain.class);
    routes.put("matchdetail", ARouter$$Group$$matchdetail.class);
    // Any other root that puts "room" replaces this class, because Map.put overwrites an existing
    // key.
    routes.put("room", ARouter$$Group$$room.class);
  }
}
