package com.cyvitix.module.user.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "type" fragment arguments into [MiFriendFragment].
 * ARouter finds this class by its name.
 */
class `MiFriendFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MiFriendFragment
        substitute.type = substitute.arguments?.getInt("type", substitute.type) ?: substitute.type
    }
}
