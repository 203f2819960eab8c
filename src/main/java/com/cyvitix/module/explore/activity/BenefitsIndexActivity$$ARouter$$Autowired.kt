/*
 * Copies the launching intent's "index" extra into BenefitsIndexActivity.index. If the extra is
 * absent, the field's current value stays.
 */
package com.cyvitix.module.explore.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BenefitsIndexActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives anything other than a
        // BenefitsIndexActivity.
        val target = `object` as BenefitsIndexActivity
        target.index = target.intent.getIntExtra("index", target.index)
    }
}
