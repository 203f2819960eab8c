/*
 * Returns SleepTotalDaoUtil.queryByRealTime for dataTime, run inside runIo and awaited before the
 * caller continues.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.room.dao.SleepTotalDaoUtil

internal suspend fun HealthFm.loadSleepDf(dataTime: Long) = runIo {
    SleepTotalDaoUtil.queryByRealTime(dataTime)
}.await()
