/*
 * Copies two intent extras into the activity. An absent "isAll" keeps the field's current value.
 * "giftList" is read as a Serializable and cast, so an absent extra sets the field to null and an
 * extra of another type throws ClassCastException.
 */
package com.cyvitix.module.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.daltelor.entity.GiftDrawListBean

/**
 * Injects the "isAll" and "giftList" intent extras into [GiftDrawCoinsConfirmActivity].
 * ARouter finds this class by its name.
 */
class `GiftDrawCoinsConfirmActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GiftDrawCoinsConfirmActivity
        substitute.isAll = substitute.intent.getBooleanExtra("isAll", substitute.isAll)
        substitute.giftList = substitute.intent.getSerializableExtra("giftList") as GiftDrawListBean?
    }
}
