/*
 * Turns a protocol sleep report into a SleepTotal keyed by sleep day and upserts it, giving one
 * row per day. The day key is cleanDay of the start time in milliseconds, moved forward one day
 * when the sleep starts at hour 21 or later. Lookups pass a timestamp through cleanDay to reach
 * the same key.
 */
package com.cyvitix.module.ble_huicai.room.dao

import androidx.lifecycle.LiveData
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.isNull
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.room.RoomDb
import com.cyvitix.module.ble_huicai.room.bean.SleepEvaluation
import com.cyvitix.module.ble_huicai.room.bean.SleepIntervalBean
import com.cyvitix.module.ble_huicai.room.bean.SleepTotal
import com.ellenia.sdk.android.ble_protocol.bean.MySleepReportBean

object SleepTotalDaoUtil {

    fun queryByRealTime(timestamp: Long):SleepTotal?{
        return RoomDb.sleepTotalDao.querySleepId(cleanDay(timestamp))
    }

    fun queryRealTimeLive(timestamp: Long):LiveData<SleepTotal>{
        return RoomDb.sleepTotalDao.querySleepIdLive(cleanDay(timestamp))
    }


    fun save(data: MySleepReportBean?){
        if (data == null) return
        // A missing evaluation stays null, and a missing curve gives an empty list.
        val evaluation: SleepEvaluation? =
            data.sleepEvaluation?.let {
                SleepEvaluation(
                    it.overall,
                    it.firstLevel,
                    it.secondLevel,
                    it.random
                )
            }
        val curve: MutableList<SleepIntervalBean> = mutableListOf()
        data.sleepCurve?.forEach {
            curve.add(SleepIntervalBean(it.type, it.time))
        }
        var sleepDay = cleanDay(data.startTime * 1000)
        val startHour = Integer.parseInt(toDataString(data.startTime * 1000,"HH"))
        // Example: a start hour of 22 adds 86,400,000 ms, filing the night under the next day; a
        // start hour of 2 keeps the same day.
        sleepDay = if(startHour>=21){ //睡眠时间超过九点，则算第二天的睡眠
            sleepDay +24*3600*1000
        }else{
            sleepDay
        }
        // sleepTime is the span minus the wakeup minutes: start 0 s, end 28,800 s and wakeup 30
        // give 28,800,000 - 1,800,000 = 27,000,000 ms. A missing checkTime becomes the current
        // time.
        save(
            SleepTotal(
                sleepId = sleepDay,
                quality = data.quality,
                rem = data.rem,
                wakeup = data.wakeup,
                deepSleep = data.deepSleep,
                lightSleep = data.lightSleep,
                sleepCurve = curve,
                startTime = data.startTime * 1000,
                endTime = data.endTime * 1000,
                sleepTime = (data.endTime * 1000) - (data.startTime * 1000) -
                        (data.wakeup * 60 * 1000),
                sleepEvaluation = evaluation,
                bodyRangeCurve = data.bodyRangeCurve,
                hrCurve = data.hrCurve,
                spozCurve = data.spozCurve,
                ahiCurve = data.ahiCurve,
                maxCountInUe0Count = data.maxCountInUe0Count,
                dataStatus = data.dataStatus,
                checkTime = data.checkTime ?:System.currentTimeMillis()
            )
        )
    }

    fun save(sleepTotal: SleepTotal) {
        // An existing id updates in place; otherwise a row with the same sleepId lends its id, so
        // a re-sync of the same night overwrites that row rather than duplicating it.
        if (sleepTotal.id != 0L && !isNull(RoomDb.sleepTotalDao.queryId(sleepTotal.id))) {
            RoomDb.sleepTotalDao.update(sleepTotal)
        } else {
            val querySleepId = RoomDb.sleepTotalDao.querySleepId(sleepTotal.sleepId)
            if (!isNull(querySleepId)) {
                sleepTotal.id = querySleepId.id
                RoomDb.sleepTotalDao.update(sleepTotal)
            } else {
                RoomDb.sleepTotalDao.insert(sleepTotal)
            }
        }
    }

}
