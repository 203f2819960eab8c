/*
 * Hands ref.element, read at call time and possibly null, straight to SleepTotalDaoUtil.save.
 */
package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.room.dao.SleepTotalDaoUtil
import com.ellenia.sdk.android.ble_protocol.bean.MySleepReportBean
import kotlin.jvm.internal.Ref

internal suspend fun saveSleepRefIo(ref: Ref.ObjectRef<MySleepReportBean?>) {
    SleepTotalDaoUtil.save(ref.element)
}
