/*
 * Fills the type field of GiftRecordFragment from its fragment arguments when ARouter injects it.
 */
package com.cyvitix.module.user.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GiftRecordFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService:SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GiftRecordFragment
        // Throws if the fragment has no arguments; a missing "type" key yields 0, because
        // Bundle.getInt defaults to 0.
        substitute.type  = substitute.getArguments()!!.getInt("type")
    }

}
