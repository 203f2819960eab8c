/*
 * Reads every SleepTotal row from the Room DAO and turns the rows into either a newest-first list
 * published through sleepList or chart bars of SleepScoreBarEntry. Both bar builders fill the one
 * barList under a lock on barList itself and return a fresh copy of it. barListHoldsScores records
 * whether score bars fill barList, and a time build resets it, so the next score request rebuilds.
 * Time bars read records cached in lists, and every bar is numbered by a 1-based running index.
 */
package com.cyvitix.module.ble_huicai.ui.sleep

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeLife
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.cleanMonth
import com.cyvitix.module.ble_huicai.ext.cleanWeekEnd
import com.cyvitix.module.ble_huicai.ext.cleanWeekStart
import com.cyvitix.module.ble_huicai.ext.cleanYear
import com.cyvitix.module.ble_huicai.ext.endMonth
import com.cyvitix.module.ble_huicai.ext.endYear
import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.ext.runMain
import com.cyvitix.module.ble_huicai.room.RoomDb
import com.cyvitix.module.ble_huicai.room.bean.SleepTotal
import com.cyvitix.module.ble_huicai.widget.chart.sleep.SleepScoreBarEntry
import java.util.Calendar

class SleepVm : BaseVM() {

    val sleepList = MutableLiveData<List<SleepTotal>>()


    /**
     * Kotlin callers use getSleepList, while Java sees this method as loadSleepList.
     */
    @JvmName("loadSleepList")
    fun getSleepList() {
        scopeLife {
            val list = runIo {
                RoomDb.sleepTotalDao.listAll()
            }.await()
            val newList = list.toMutableList()
            // newest first
            runIo {
                // An ascending sort followed by reverse gives descending sleepId order.
                if (newList.size > 1) newList.sortBy { sort -> sort.sleepId }
                newList.reverse()
            }.await()
            runMain {
                // A new copy is assigned on the main thread, where LiveData.setValue must run.
                sleepList.value = newList.toMutableList()
            }.await()
        }
    }

    /**
     * Shared by both bar builders, and also the object both of them lock on.
     */
    private val barList = mutableListOf<SleepScoreBarEntry>()
    /**
     * True only after getListAllSleepScore fills barList; getListAllSleepTime sets it false.
     */
    private var barListHoldsScores = false
    /**
     * Bars are built only while barList is empty or holds time bars; otherwise a copy of the
     * score list already held is returned.
     */
    fun getListAllSleepScore() = emit {
        // The time builder takes the same lock, so score and time builds never interleave on
        // barList.
        runIo { synchronized(barList) {
            if (barList.isEmpty() || !barListHoldsScores) {
                barList.clear()
                // This local sleepList shadows the LiveData field of the same name.
                val sleepList =
                    RoomDb.sleepTotalDao.listAll().toMutableList().also {
                        if (it.size > 1) it.sortBy { sort -> sort.sleepId }
                    }.also {
                        if (it.isEmpty())
                            // An empty table gets one placeholder row for now, so first() below
                            // cannot throw and the current week is still covered.
                            it.add(SleepTotal(System.currentTimeMillis()))
                    }
                val firstTimeMillis = sleepList.first().sleepId
                val currentTimeMillis = System.currentTimeMillis()
                var index = 1
                // One bar per day, stepping 86,400,000 ms from the start of the first record's
                // week through the end of the current week, so whole weeks are always covered.
                for (time in cleanWeekStart(firstTimeMillis)..cleanWeekEnd(currentTimeMillis) step 24 * 60 * 60 * 1_000L) {
                    // Each day takes the first record on that day; a day without one gets an empty
                    // SleepTotal keyed to the start of that day.
                    val total = sleepList.firstOrNull {
                        cleanDay(it.sleepId) == cleanDay(time)
                    } ?: SleepTotal(cleanDay(time))
                    barList.add(
                        SleepScoreBarEntry(
                            cleanDay(time), index.toFloat(),
                            total.quality,
                            total
                        )
                    )
                    index++
                }
                barListHoldsScores = true
            }
            barList.toMutableList()
        } }.await()
    }

    /**
     * timeType: 0 = days of whole weeks, 1 = days of months, 2 = months of years
     */
    private var lists = mutableListOf<SleepTotal>()
    fun getListAllSleepTime(timeType: Int) = emit {
        runIo { synchronized(barList) {
            // lists is filled only once: after the first load it holds at least the placeholder
            // row, so later calls reuse it without reading the table again.
            if (lists.isEmpty()) {
                RoomDb.sleepTotalDao.listAll().toMutableList().also {
                    if (it.size > 1) it.sortBy { sort -> sort.sleepId }
                }.also { sleeps ->
                    if (sleeps.isEmpty()) sleeps.add(SleepTotal(System.currentTimeMillis()))
                    lists = sleeps
                }
            }
            val firstTimeMillis = lists.first().sleepId
            val currentTimeMillis = System.currentTimeMillis()
            barList.clear()
            barListHoldsScores = false
            // Any timeType other than 0, 1 or 2 leaves barList cleared and returns an empty list.
            when (timeType) {
                0 -> {
                    var index = 1
                    // Uses the same whole-week day range as the score bars, but the height is
                    // sleepTime in hours: 27,000,000 ms gives 7.5.
                    for (time in cleanWeekStart(firstTimeMillis)..cleanWeekEnd(currentTimeMillis) step 24 * 60 * 60 * 1_000L) {
                        val total = lists.firstOrNull {
                            cleanDay(it.sleepId) == cleanDay(time)
                        } ?: SleepTotal(cleanDay(time))
                        barList.add(
                            SleepScoreBarEntry(
                                cleanDay(time),
                                index.toFloat(),
                                (total.sleepTime / (60 * 60 * 1_000f)),
                                total
                            )
                        )
                        index++
                    }

                }
                1 -> {
                    // Month blocks run from the first record's month through the current month,
                    // and the do-while always emits at least one month.
                    var cm = cleanMonth(firstTimeMillis)
                    val endCm = cleanMonth(currentTimeMillis)
                    var index = 1
                    do {
                        // every month gets 31 slots; days past the month's end are placeholders
                        repeat(31) {
                            val day = it + 1
                            val cal = Calendar.getInstance().also { c ->
                                c.timeInMillis = cleanMonth(cm)
                            }
                            val min = cal.getActualMinimum(Calendar.DAY_OF_MONTH)
                            val max = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                            // A slot whose day exists in this month gets that date, and its height
                            // is the span from startTime to endTime in hours.
                            if (day in min..max) {
                                cal.add(Calendar.DAY_OF_MONTH, it)
                                val time = cleanDay(cal.timeInMillis)
                                val total = lists.firstOrNull { sleep ->
                                    cleanDay(sleep.sleepId) == time
                                } ?: SleepTotal(time)
                                barList.add(
                                    SleepScoreBarEntry(
                                        time,
                                        index.toFloat(),
                                        (total.endTime.toFloat() - total.startTime) / (60 * 60 * 1_000f),
                                        total
                                    )
                                )
                            } else {
                                // A day past the month's end becomes a placeholder dated to the
                                // month's last day, with height -1 and no record; a 28-day
                                // February yields three of these, for days 29 to 31.
                                var mmax = max
                                mmax--
                                cal.add(Calendar.DAY_OF_MONTH, mmax)
                                barList.add(
                                    SleepScoreBarEntry(
                                        cal.timeInMillis,
                                        index.toFloat(),
                                        -1f,
                                        null
                                    )
                                )
                            }
                            // index keeps counting across months, so day d of month k (counting
                            // from zero) has index 31 * k + d.
                            index++
                        }
                        run {
                            cm = Calendar.getInstance().also { cal ->
                                cal.timeInMillis = cleanMonth(cm)
                                cal.add(Calendar.MONTH, 1)
                            }.timeInMillis.let { cleanMonth(it) }
                        }
                    } while (cm <= endCm)
                }
                2 -> {
                    var cm = cleanYear(firstTimeMillis)
                    // Bars run monthly from January of the first record's year through December of
                    // the current year, so a first record in the previous year gives 24 bars.
                    val endCm = endYear(currentTimeMillis)

                    var index = 1
                    do {
                        val cal = Calendar.getInstance().also {
                            it.timeInMillis = cleanMonth(cm)
                        }
                        val sleeps =
                            lists.filter {
                                // A record belongs to the month when its sleepId falls between the
                                // month start and endMonth(cm), with both ends inclusive.
                                it.sleepId >= cleanMonth(cm) && it.sleepId <= endMonth(cm)
                            }
                        // The height is the month's summed sleepTime in hours, and no single
                        // record is attached; a month with no records gets zero.
                        barList.add(
                            SleepScoreBarEntry(
                                cleanMonth(cm), index.toFloat(),
                                sleeps.sumOf { it.sleepTime.toDouble() / (60 * 60 * 1000) }.toFloat(), null
                            )
                        )
                        cal.add(Calendar.MONTH, 1)
                        // cm moves to the next month's start, and the loop stops once cm passes
                        // endYear of now.
                        cm = cal.timeInMillis
                        index++
                    } while (cm <= endCm)
                }
            }
            barList.toMutableList()
        } }.await()
    }


}
