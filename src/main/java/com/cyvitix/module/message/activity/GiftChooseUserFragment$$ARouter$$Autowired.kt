/*
 * Copies GiftChooseUserFragment's ARouter fields from its arguments when inject is called: type,
 * maxNum and giftType as ints, and the "id" entry as a UserIDListBean.
 */
package com.cyvitix.module.message.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.daltelor.entity.UserIDListBean

// Generated Code, do not modify.
class `GiftChooseUserFragment$$ARouter$$Autowired`: ISyringe {
  private var serializationService: SerializationService? = null
  
  override fun inject(target: Any?) {
    this.serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as GiftChooseUserFragment
    // arguments!! throws if the fragment has no arguments, and a missing int key reads as 0.
    substitute.type = substitute.arguments!!.getInt("type")
    // A missing "id" gives null, while any other stored type throws ClassCastException.
    substitute.userIdList = substitute.arguments!!.getSerializable("id") as UserIDListBean?
    substitute.maxNum = substitute.arguments!!.getInt("maxNum")
    substitute.giftType = substitute.arguments!!.getInt("giftType")
  }
  
}
