/*
 * Copies the gift workshop screen's routed extras, "userInfo" and "finish", from its launching
 * Intent into the matching fields when inject runs.
 */
package com.cyvitix.module.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.lib_base.bean.PersonalInfoBean

class `GiftWorkshopActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: GiftWorkshopActivity = target as GiftWorkshopActivity
        // A missing userInfo extra yields null; a missing finish extra keeps the field's existing
        // value.
        substitute.userInfo = substitute.intent.getSerializableExtra("userInfo") as PersonalInfoBean?
        substitute.finish = substitute.intent.getBooleanExtra("finish", substitute.finish)
    }
}
