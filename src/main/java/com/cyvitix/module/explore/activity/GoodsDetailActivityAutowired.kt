/*
 * Copies the "id" and "goldGourd" int extras from the launching intent into a GoodsDetailActivity,
 * keeping each field's current value when its extra is absent; any other target type makes the
 * cast throw.
 */
package com.cyvitix.module.explore.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GoodsDetailActivity
        substitute.id = substitute.getIntent().getIntExtra("id", substitute.id)
        substitute.goldGourd = substitute.getIntent().getIntExtra("goldGourd", substitute.goldGourd)
    }
}
