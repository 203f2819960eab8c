/*
 * Awaits the heart-rate rows HeartRateDaoUtil.queryByCleanDayTime returns for dataTime with second
 * argument 1, queried inside runIo.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.room.dao.HeartRateDaoUtil

internal suspend fun HealthFm.loadHeartRateDf(dataTime: Long) = runIo {
    HeartRateDaoUtil.queryByCleanDayTime(dataTime, 1)
}.await()
