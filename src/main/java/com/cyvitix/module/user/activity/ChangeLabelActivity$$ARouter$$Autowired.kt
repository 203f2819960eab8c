/*
 * Reads the "type" integer extra from a ChangeLabelActivity's launch intent into its type field,
 * keeping the field's current value when the extra is absent.
 */
package com.cyvitix.module.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChangeLabelActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChangeLabelActivity
        substitute.type = substitute.intent.getIntExtra("type",
            substitute.type
        )
    }
}
