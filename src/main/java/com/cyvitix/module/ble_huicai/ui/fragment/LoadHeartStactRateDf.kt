/*
 * Same query as loadHeartRateDf, but passes 2 instead of 1 as queryByCleanDayTime's second
 * argument; the runIo result is awaited.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.room.dao.HeartRateDaoUtil

internal suspend fun HealthFm.loadHeartStactRateDf(dataTime: Long) = runIo {
    HeartRateDaoUtil.queryByCleanDayTime(dataTime, 2)
}.await()
