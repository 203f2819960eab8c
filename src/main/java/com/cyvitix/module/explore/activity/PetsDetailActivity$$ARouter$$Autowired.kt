/*
 * Copies the int extra "type" from a PetsDetailActivity's launching intent into its type field,
 * keeping the field's current value when the extra is absent; inject throws ClassCastException for
 * any other target.
 */
package com.cyvitix.module.explore.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PetsDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PetsDetailActivity
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
