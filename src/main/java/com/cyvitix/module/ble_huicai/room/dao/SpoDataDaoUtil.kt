/*
 * Reads, deletes and upserts SpoDataBean rows through RoomDb.spoDataDao. Day queries span one
 * DAY_TIME from the cleanDay value, and save matches rows by id, then by exact beginTime.
 */
package com.cyvitix.module.ble_huicai.room.dao

import androidx.lifecycle.LiveData
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.isNull
import com.cyvitix.module.ble_huicai.room.RoomDb
import com.cyvitix.module.ble_huicai.room.bean.SpoDataBean
import com.cyvitix.module.ble_huicai.util.TimeUtil
import com.ellenia.sdk.android.ble_protocol.bean.MySpo2Bean

object SpoDataDaoUtil {

    fun queryByCleanDayTime(startTime: Long): MutableList<SpoDataBean> {
        val cleanDayTime = startTime.cleanDay()
        // BETWEEN includes both ends, so the -1 leaves a row at exactly cleanDay + DAY_TIME to the
        // next day.
        return RoomDb.spoDataDao.queryByPeriodTime(cleanDayTime, TimeUtil.DAY_TIME + cleanDayTime - 1)
    }

    fun queryByCleanDayTimeLive(startTime: Long): LiveData<MutableList<SpoDataBean>> {
        val cleanDayTime = startTime.cleanDay()
        return RoomDb.spoDataDao.queryByPeriodTimeLive(cleanDayTime, TimeUtil.DAY_TIME + cleanDayTime - 1)
    }

    fun deleteByCleanDayTime(startTime: Long): Int {
        val cleanDayTime = startTime.cleanDay()
        return RoomDb.spoDataDao.deleteByPeriodTime(cleanDayTime, TimeUtil.DAY_TIME + cleanDayTime - 1)
    }


    fun save(data: MySpo2Bean) {
        // beginTime is multiplied by 1000 here, and the upsert below matches on this scaled value.
        save(SpoDataBean(data.beginTime * 1000, data.durationSecond, data.spo2))
    }

    fun saveList(data: List<MySpo2Bean>?) {
        data?.forEach {
            save(it)
        }
    }

    fun save(data: SpoDataBean) {
        val byId = RoomDb.spoDataDao.queryIdByASC(data.id)
        //有id并且存在就更新
        if (data.id != 0L && !byId.isNull()) {
            RoomDb.spoDataDao.update(data)
        } else {//没有id或者按id查不到，就按时间查询
            val queryByTime = RoomDb.spoDataDao.queryByTime(data.beginTime)
            if (!queryByTime.isNull()) {//是否已经存在
                // Reuses the found row's id so update overwrites that row. Two beans with equal
                // beginTime in one saveList end as one row holding the later bean.
                data.id = queryByTime!!.id
                RoomDb.spoDataDao.update(data)
            } else {
                RoomDb.spoDataDao.insert(data)
            }
        }

    }
}
