package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.room.dao.HeartRateDaoUtil
import com.ellenia.sdk.android.ble_protocol.bean.MyHeartRateBean

/**
 * Stores the heart rate records; does nothing when the list is null.
 */
internal fun List<MyHeartRateBean>?.saveHeartRateList() =
        this?.let { HeartRateDaoUtil.saveList(it) }
