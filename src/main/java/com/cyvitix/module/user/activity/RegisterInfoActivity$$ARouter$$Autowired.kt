package com.cyvitix.module.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.daltelor.entity.CheckCodeBean

class `RegisterInfoActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null
    /**
     * The target is cast without a check, so it must be a RegisterInfoActivity.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as RegisterInfoActivity
        // Uses the same "codeBean" key as @Autowired. The field is null when the extra is absent.
        substitute.codeBean = substitute.intent.getSerializableExtra("codeBean") as CheckCodeBean?
    }

}
