/*
 * Fills CreateTagActivity's type from the launch extra "type", keeping its current value when that
 * extra is absent.
 */
package com.cyvitix.module.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CreateTagActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService?=null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws unless inject is given a CreateTagActivity.
    val substitute = target as CreateTagActivity
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
  }
}
