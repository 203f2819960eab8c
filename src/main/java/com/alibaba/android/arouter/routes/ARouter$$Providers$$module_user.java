/*
 * Registers the wallet service implementation with ARouter's provider index, keyed by interface
 * name, so other modules can get it by type.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.cyvitix.module.user.service.UserWalletServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$module_user implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key must match the interface's fully qualified name. Any other provider group that puts
    // the same key replaces this entry, because Map.put overwrites.
    providers.put("com.daltelor.provider.UserWalletService", RouteMeta.build(RouteType.PROVIDER, UserWalletServiceImpl.class, "/user/wallet/service", "user", null, -1, Integer.MIN_VALUE));
  }
}
