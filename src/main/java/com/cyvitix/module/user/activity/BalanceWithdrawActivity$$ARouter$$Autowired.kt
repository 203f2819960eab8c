package com.cyvitix.module.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "money" intent extras into [BalanceWithdrawActivity].
 * ARouter finds this class by its name.
 */
class `BalanceWithdrawActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BalanceWithdrawActivity
        substitute.money = substitute.intent.getDoubleExtra("money", substitute.money)
    }
}
