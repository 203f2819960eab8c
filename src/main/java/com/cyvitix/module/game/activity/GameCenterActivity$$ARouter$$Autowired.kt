/*
 * When ARouter injects a GameCenterActivity, reads the int extra "gameType" from the activity's
 * launching intent and stores it in the activity's gameType field.
 */
package com.cyvitix.module.game.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GameCenterActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    public override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as GameCenterActivity
        // The field's current value is the fallback, so a missing extra leaves gameType unchanged.
        target.gameType = target.intent.getIntExtra("gameType",target.gameType)
    }
}
