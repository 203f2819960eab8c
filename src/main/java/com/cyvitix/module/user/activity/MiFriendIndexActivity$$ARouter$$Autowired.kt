package com.cyvitix.module.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "type" intent extras into [MiFriendIndexActivity].
 * ARouter finds this class by its name.
 */
class `MiFriendIndexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MiFriendIndexActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
