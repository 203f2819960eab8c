/*
 * ARouter injector for MallExchangeDialogActivity. inject casts its target to that activity and
 * overwrites bean from the launching intent each time it runs.
 */
package com.cyvitix.module.explore.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.daltelor.entity.MallGoodsListBean

/**
 * Copies the "bean" extra (the mall item to redeem) into MallExchangeDialogActivity.
 */
class `MallExchangeDialogActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MallExchangeDialogActivity
        // There is no fallback to the current value here: a missing extra sets bean to null, and
        // an extra of another Serializable type throws ClassCastException at the cast.
        substitute.bean = substitute.intent.getSerializableExtra("bean") as MallGoodsListBean?
    }
}
