/*
 * Copies the intent extras code, isChange and isFirstSet into the matching fields of a
 * NewPayPwdSettingActivity. When an extra is absent, the field keeps its current value. Before
 * injecting, it fetches a SerializationService through ARouter navigation.
 */
package com.cyvitix.module.user.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * This is generated code. Do not modify!
 */
class `NewPayPwdSettingActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type makes this cast throw ClassCastException.
    val substitute = target as NewPayPwdSettingActivity
    substitute.code = substitute.getIntent().getStringExtra("code") ?: substitute.code
    substitute.isChange = substitute.getIntent().getBooleanExtra("isChange", substitute.isChange)
    substitute.isFirstSet = substitute.getIntent().getBooleanExtra("isFirstSet", substitute.isFirstSet)
  }

}
