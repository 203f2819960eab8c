/*
 * Saves heart-rate readings from the protocol beans and reads or deletes them per day and type.
 * Each reading is converted to milliseconds. It is updated in place when its id, or its exact
 * dateTime and type, already exist, and inserted otherwise. Day windows span from cleanDay's value
 * to 86,399,999 ms later.
 */
package com.cyvitix.module.ble_huicai.room.dao

import androidx.lifecycle.LiveData
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.isNull
import com.cyvitix.module.ble_huicai.room.RoomDb
import com.cyvitix.module.ble_huicai.room.bean.HeartRateBean
import com.ellenia.sdk.android.ble_protocol.bean.MyHeartRateBean

object HeartRateDaoUtil {
    fun queryByCleanDayTime(startTime: Long,type:Int): List<HeartRateBean>?{
        val cleanDay = cleanDay(startTime)
        return RoomDb.heartRateDao.queryByPeriodTime(cleanDay, cleanDay + 24 * 3600 * 1000 - 1,type)
    }

    /**
     * 监听分钟心率数据
     */
    fun queryByCleanDayTimeLive(startTime: Long,type:Int): LiveData<List<HeartRateBean>?> {
        val cleanDay = cleanDay(startTime)
        return RoomDb.heartRateDao.queryByPeriodTimeLive(cleanDay, cleanDay + 24 * 3600 * 1000 - 1,type)
    }

    /**
     * 删除通过天数
     */
    fun deleteByCleanDayTime(startTime: Long,type:Int): Int {
        val cleanDay = cleanDay(startTime)
        return RoomDb.heartRateDao.deleteByPeriodTime(cleanDay, cleanDay + 24 * 3600 * 1000 - 1,type)
    }

    fun save(data: MyHeartRateBean) {
        save(
            HeartRateBean(
                dateTime = data.dateTime * 1000,
                bpm = data.bpm,
                type = data.type
            )
        )
    }

    fun saveList(data: List<MyHeartRateBean>?) {
        if (data == null) return
        // Readings with bpm 254 or higher are dropped; for example, 253 is kept and 254 is
        // skipped.
        data.filter { it.bpm < 254 }.forEach {
            save(it)
        }
    }

    fun save(data: HeartRateBean) {
        val oldData = RoomDb.heartRateDao.queryId(data.id)
        if (data.id != 0L && !isNull(oldData)) {
            RoomDb.heartRateDao.update(data)
        } else {
            // This matches on the timestamp and the type together, so a row of another type at the
            // same time is never taken for this one.
            val queryByTime = RoomDb.heartRateDao.queryByPeriodTime(data.dateTime, data.dateTime, data.type)?.firstOrNull()
            if (queryByTime != null && queryByTime.type == data.type) {
                // Reusing the stored id makes the update overwrite that reading, so syncing the
                // same data again does not duplicate rows.
                data.id = queryByTime.id
                RoomDb.heartRateDao.update(data)
            } else {
                RoomDb.heartRateDao.insert(data)
            }
        }
    }
}
