/*
 * Fills GameDetailActivity's gid from the launching Intent's "gid" int extra, keeping the field's
 * current value as the default when the extra is absent; inject casts its target, so it accepts
 * only that activity.
 */
package com.cyvitix.module.game.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `GameDetailActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as GameDetailActivity
    substitute.gid = substitute.intent.getIntExtra("gid", substitute.gid)
  }
}
