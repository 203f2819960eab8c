/*
 * Pulls route arguments into a PublishDynamicActivity. inject casts its target to that class,
 * looks up the serialization service, then copies the "path" string extra and the "type" int extra
 * from the activity's intent. When no "type" extra is present, the current type is kept.
 */
package com.cyvitix.module.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PublishDynamicActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as PublishDynamicActivity
        substitute.path = substitute.intent.getStringExtra("path")
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
