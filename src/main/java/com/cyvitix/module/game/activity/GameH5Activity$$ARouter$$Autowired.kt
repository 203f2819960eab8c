/*
 * Fills GameH5Activity from the routed intent by casting the target and assigning the Serializable
 * extra "game" straight to its public game field.
 */
package com.cyvitix.module.game.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.daltelor.entity.GameListBean

class `GameH5Activity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetObject = `object` as GameH5Activity
        // A missing extra leaves game null, and an extra of any other type throws
        // ClassCastException.
        targetObject.game = targetObject.intent.getSerializableExtra("game") as GameListBean?
    }
}
