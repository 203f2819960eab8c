/*
 * Saves the given heart-rate list through runIo and waits for that to finish, so getData runs only
 * after the save completes.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.ext.runIo
import com.ellenia.sdk.android.ble_protocol.bean.MyHeartRateBean
import kotlin.jvm.internal.Ref

suspend fun HealthFm.loadHeartRateData(heartRateList: Ref.ObjectRef<List<MyHeartRateBean>>) {
    runIo {
        saveHeartRateList(heartRateList)
    }.await()

    getData()
}
