/*
 * Copies the "bean" extra from GroupNoticeActivity's intent into its bean field during ARouter
 * injection. A missing extra leaves bean null.
 */
package com.cyvitix.module.message.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.daltelor.entity.GroupDetailBean

/**
 * Injects the "bean" extra into GroupNoticeActivity; ARouter finds this class by its name. */
class `GroupNoticeActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    // Throws ClassCastException if the target is not a GroupNoticeActivity.
    val substitute = target as GroupNoticeActivity
    // The extra must have been put as a Serializable GroupDetailBean.
    substitute.bean = substitute.getIntent().getSerializableExtra("bean") as GroupDetailBean?
  }
}
