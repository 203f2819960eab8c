/*
 * Copies the launching intent's serializable "game" extra into the activity's game field whenever
 * inject runs, after fetching the router's serialization service.
 */
package com.cyvitix.module.game.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.daltelor.entity.GameListBean

class `GameH5LandscapeActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException unless target is that activity; a missing extra leaves game
        // null.
        val substitute = target as GameH5LandscapeActivity

        substitute.game = substitute.intent.getSerializableExtra("game") as GameListBean?
    }

}
