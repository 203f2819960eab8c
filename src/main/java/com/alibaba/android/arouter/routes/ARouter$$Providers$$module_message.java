/*
 * Registers the chat service with ARouter's provider index under its interface name, so code can
 * look up the service by type without knowing its path or owning module.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.cyvitix.module.message.service.ChatModuleService;

import java.util.Map;

public class ARouter$$Providers$$module_message implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Priority -1 and extra Integer.MIN_VALUE are the library's unset defaults, and the null
    // parameter map means no fields are injected into the service.
    providers.put("com.daltelor.provider.IChatModuleService", RouteMeta.build(RouteType.PROVIDER, ChatModuleService.class, "/message/service", "message", null, -1, Integer.MIN_VALUE));
  }
}
