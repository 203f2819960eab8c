package com.cyvitix.module.game.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `EmptyFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val fragment = `object` as EmptyFragment
        // Arguments must be set or this throws; a missing "type" key keeps the current
        // value.
        fragment.type = fragment.getArguments()!!.getInt("type", fragment.type)
    }
}
