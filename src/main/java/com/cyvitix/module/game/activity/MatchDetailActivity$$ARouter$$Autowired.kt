/*
 * Copies the "bean" extra of the launching intent into MatchDetailActivity.bean when ARouter
 * injects that activity, and first fetches ARouter's SerializationService into a field.
 */
package com.cyvitix.module.game.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.daltelor.entity.GameMatchListBean

class `MatchDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a MatchDetailActivity or the cast throws; an absent extra leaves bean
        // null.
        val substitute = target as MatchDetailActivity
        substitute.bean = substitute.intent.getSerializableExtra("bean") as GameMatchListBean?

    }
}
