/*
 * Fills GameRoomApplyActivity.groupId from the "groupId" long extra of the target's intent when
 * inject is called, after fetching ARouter's SerializationService into a field.
 */
package com.cyvitix.module.message.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Generated Code, do not modify.
class `GameRoomApplyActivity$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any?) {
    this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as GameRoomApplyActivity
    // The field's current value, 0 unless set earlier, is the fallback when the extra is missing.
    substitute.groupId = substitute.intent.getLongExtra("groupId", substitute.groupId)
  }
  
}
