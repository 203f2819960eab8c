/*
 * Reads the "count" int extra from the launching intent into the count field of a
 * GourdRecordActivity, keeping the current value when the extra is missing; any other target type
 * makes the cast throw.
 */
package com.cyvitix.module.explore.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GourdRecordActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GourdRecordActivity
        substitute.count = substitute.getIntent().getIntExtra("count", substitute.count)
    }
}
