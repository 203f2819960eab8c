/*
 * Turns device summaries into SummaryDataBean rows stamped with the cleanDay of the current time,
 * and upserts them by id, else by that day timestamp.
 */
package com.cyvitix.module.ble_huicai.room.dao

import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.isNull
import com.cyvitix.module.ble_huicai.room.RoomDb
import com.cyvitix.module.ble_huicai.room.bean.SummaryDataBean
import com.ellenia.sdk.android.ble_protocol.bean.MySummaryDataBean

object SummaryDataDaoUtil {

    fun save(data: MySummaryDataBean) {

        save(SummaryDataBean(
            System.currentTimeMillis().cleanDay(),//添加默认的时间戳
            data.totalStep,
            data.totalCal,
            data.distanceM
        ))
    }

    fun save(data: SummaryDataBean) {
        val byId = RoomDb.summaryDataDao.queryIdByASC(data.id)
        //有id并且存在就更新
        if (data.id != 0L && !byId.isNull()) {
            RoomDb.summaryDataDao.update(data)
        } else {//没有id或者按id查不到，就按当天时间查询
            // Only rows stored with a cleanDay timestamp can match this lookup.
            val queryByTime = RoomDb.summaryDataDao.queryByTime(data.timestamp.cleanDay())
            if (!queryByTime.isNull()) {//是否已经存在
                /**
                 * 默认带有当天的时间戳，同一天的时间戳一样就有可能覆盖，这里对比下数值
                 * 数值大的就更新
                 */
                if (data.totalStep > queryByTime!!.totalStep || data.totalCal > queryByTime.totalCal
                    || data.distanceM > queryByTime.distanceM
                ) {
                    // One larger field is enough to replace the whole row. Stored steps 100, cal
                    // 50, distance 80 against new 90, 60, 70 stores 90, 60, 70. If none is larger,
                    // nothing is written.
                    data.id = queryByTime.id
                    RoomDb.summaryDataDao.update(data)
                }
            } else {
                RoomDb.summaryDataDao.insert(data)
            }
        }

    }
}
