/*
 * Fills the fragment's two injectable fields from its arguments Bundle: userMaxNum as an Int and
 * id cast to UserIDListBean?, after looking up the serialization service through ARouter.
 */
package com.cyvitix.module.message.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.daltelor.entity.UserIDListBean

class `ChooseAddressBookFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as ChooseAddressBookFragment
        // getArguments()!! throws if the fragment was created without a Bundle; a missing key
        // gives 0 for userMaxNum and null for id.
        substitute.userMaxNum = substitute.getArguments()!!.getInt("userMaxNum")
        substitute.id = substitute.getArguments()!!.getSerializable("id") as UserIDListBean?
    }
}
