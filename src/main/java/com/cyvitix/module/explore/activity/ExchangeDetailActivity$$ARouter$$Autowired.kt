/*
 * ARouter injector for ExchangeDetailActivity. inject casts its target, so the target must be that
 * activity, and it reads the activity's intent. When the extra is missing, getIntExtra falls back
 * to the field's current value, so a preset value survives.
 */
package com.cyvitix.module.explore.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the "convertId" extra into ExchangeDetailActivity; without it the field keeps 0.
 */
class `ExchangeDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ExchangeDetailActivity
        // An extra stored under this key with a non-int type also yields the fallback, because
        // getIntExtra does not convert types.
        substitute.convertId = substitute.intent.getIntExtra("convertId", substitute.convertId)
    }
}
