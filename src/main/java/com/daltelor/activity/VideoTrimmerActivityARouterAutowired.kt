/*
 * When ARouter calls inject, copies the "path" string extra from the target's launching Intent
 * into VideoTrimmerActivity.path. The cast throws if the target is any other class.
 */
package com.daltelor.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoTrimmerActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val activity: VideoTrimmerActivity = target as VideoTrimmerActivity
        activity.path = activity.intent.getStringExtra("path")
    }
}
