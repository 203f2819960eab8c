/*
 * Like loadHeartRateData but for SpO2: saveSpo2List runs in runIo and is awaited, so getData
 * starts only after saving.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.ext.runIo
import com.ellenia.sdk.android.ble_protocol.bean.MySpo2Bean
import kotlin.jvm.internal.Ref

suspend fun HealthFm.loadSpo2Data(spO2List: Ref.ObjectRef<List<MySpo2Bean>>) {
    runIo {
        saveSpo2List(spO2List)
    }.await()

    getData()
}
