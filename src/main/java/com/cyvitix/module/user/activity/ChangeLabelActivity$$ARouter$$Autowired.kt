package com.cyvitix.module.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ChangeLabelActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val activity = target as ChangeLabelActivity
        // Reads the "type" extra and keeps the current value, 0 by default, when it is absent.
        activity.type = activity.intent.getIntExtra("type",
            activity.type
        )
    }
}
