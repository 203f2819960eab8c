/*
 * Reads, deletes and upserts StepCalBean rows through RoomDb.stepCalDataDao. Day helpers take the
 * cleanDay value of a timestamp and cover it through one DAY_TIME span minus one. Saves convert
 * device beans, multiplying dateTime by 1000. They then update by id, else update the row with the
 * same dateTime, else insert.
 */
package com.cyvitix.module.ble_huicai.room.dao

import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.isNull
import com.cyvitix.module.ble_huicai.room.RoomDb
import com.cyvitix.module.ble_huicai.room.bean.StepCalBean
import com.cyvitix.module.ble_huicai.util.TimeUtil
import com.ellenia.sdk.android.ble_protocol.bean.MyStepCalDataBean

object StepCalDataDaoUtil {

    fun queryByCleanDayTime(startTime: Long): MutableList<StepCalBean> {
        val cleanDayTime = startTime.cleanDay()
        return RoomDb.stepCalDataDao.queryByPeriodTime(cleanDayTime, TimeUtil.DAY_TIME + cleanDayTime - 1)
    }

    fun deleteByCleanDayTime(startTime: Long): Int {
        val cleanDayTime = startTime.cleanDay()
        return RoomDb.stepCalDataDao.deleteByPeriodTime(cleanDayTime, TimeUtil.DAY_TIME + cleanDayTime - 1)
    }

    fun save(data: MyStepCalDataBean) {
        save(StepCalBean(data.step, data.cal, data.dateTime * 1000))
    }

    fun saveList(data: List<MyStepCalDataBean>?) {
        data?.forEach {
            save(it)
        }
    }

    fun save(data: StepCalBean) {
        val byId = RoomDb.stepCalDataDao.queryIdByASC(data.id)
        //有id并且存在就更新
        if (data.id != 0L && !byId.isNull()) {
            RoomDb.stepCalDataDao.update(data)
        } else {//没有id或者按id查不到，就按时间查询
            val queryByTime = RoomDb.stepCalDataDao.queryByTime(data.dateTime)
            if (!queryByTime.isNull()) {//是否已经存在
                data.id = queryByTime!!.id
                RoomDb.stepCalDataDao.update(data)
            } else {
                RoomDb.stepCalDataDao.insert(data)
            }
        }

    }
}
