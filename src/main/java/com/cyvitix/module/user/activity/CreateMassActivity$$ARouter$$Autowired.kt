/*
 * Fills CreateMassActivity's bean field from the launching intent's serializable "bean" extra when
 * inject runs. A missing extra leaves bean null, and a target of any other type makes the cast
 * throw.
 */
package com.cyvitix.module.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.daltelor.entity.MassBean

public class `CreateMassActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CreateMassActivity
    substitute.bean = substitute.intent.getSerializableExtra("bean") as MassBean?
  }
}
