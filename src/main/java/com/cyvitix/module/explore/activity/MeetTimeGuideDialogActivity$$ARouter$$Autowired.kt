/*
 * ARouter injector for MeetTimeGuideDialogActivity. The activity reads bottomSheetStatus in
 * initViewObservable to set its guide's bottom margin, so the injected value only takes effect if
 * inject runs before that.
 */
package com.cyvitix.module.explore.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Copies the "bottomSheetStatus" extra into MeetTimeGuideDialogActivity; without it the field keeps 0.
 */
class `MeetTimeGuideDialogActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as MeetTimeGuideDialogActivity
        // The activity treats 1 as the collapsed sheet and adds no extra margin. Any other value,
        // including the 0 fallback, raises the guide by sm_px_83.
        substitute.bottomSheetStatus = substitute.intent.getIntExtra("bottomSheetStatus", substitute.bottomSheetStatus)
    }
}
