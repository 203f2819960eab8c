/*
 * Wraps the exercise report DAO with day and week windows and an upsert. Queries turn a timestamp
 * into a window running from cleanDay's value to 86,399,999 ms later. A save converts a protocol
 * report to an ExerciseReportBean and updates or inserts it. It then re-reads the stored row so
 * that row's id can key the detail saved through ExerciseDetailDaoUtil.
 */
package com.cyvitix.module.ble_huicai.room.dao

import androidx.lifecycle.LiveData
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.cleanWeekStart
import com.cyvitix.module.ble_huicai.ext.isNull
import com.cyvitix.module.ble_huicai.ext.toFastJson
import com.cyvitix.module.ble_huicai.room.RoomDb
import com.cyvitix.module.ble_huicai.room.bean.ExerciseReportBean
import com.cyvitix.module.ble_huicai.room.bean.SportTotalBean
import com.daltelor.utils.ext.logE
import com.ellenia.sdk.android.ble_protocol.bean.MyExerciseBean
import com.ellenia.sdk.android.ble_protocol.bean.MyExerciseReportBean

object ExerciseReportDaoUtil {


    fun queryByCleanDayTime(startTime: Long): List<ExerciseReportBean>? {
        val cleanDay = cleanDay(startTime)
        // 24 * 3600 * 1000 - 1 is 86,399,999, so the inclusive end stops one millisecond short of
        // a full 86,400,000 ms span.
        return RoomDb.exerciseReportDao.queryByPeriodTime(cleanDay, cleanDay + 24 * 3600 * 1000 - 1)
    }

    fun queryByCleanDayTimeLive(startTime: Long): LiveData<List<ExerciseReportBean>?> {
        val cleanDay = cleanDay(startTime)
        return RoomDb.exerciseReportDao.queryByPeriodTimeLive(cleanDay, cleanDay + 24 * 3600 * 1000 - 1)
    }

    fun deleteByCleanDayTime(startTime: Long):Int{
        val cleanDay = cleanDay(startTime)
        return RoomDb.exerciseReportDao.deleteByPeriodTime(cleanDay, cleanDay + 24 * 3600 * 1000 - 1)
    }

    fun save(data: MyExerciseReportBean){


        save(
            ExerciseReportBean(
                type = data.type, beginTime = data.beginTime * 1000L,
                endTime = data.endTime * 1000L,
                calorie = data.calorie,
                maxHeartRate = data.maxHeartRate,
                avgHeartRate = data.avgHeartRate,
                heartRateCurve = data.heartRateCurve,
                validExerciseDuration = data.validExerciseDuration,
                autoRecognize = data.autoRecognize
            ), data.exercise
        )

    }

    fun save(data: ExerciseReportBean,details:MyExerciseBean?) {
        // The id lookup happens before the logging and the branching; the report and the details
        // are both logged as JSON.
        val oldData = RoomDb.exerciseReportDao.queryId(data.id)
        data.toFastJson().logE("")
        details.toFastJson().logE("详细")


        if (data.id != 0L && !isNull(oldData)) {
            // On this branch the details are not written; only the else branch saves them.
            RoomDb.exerciseReportDao.update(data)
        } else {
            val parentData = RoomDb.exerciseReportDao.queryByTimeAndType(data.beginTime, data.endTime, data.type)
            if (!isNull(parentData)) {
                data.id = parentData.id
                RoomDb.exerciseReportDao.update(data)
            } else {
                RoomDb.exerciseReportDao.insert(data)
            }

            // Re-reading by time and type after the write yields the stored row's id, which the
            // insert call does not return; that id becomes the detail's parentId.
            val insertData =  RoomDb.exerciseReportDao.queryByTimeAndType(data.beginTime, data.endTime, data.type)

            if(insertData!=null&&details!=null){
                ExerciseDetailDaoUtil.save(insertData.id,details)
            }
        }
    }


    /**
     * 获取当天运动数据
     */
    fun getSportsByCurrent(startTime: Long):List<SportTotalBean>{
        val cleanDay = cleanDay(startTime)
        return RoomDb.exerciseReportDao.getSportsByPeriodTime(cleanDay, cleanDay + 24 * 3600 * 1000 - 1)
    }

    /**
     * 获取本周运动数据
     */
    fun getSportsByCurrentWeek(startTime: Long):List<SportTotalBean>{
        val weekStart = cleanWeekStart(startTime)
        // The window runs from cleanWeekStart's value to the end of startTime's day window, so it
        // covers the week so far, including that day.
        return RoomDb.exerciseReportDao.getSportsByPeriodTime(weekStart, cleanDay(startTime) + 24 * 3600 * 1000 - 1)
    }

}
