package com.cyvitix.module.message.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShareGameResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a ShareGameResultActivity, otherwise the cast throws.
        val substitute = target as ShareGameResultActivity
        // Each extra falls back to the field's current value, so an absent extra keeps 0 or "".
        substitute.score =
            substitute.getIntent().getIntExtra("score", substitute.score)
        substitute.img =
            substitute.getIntent().getStringExtra("img") ?: substitute.img
        substitute.gameName =
            substitute.getIntent().getStringExtra("gameName") ?: substitute.gameName
        substitute.userName =
            substitute.getIntent().getStringExtra("userName") ?: substitute.userName
        substitute.gameTime =
            substitute.getIntent().getStringExtra("gameTime") ?: substitute.gameTime


    }
}
