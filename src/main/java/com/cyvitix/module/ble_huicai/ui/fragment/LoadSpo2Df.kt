/*
 * Awaits the SpO2 rows SpoDataDaoUtil.queryByCleanDayTime returns for dataTime, queried inside
 * runIo.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.room.dao.SpoDataDaoUtil

internal suspend fun HealthFm.loadSpo2Df(dataTime: Long) = runIo {
    SpoDataDaoUtil.queryByCleanDayTime(dataTime)
}.await()
