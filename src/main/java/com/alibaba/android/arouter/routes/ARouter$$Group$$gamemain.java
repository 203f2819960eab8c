/*
 * Registers four fragment routes of the gamemain group into the path table that the router passes
 * in. Each entry maps a path to its fragment class and declares no extras. Callers get these
 * fragments through the router by path instead of starting a screen.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvitix.module.game.fragment.EmptyFragment;
import com.cyvitix.module.game.fragment.GameFragmentRemark;
import com.cyvitix.module.game.fragment.GameMatchFragment;
import com.cyvitix.module.game.fragment.MateFragment;

import java.util.Map;

public class ARouter$$Group$$gamemain implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.FRAGMENT makes navigation to this path return an instance to the caller rather
    // than launch an activity.
    atlas.put("/gamemain/game/emptyfragment", RouteMeta.build(RouteType.FRAGMENT, EmptyFragment.class, "/gamemain/game/emptyfragment", "gamemain", null, -1, -2147483648));
    // The class name ends in Remark, but callers reach it only through the path
    // "/gamemain/game/fragment", so the path string is what must stay stable.
    atlas.put("/gamemain/game/fragment", RouteMeta.build(RouteType.FRAGMENT, GameFragmentRemark.class, "/gamemain/game/fragment", "gamemain", null, -1, -2147483648));
    atlas.put("/gamemain/gamematch/fragment", RouteMeta.build(RouteType.FRAGMENT, GameMatchFragment.class, "/gamemain/gamematch/fragment", "gamemain", null, -1, -2147483648));
    atlas.put("/gamemain/mate/fragment", RouteMeta.build(RouteType.FRAGMENT, MateFragment.class, "/gamemain/mate/fragment", "gamemain", null, -1, -2147483648));
  }
}
