package com.cyvitix.module.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "muid" and "explore" intent extras into [PersonalHomepageActivity].
 * ARouter finds this class by its name.
 */
class `PersonalHomepageActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService:SerializationService?=null
    override fun inject( target:Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any target that is not a
        // PersonalHomepageActivity, including null.
        var substitute = target as PersonalHomepageActivity
        // Passing the current field as the default keeps any value already set when the intent
        // lacks this extra.
        substitute.muid = substitute.intent.getIntExtra("muid",substitute.muid)
        substitute.explore = substitute.intent.getIntExtra("explore",substitute.explore)
    }

}
