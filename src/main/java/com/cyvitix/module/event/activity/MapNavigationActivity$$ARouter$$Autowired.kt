/*
 * Copies the launching Intent's "location" extra (a LatLng) and "addressName" extra into the
 * matching fields of a MapNavigationActivity when inject is called on it.
 */
package com.cyvitix.module.event.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.maps.model.LatLng

class `MapNavigationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws ClassCastException for any other target, and an absent extra leaves its
    // field null.
    val substitute = target as MapNavigationActivity
    substitute.location = substitute.getIntent().getParcelableExtra<LatLng>("location")
    substitute.addressName = substitute.intent.getStringExtra("addressName")
  }
}
