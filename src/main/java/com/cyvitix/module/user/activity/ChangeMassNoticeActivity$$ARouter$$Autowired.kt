/*
 * Reads three extras into the activity, each keeping the field's current value when the extra is
 * absent. For cid and type, a null current value falls back to 0, so both are non-null afterwards.
 * For example, no "type" extra with type null gives 0.
 */
package com.cyvitix.module.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "cid", "type" and "notice" intent extras into [ChangeMassNoticeActivity].
 * ARouter finds this class by its name.
 */
class `ChangeMassNoticeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ChangeMassNoticeActivity
        substitute.cid = substitute.intent.getLongExtra("cid", substitute.cid ?: 0)
        substitute.type = substitute.intent.getIntExtra("type", substitute.type ?: 0)
        substitute.notice = substitute.intent.getStringExtra("notice") ?: substitute.notice
    }
}
