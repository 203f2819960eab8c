/*
 * Reads, deletes and upserts TempDataBean rows through RoomDb.tempDataDao. Each day helper takes
 * the cleanDay value C of its timestamp and passes C through C + DAY_TIME - 1, so the inclusive
 * BETWEEN never reaches the next day's C + DAY_TIME. Saves convert device beans and then update by
 * id, else update the row with the same dateTime, else insert.
 */
package com.cyvitix.module.ble_huicai.room.dao

import androidx.lifecycle.LiveData
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.isNull
import com.cyvitix.module.ble_huicai.room.RoomDb
import com.cyvitix.module.ble_huicai.room.bean.TempDataBean
import com.cyvitix.module.ble_huicai.util.TimeUtil
import com.ellenia.sdk.android.ble_protocol.bean.MyTempDataBean

object TempDataDaoUtil {

    fun queryByCleanDayTime(startTime: Long): MutableList<TempDataBean> {
        val cleanDayTime = startTime.cleanDay()
        return RoomDb.tempDataDao.queryByPeriodTime(
            cleanDayTime, TimeUtil.DAY_TIME + cleanDayTime - 1
        )
    }

    fun queryByCleanDayTimeLive(startTime: Long): LiveData<MutableList<TempDataBean>> {
        val cleanDayTime = startTime.cleanDay()
        return RoomDb.tempDataDao.queryByPeriodTimeLive(
            cleanDayTime, TimeUtil.DAY_TIME + cleanDayTime - 1
        )
    }

    fun deleteByCleanDayTime(startTime: Long): Int {
        val cleanDayTime = startTime.cleanDay()
        return RoomDb.tempDataDao.deleteByPeriodTime(
            cleanDayTime, TimeUtil.DAY_TIME + cleanDayTime - 1
        )
    }

    fun save(data: MyTempDataBean) {
        // The constructor takes shellTemp, bodyTemp and envTemp in that order, then dateTime
        // multiplied by 1000.
        save(TempDataBean(
            data.shellTemp, data.bodyTemp, data.envTemp, data.dateTime * 1000
        ))
    }

    fun saveList(data: List<MyTempDataBean>?) {
        // A null list saves nothing; each item runs its own lookups and write.
        data?.forEach {
            save(it)
        }
    }

    fun save(data: TempDataBean) {
        val byId = RoomDb.tempDataDao.queryIdByASC(data.id)
        //有id并且存在就更新
        if (data.id != 0L && !byId.isNull()) {
            RoomDb.tempDataDao.update(data)
        } else {//没有id或者按id查不到，就按时间查询
            val queryByTime = RoomDb.tempDataDao.queryByTime(data.dateTime)
            if (!queryByTime.isNull()) {//是否已经存在
                data.id = queryByTime!!.id
                RoomDb.tempDataDao.update(data)
            } else {
                RoomDb.tempDataDao.insert(data)
            }
        }

    }
}
