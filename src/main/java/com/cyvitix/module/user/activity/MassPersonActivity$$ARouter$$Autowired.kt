/*
 * Fills MassPersonActivity.bean from the "bean" extra of the intent that launched it, through the
 * ISyringe inject hook. The target must be a MassPersonActivity, because the cast throws
 * otherwise.
 */
package com.cyvitix.module.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.daltelor.entity.MassBean

// Copies the "bean" extra of the launching intent into the activity
class `MassPersonActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MassPersonActivity
        // If the extra is missing, bean becomes null. If the extra holds a different type, the
        // cast throws a ClassCastException.
        substitute.bean = substitute.intent.getSerializableExtra("bean") as MassBean?
    }
}
