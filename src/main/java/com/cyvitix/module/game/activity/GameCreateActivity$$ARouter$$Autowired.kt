/*
 * Fills GameCreateActivity's detailBean from the launching intent's "detailBean" serializable
 * extra. A missing extra leaves it null.
 */
package com.cyvitix.module.game.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.daltelor.entity.GameRoomDetailBean

class `GameCreateActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        //获取ARouter的实例
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is any other type; the extra's cast throws
        // the same way if it holds another serializable type.
        val substitute = target as GameCreateActivity
        //在这里获取数据
        substitute.detailBean = substitute.intent.getSerializableExtra("detailBean") as GameRoomDetailBean?
    }
}
