/*
 * Awaits the temperature rows TempDataDaoUtil.queryByCleanDayTime returns for dataTime, queried
 * inside runIo.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.room.dao.TempDataDaoUtil

internal suspend fun HealthFm.loadTempDf(dataTime: Long) = runIo {
    TempDataDaoUtil.queryByCleanDayTime(dataTime)
}.await()
