/*
 * Sets PayViewModel's walletInfoService by asking ARouter for a UserWalletService implementation.
 */
package com.daltelor.pay

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.daltelor.provider.UserWalletService

// ARouter looks this class up by name when injecting PayViewModel
class `PayViewModel$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService =  ARouter.getInstance().navigation(SerializationService::class.java)

    // The target must be a PayViewModel, or this cast throws ClassCastException.
    val substitute: PayViewModel = target as PayViewModel

    substitute.walletInfoService = ARouter.getInstance().navigation(UserWalletService::class.java)
  }
}
