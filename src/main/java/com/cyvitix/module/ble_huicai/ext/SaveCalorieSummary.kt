package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.room.dao.SummaryDataDaoUtil
import com.ellenia.sdk.android.ble_protocol.bean.MySummaryDataBean

/**
 * Stores the summary; does nothing when it is null.
 */
internal fun MySummaryDataBean?.saveCalorieSummary() =
        this?.let { SummaryDataDaoUtil.save(it) }
