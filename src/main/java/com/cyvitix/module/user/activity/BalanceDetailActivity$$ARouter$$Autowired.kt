/*
 * Casts the target to BalanceDetailActivity and reads "bean" as a Serializable cast to
 * WalletBalanceRecordBean. An absent extra sets bean to null, even over an earlier value, and an
 * extra of another type throws ClassCastException.
 */
package com.cyvitix.module.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.daltelor.entity.WalletBalanceRecordBean

/**
 * Injects the "bean" intent extras into [BalanceDetailActivity].
 * ARouter finds this class by its name.
 */
class `BalanceDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BalanceDetailActivity
        substitute.bean = substitute.intent.getSerializableExtra("bean") as WalletBalanceRecordBean?
    }
}
