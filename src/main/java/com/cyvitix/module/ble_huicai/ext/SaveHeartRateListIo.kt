/*
 * Suspending hook that passes a heart-rate sample list to HeartRateDaoUtil.saveList for storage.
 */
package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.room.dao.HeartRateDaoUtil
import com.ellenia.sdk.android.ble_protocol.bean.MyHeartRateBean

internal suspend fun saveHeartRateListIo(list: List<MyHeartRateBean>) {
    HeartRateDaoUtil.saveList(list)
}
