/*
 * Fills GameRoomActivity.roomId from the launching Intent's "roomId" int extra when ARouter
 * injection runs. If the extra is absent, the field keeps its current value, which starts at 0.
 * The cast requires the target to be a GameRoomActivity.
 */
package com.cyvitix.module.game.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

@Suppress("DEPRECATION", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class `GameRoomActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as GameRoomActivity
    substitute.roomId = substitute.getIntent().getIntExtra("roomId", substitute.roomId)
  }
}
