package com.cyvitix.module.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "cid" and "isFromMap" intent extras into [MassDetailActivity].
 * ARouter finds this class by its name.
 */
class `MassDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MassDetailActivity
        substitute.cid = substitute.intent.getLongExtra("cid", substitute.cid)
        substitute.isFromMap = substitute.intent.getBooleanExtra("isFromMap", substitute.isFromMap)
    }
}
