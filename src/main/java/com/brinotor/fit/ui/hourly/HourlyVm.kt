/*
 * Builds pages of per-day hourly activity from step records in Room. Page 0 covers the current
 * week and the three before it, and each later page moves the shared startWeekTime back one week,
 * so pages must be requested in order from 0. For each day it marks which hours, from the saved
 * start hour up to the end hour, hold a record of at least 250 steps. The result pairs the current
 * week's days, newest first, with a flat list of weeks from newest that puts a summary before each
 * past week's days.
 */
package com.brinotor.fit.ui.hourly

import androidx.lifecycle.LiveData
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.base.LocalSave
import com.cyvitix.module.ble_huicai.bean.HourlyItemBean
import com.cyvitix.module.ble_huicai.bean.HourlyPinBean
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.cleanHour
import com.cyvitix.module.ble_huicai.ext.cleanWeekEnd
import com.cyvitix.module.ble_huicai.ext.cleanWeekStart
import com.cyvitix.module.ble_huicai.ext.endDay
import com.cyvitix.module.ble_huicai.ext.isCurrentDay
import com.cyvitix.module.ble_huicai.ext.isCurrentWeek
import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.room.RoomDb
import com.cyvitix.module.ble_huicai.room.bean.StepCalBean
import java.io.Serializable

class HourlyVm : BaseVM() {
    /**
     * Refreshed on each getData call and used to select the current week's days and drop days
     * after today.
     */
    var currentTime = System.currentTimeMillis()
    /**
     * Start of the oldest week loaded so far; every page reads and moves it.
     */
    var startWeekTime = currentTime.cleanWeekStart()

    /**
     * @Description 获取数据 + 一周间隔
     */
    fun getData(
        page: Int,
        cancel: ((Exception) -> Unit)? = null
    ): LiveData<Pair<List<HourlyItemBean>, List<Serializable>>> = emit(cancel) {
        runIo {
            currentTime = System.currentTimeMillis()
            val end: Long
            if (page == 0) {
                end = currentTime.cleanWeekEnd()
                // three weeks before the current week
                startWeekTime = currentTime.cleanWeekStart() - 1814400000L
            } else {
                // one week back
                startWeekTime -= 604800000L
                // The end is taken from the newly moved start, so a later page spans just that one
                // week.
                end = startWeekTime.cleanWeekEnd()
            }

            val dbList: List<StepCalBean> = RoomDb.stepCalDataDao.queryByPeriodTime(startWeekTime, end)

            // The non-null assertion throws inside runIo if targetHourlyDiff has a null value.
            val diff = LocalSave.targetHourlyDiff.value!!.toInt()
            val startHour = LocalSave.targetHourlyStart
            val endHour = LocalSave.targetHourlyEnd

            // one item per day
            val allList =
                startWeekTime.until(end).step(86400000L).map time@{ dayTime ->
                    val localList = dbList.filter { it.dateTime in dayTime.cleanDay()..dayTime.endDay() }
                        .filter { it.step >= 250 }.distinctBy { it.dateTime.cleanHour() }
                    // Holds one flag per hour from startHour until endHour, with endHour excluded;
                    // for example, 8 to 20 gives 12 flags.
                    val doList = ArrayList<Boolean>().apply {
                        for (hour in startHour until endHour){
                            localList.find { it.dateTime.toDataString("HH").toInt() == hour }?.apply {
                                add(true)
                            } ?: add(false)
                        }
                    }
                    return@time HourlyItemBean(
                        dayTime,
                        diff,
                        dayTime.isCurrentDay(),
                        startHour,endHour,
                        doList
                    )
                }
            val extraList = ArrayList<Serializable>()

            //分周
            val graphedList = allList.reversed().groupBy { (it.time).cleanWeekStart() }
            val resultList =
                allList.filter { it.time in currentTime.cleanWeekStart()..currentTime.cleanWeekEnd() }
                    .reversed()

            // groupBy on the reversed list keeps first-seen order, so weeks and their days come
            // newest first. Only past weeks get an HourlyPinBean, which sums the done hours over
            // its days.
            graphedList.forEach { (key, value) ->
                if (!key.isCurrentWeek()) extraList.add(
                    HourlyPinBean(
                        key.cleanWeekStart(), key.cleanWeekEnd(),
                        value.sumOf { it.doList.count { it } }, value.size,
                        diff
                    )
                )
                // Drops days after today, which only the current week can contain.
                val dayItems =
                    value.filter { it.time < currentTime.cleanDay() + 86400000L }
                extraList.addAll(dayItems)
            }
            return@runIo resultList to extraList
        }.await()
    }

}
