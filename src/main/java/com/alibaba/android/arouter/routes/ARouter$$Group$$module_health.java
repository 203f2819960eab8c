/*
 * Registers the "module_health" group's routes with ARouter: one fragment and eight activities,
 * each stored in the route table under its path. ARouter calls loadInto with its shared table the
 * first time it looks up a path in this group. After that, navigation reads the RouteMeta entries
 * stored here. No entry declares extras, so every parameter map is null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cyvitix.module.ble_huicai.ui.fragment.HealthFm;
import com.cyvitix.module.ble_huicai.ui.ota.OtaUpdateAc;
import com.cyvitix.module.ble_huicai.ui.ota.OtaUpdateDiaAc;
import com.cyvitix.module.ble_huicai.ui.skin.MineSkinAc;
import com.cyvitix.module.ble_huicai.ui.skin.SkinDetailsAc;
import com.cyvitix.module.ble_huicai.ui.skin.SkinListAc;
import com.cyvitix.module.ble_huicai.ui.temperature.TemperatureAc;
import com.cyvitix.module.ble_huicai.ui.temperature.TemperatureBigAc;
import com.cyvitix.module.ble_huicai.ui.temperature.TemperatureDetailsAc;

import java.util.Map;

/**
 * Has no fields. loadInto only writes into the map it is given, so calling it again just puts
 * fresh RouteMeta objects with the same content under the same nine keys.
 */
public class ARouter$$Group$$module_health implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The build arguments are route type, target class, path, group, parameter-type map, priority
    // and extra flag. Here they are FRAGMENT, HealthFm, its path, "module_health", null, -1 and
    // Integer.MIN_VALUE. Every entry in this file uses the same last three values.
    atlas.put("/module_health/healthfm", RouteMeta.build(RouteType.FRAGMENT, HealthFm.class, "/module_health/healthfm", "module_health", null, -1, -2147483648));
    // Map.put replaces any earlier value, so if another group put the same path into the table,
    // whichever loadInto ran last would win.
    atlas.put("/module_health/ota_update", RouteMeta.build(RouteType.ACTIVITY, OtaUpdateAc.class, "/module_health/ota_update", "module_health", null, -1, -2147483648));
    atlas.put("/module_health/ota_update_dia", RouteMeta.build(RouteType.ACTIVITY, OtaUpdateDiaAc.class, "/module_health/ota_update_dia", "module_health", null, -1, -2147483648));
    atlas.put("/module_health/skin_detail", RouteMeta.build(RouteType.ACTIVITY, SkinDetailsAc.class, "/module_health/skin_detail", "module_health", null, -1, -2147483648));
    atlas.put("/module_health/skin_list", RouteMeta.build(RouteType.ACTIVITY, SkinListAc.class, "/module_health/skin_list", "module_health", null, -1, -2147483648));
    atlas.put("/module_health/skin_mine", RouteMeta.build(RouteType.ACTIVITY, MineSkinAc.class, "/module_health/skin_mine", "module_health", null, -1, -2147483648));
    atlas.put("/module_health/temperatureac", RouteMeta.build(RouteType.ACTIVITY, TemperatureAc.class, "/module_health/temperatureac", "module_health", null, -1, -2147483648));
    atlas.put("/module_health/temperaturebig", RouteMeta.build(RouteType.ACTIVITY, TemperatureBigAc.class, "/module_health/temperaturebig", "module_health", null, -1, -2147483648));
    atlas.put("/module_health/temperaturedetail", RouteMeta.build(RouteType.ACTIVITY, TemperatureDetailsAc.class, "/module_health/temperaturedetail", "module_health", null, -1, -2147483648));
  }
}
