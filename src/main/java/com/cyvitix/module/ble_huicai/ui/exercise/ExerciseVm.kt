/*
 * Loads exercise reports from the Room database and turns them into report lists and
 * MPAndroidChart bar data for week or month views. getDataList and getListByTime hand report lists
 * to observers through LiveData, doing the database work inside runIo. getAllData fills the lists
 * cache on its first call, then walks every day of the chosen period and asks getBarEntry for one
 * bar per day. getBarEntry reads only the cached lists, so it sees data only after getAllData has
 * filled it. Bars for the current day or month go into a second, white data set so that they stand
 * out.
 */
package com.cyvitix.module.ble_huicai.ui.exercise

import android.graphics.Color
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeLife
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.base.appContext
import com.cyvitix.module.ble_huicai.bean.ChatSportHeartData
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.cleanMonth
import com.cyvitix.module.ble_huicai.ext.cleanWeekEnd
import com.cyvitix.module.ble_huicai.ext.cleanWeekStart
import com.cyvitix.module.ble_huicai.ext.endDay
import com.cyvitix.module.ble_huicai.ext.isCurrentDay
import com.cyvitix.module.ble_huicai.ext.isCurrentMonth
import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.ext.runMain
import com.cyvitix.module.ble_huicai.room.RoomDb
import com.cyvitix.module.ble_huicai.room.bean.ExerciseReportBean
import com.cyvitix.module.ble_huicai.room.bean.ExerciseReportDetailBean
import com.cyvitix.module.ble_huicai.room.bean.SportTotalBean
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import java.util.Calendar

class ExerciseVm : BaseVM() {

    /**
     * Holds the full report list, newest first, for observers of getDataList.
     */
    val listLive = MutableLiveData<List<SportTotalBean>>()
    /**
     * Cache of all reports, oldest first, filled by getAllData and read by getBarEntry; once
     * filled it is never reloaded here.
     */
    var lists:List<SportTotalBean> = arrayListOf()

    fun getDataList() {
        scopeLife {
            val sbl = runIo { RoomDb.exerciseReportDao.getSports() }.await()
            val st = sbl.toMutableList()
            runIo {
                // Sorting oldest first and then reversing leaves the newest report at index 0; a
                // single-element list needs no sort.
                if (st.size > 1) {
                    st.sortBy { it.report.beginTime }
                }
                st.reverse()
            }.await()
            runMain {
                listLive.value = st.toMutableList()
            }.await()
        }
    }

    fun getListByTime(startTime: Long, endTime: Long): LiveData<List<SportTotalBean>> = emit {
        val sbl = runIo { RoomDb.exerciseReportDao.getSportsByPeriodTime(startTime, endTime) }.await()
        // Reverses the DAO's order in place before it is emitted.
        runIo { sbl.reverse() }.await()
        return@emit sbl
    }

    /**
     * Returns a Triple of every bar in x order, the BarData to draw, and the x position of today's
     * bar (-1 when not found or in month mode).
     */
    fun getAllData(selectDataType: Int, type: Int) = emit {
        return@emit runIo {
            if (lists.isEmpty()) {
                val st = RoomDb.exerciseReportDao.getSports().toMutableList()
                if (st.size > 1) {
                    st.sortBy { it.report.beginTime }
                }
                // An empty table gets one placeholder report starting now, so lists.first() below
                // cannot throw and the chart spans at least the current period.
                if (st.isEmpty()) {
                    val report = ExerciseReportBean(
                        beginTime = System.currentTimeMillis()
                    )
                    val detail = ExerciseReportDetailBean(
                        parentId = 1
                    )
                    st.add(SportTotalBean(report, detail))
                }
                lists = st
            }

            var maxY = -1f

            // The first cached report is the oldest, so the chart starts at the period that
            // contains it.
            val startTime = lists.first().report.beginTime
            val endTime = System.currentTimeMillis()
            val barList = mutableListOf<BarEntry>()
            val values = mutableListOf<BarEntry>()
            val yellowValues = mutableListOf<BarEntry>()
            val sets = mutableListOf<BarDataSet>()

            var index = 1
            if (selectDataType == ExerciseNewBigAc.week) {
                val sTime = cleanWeekStart(startTime)
                val eTime = cleanWeekEnd(endTime)

                // One day in milliseconds; the loop yields one bar per day from the start of the
                // oldest report's week to the end of the current week.
                val step = 24 * 3600_000L
                for (i in sTime..eTime step step) {
                    val bar = getBarEntry(
                        cleanDay(i),
                        endDay(i),
                        type,
                        index++
                    )
                    // index was already incremented for this bar, so index - 1 is today's x value.
                    if (isCurrentDay(i)) {
                        maxY = (index - 1).toFloat()
                        if (type == ExerciseNewBigAc.HEART) {
                            values.add(bar)
                        } else {
                            yellowValues.add(bar)
                        }
                    } else {
                        values.add(bar)
                    }
                    barList.add(bar)
                }
            } else if (selectDataType == ExerciseNewBigAc.month) {
                val sTime = cleanMonth(startTime)
                val eTime = cleanMonth(endTime)


                var nextMonth = sTime
                do {

                    // Every month takes exactly 31 x slots so months line up; for a 28-day
                    // February, i = 28, 29 and 30 fall past the last day and become placeholder
                    // bars, and the next month starts at x = 32.
                    for (i in 0..<31) {
                        val cal = Calendar.getInstance()
                        cal.timeInMillis = cleanMonth(nextMonth)
                        val min = cal.getActualMinimum(Calendar.DAY_OF_MONTH)
                        val max = cal.getActualMaximum(Calendar.DAY_OF_MONTH)

                        // Only real calendar days of the month get data; the else branch pads the
                        // rest.
                        if (min <= i + 1 && i + 1 <= max) {
                            cal.add(Calendar.DAY_OF_MONTH, i)
                            val time = cleanDay(cal.timeInMillis)
                            val bar = getBarEntry(
                                cleanDay(time),
                                endDay(time),
                                type,
                                index++
                            )

                            if (isCurrentMonth(time)) {
                                if (type == ExerciseNewBigAc.HEART) {
                                    values.add(bar)
                                } else {
                                    yellowValues.add(bar)
                                }
                            } else {
                                values.add(bar)
                            }
                            barList.add(bar)
                        } else {

                            cal.add(Calendar.DAY_OF_MONTH, max - 1)
                            var bar: BarEntry? = null
                            // Padding bars carry -1 values (three stacked -1s for heart) and
                            // zeroed ChatSportHeartData stamped with the oldest report's day.
                            if (type != ExerciseNewBigAc.HEART) {
                                bar =
                                    BarEntry(
                                        index++.toFloat(), -1f, ChatSportHeartData(
                                            0f, 0f, 0f, cleanDay(startTime), 0f
                                        )
                                    )
                            } else {
                                bar = BarEntry(
                                    index++.toFloat(), floatArrayOf(
                                        -1f,
                                        -1f,
                                        -1f
                                    ), ChatSportHeartData(0f, 0f, 0f, cleanDay(startTime), 0f)
                                )
                            }

                            values.add(bar)
                            barList.add(bar)
                        }
                    }

                    // Steps to the first day of the next month; the loop stops after the current
                    // month's start has been processed.
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = cleanMonth(nextMonth)
                    cal.add(Calendar.MONTH, 1)
                    nextMonth = cleanMonth(cal.timeInMillis)
                } while (nextMonth <= eTime)
            }

            val set1 = BarDataSet(values, "")

            val yellowSet1 = BarDataSet(yellowValues, "")

            // The three heart colors line up with the stacked values [heightData, middleData,
            // lowData] built in getBarEntry.
            if (type == ExerciseNewBigAc.TIME) {
                //添加顏色 黄色
                set1.color = Color.parseColor("#FEE632")
            } else if (type == ExerciseNewBigAc.DIST) {
                //添加顏色 蓝色
                set1.color = Color.parseColor("#03B5D5")
            } else if (type == ExerciseNewBigAc.HEART) {
                //添加顏色 燃脂、有氧、无氧三段
                set1.setColors(
                    Color.parseColor("#E8A730"),
                    Color.parseColor("#F07B40"),
                    Color.parseColor("#DC5E6D")
                )
                set1.stackLabels = arrayOf(
                    appContext.getString(R.string.fat_burning),
                    appContext.getString(R.string.cardio_exercise),
                    appContext.getString(R.string.peak_workout)
                )
            } else if (type == ExerciseNewBigAc.CAL) {
                //添加顏色 金色到橙色渐变
                set1.setGradientColor(
                    Color.parseColor("#F8D250"),
                    Color.parseColor("#EB6F2F")
                )
            }


            //当前时段 白色
            yellowSet1.color = Color.WHITE


            sets.add(set1)

            // The white set is added only when some bar landed in it, so BarData never holds an
            // empty second set.
            if (yellowSet1.values.isNotEmpty()) {
                sets.add(yellowSet1)
            }
            val data = BarData(sets)
            data.setDrawValues(false)
            data.barWidth = 0.6f // set custom bar width
            return@runIo Triple(barList, data, maxY)
        }.await()
    }

    /**
     * Builds one bar for the reports whose beginTime falls in sTime..eTime, both ends inclusive,
     * using the measure chosen by type; index becomes the bar's x value.
     */
    private fun getBarEntry(sTime: Long, eTime: Long, type: Int, index: Int): BarEntry {
        val all = lists.filter {
            it.report.beginTime in sTime..eTime
        }
        var heightData = 0f
        var lowData = 0f
        var middleData = 0f
        var yData = 0f
        if (type == ExerciseNewBigAc.TIME) {
            // Total validExerciseDuration of the matching reports divided by 60; an empty day
            // gives 0.
            yData = if (all.isNotEmpty()) {
                // 转化为分钟
                (all.sumOf { it.report.validExerciseDuration } / 60)
                    .toFloat()
            } else 0f
        } else if (type == ExerciseNewBigAc.DIST) {
            // Distance divided by 1000; a missing detailBean or distance counts as 0.
            yData = if (all.isNotEmpty()) {
                all.sumOf { (it.detailBean?.distance?.toFloat()?.div(1000) ?: 0).toDouble() }
                    .toFloat()
            } else 0f
        } else if (type == ExerciseNewBigAc.HEART) {
            // Each curve point adds the time since the previous point to the zone of its heart
            // rate; readings outside 60..220 add nothing.
            all.forEach { sportTotalBean ->
                val sList = sportTotalBean.report.heartRateCurve?.toList()
                sList?.forEachIndexed { index, pair ->
                    val heart = runCatching { pair.second }.getOrDefault(0)
                    val nextT = runCatching { pair.first }.getOrDefault(0)
                    // For the first point, sList[-1] throws and falls back to 0, so its span is
                    // its own time value; for example, curve (30,100),(90,130),(150,150) gives
                    // spans 30, 60 and 60.
                    val start = runCatching { sList[index - 1].first }.getOrDefault(0)
                    // 燃脂区间 60-120 有氧运动区间 120-140 无氧运动区间 140-220
                    if (heart in 60..120) {
                        // 燃脂
                        heightData += (nextT - start).toFloat()
                    } else if (heart in 121..140) {
                        // 有氧
                        middleData += (nextT - start).toFloat()
                    } else if (heart in 141..220) {
                        // 无氧
                        lowData += (nextT - start).toFloat()
                    }
                }
            }
            // 分钟转化
            heightData /= 60
            // Continuing that example, each zone total is divided by 60: heightData 0.5,
            // middleData 1 and lowData 1.
            lowData /= 60
            middleData /= 60

            // The heart bar's height is the sum of the three zones, here 2.5.
            yData = heightData + middleData + lowData
        } else if (type == ExerciseNewBigAc.CAL) {
            yData = if (all.isNotEmpty()) {
                all.sumOf { it.report.calorie }.toFloat()
            } else 0f
        }

        // Heart bars are stacked from three values; the other types use a single y value. Both
        // carry the day start and yData as the entry data.
        val bar = if (type != ExerciseNewBigAc.HEART)
            BarEntry(
                index.toFloat(), yData, ChatSportHeartData(
                    heightData,
                    middleData,
                    lowData,
                    time = cleanDay(sTime),
                    dateValue = yData
                )
            )
        else
            BarEntry(
                index.toFloat(),
                floatArrayOf(heightData, middleData, lowData),
                ChatSportHeartData(heightData, middleData, lowData, time = cleanDay(sTime), dateValue = yData)
            )
        return bar
    }


}
