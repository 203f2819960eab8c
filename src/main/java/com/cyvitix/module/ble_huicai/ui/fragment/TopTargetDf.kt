/*
 * Builds a lazy suspend query that reads, from RoomDb.summaryDataDao, the summary row whose time
 * matches timestamp.cleanDay(); nothing runs until invoked.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.room.RoomDb
import com.cyvitix.module.ble_huicai.room.bean.SummaryDataBean

/**
 * 按时间戳所在的日期查询汇总数据
 */
internal fun topTargetDf(timestamp: Long): suspend () -> SummaryDataBean? = suspend {
    RoomDb.summaryDataDao.queryByTime(timestamp.cleanDay())
}
