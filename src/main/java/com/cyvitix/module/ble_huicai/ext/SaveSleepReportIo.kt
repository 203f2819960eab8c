/*
 * Writes the sleep report through SleepTotalDaoUtil.save, skipping the call entirely when bean is
 * null.
 */
package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.room.dao.SleepTotalDaoUtil
import com.ellenia.sdk.android.ble_protocol.bean.MySleepReportBean

internal suspend fun saveSleepReportIo(bean: MySleepReportBean?) {
    if (bean == null) return
    SleepTotalDaoUtil.save(bean)
}
