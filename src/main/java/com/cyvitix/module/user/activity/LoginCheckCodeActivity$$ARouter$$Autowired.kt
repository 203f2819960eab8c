/*
 * Copies the "codeBean" serializable extra from the target activity's launching intent into its
 * codeBean field; inject must receive a LoginCheckCodeActivity, or the cast throws.
 */
package com.cyvitix.module.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.daltelor.entity.CodeManagerBean

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `LoginCheckCodeActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LoginCheckCodeActivity
        // The cast is to a nullable type, so a missing extra leaves codeBean null.
        substitute.codeBean = substitute.intent.getSerializableExtra("codeBean") as CodeManagerBean?
    }

}
