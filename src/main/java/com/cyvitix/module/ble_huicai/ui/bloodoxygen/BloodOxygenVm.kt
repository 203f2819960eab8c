/*
 * Turns stored blood-oxygen readings into chart bars for one day, week, month or year at a time,
 * paging back from the current period. initType picks the period kind and paging limit and must
 * run before the first load, because count is fixed on first use. getData and getBigData shift
 * today by page periods, publish the period bounds, load every record once into spoList, then
 * bucket the in-range records on an IO task and publish the bars. The add/sub methods move page
 * and reload; results for a page the user has already left are dropped.
 */
package com.cyvitix.module.ble_huicai.ui.bloodoxygen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeLife
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.cleanMonth
import com.cyvitix.module.ble_huicai.ext.cleanWeekEnd
import com.cyvitix.module.ble_huicai.ext.cleanWeekStart
import com.cyvitix.module.ble_huicai.ext.cleanYear
import com.cyvitix.module.ble_huicai.ext.endDay
import com.cyvitix.module.ble_huicai.ext.endMonth
import com.cyvitix.module.ble_huicai.ext.endYear
import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.room.RoomDb
import com.cyvitix.module.ble_huicai.room.bean.SpoDataBean
import com.cyvitix.module.ble_huicai.util.TimeUtil
import com.cyvitix.module.ble_huicai.widget.chart.bloodox.BloodOxygenEntry
import com.github.mikephil.charting.data.BarEntry
import java.util.Calendar

class BloodOxygenVm : BaseVM() {

    /**
     * Set once the first database read finishes; from then on both loaders reuse spoList instead
     * of reading again.
     */
    private var isLoad = false
    /**
     * Period offset from the current one: 0 is now, -1 the previous day/week/month/year, and so
     * on.
     */
    private var page = 0
    /**
     * Lower paging bound checked by subData/subBigData; replaced per type in initType.
     */
    private var maxPage = -100
    private var type = BloodOxygenFm.DAY

    val selectTimeLive = MutableLiveData<Pair<Long, Long>>()

    val spoListLive = MutableLiveData<MutableList<SpoDataBean>>()

    val barDataListLive = MutableLiveData<List<BarEntry>>()


    private var spoList: List<SpoDataBean> = emptyList()

    /**
     * Lazy, so the value is taken from type at first access and later initType calls do not change
     * it.
     */
    private val count by lazy {
        when {
            type == BloodOxygenFm.DAY -> 48
            type == BloodOxygenFm.WEEK -> 7
            type == BloodOxygenFm.MONTH -> 31
            type == BloodOxygenFm.YEAR -> 12
            else -> 7
        }
    }

    fun initType(type: Int) {
        this.type = type
        // With YEAR the bound is -20; since subData only stops once page is below it, page can
        // reach -21.
        this.maxPage = if (type == BloodOxygenFm.DAY) -6000 else if (type == BloodOxygenFm.WEEK) -720 else if (type == BloodOxygenFm.MONTH) -300 else if (type == BloodOxygenFm.YEAR) -20 else -100

    }

    /**
     * Builds per-minute bars for the selected period via getBartBigData, otherwise following the
     * same steps as getData.
     */
    fun getBigData() {
        scopeLife {
            val cale = Calendar.getInstance()
            // Moves today by page units of the period kind, e.g. WEEK with page -2 lands two weeks
            // back; the period bounds are then taken around that instant.
            cale.add(
                when (type) {
                    BloodOxygenFm.DAY -> Calendar.DAY_OF_MONTH
                    BloodOxygenFm.WEEK -> Calendar.WEEK_OF_YEAR
                    BloodOxygenFm.MONTH -> Calendar.MONTH
                    BloodOxygenFm.YEAR -> Calendar.YEAR
                    else -> Calendar.DAY_OF_MONTH
                }, page
            )
            val time = cale.timeInMillis
            val startTime = when (type) {
                BloodOxygenFm.DAY -> time.cleanDay
                BloodOxygenFm.WEEK -> time.cleanWeekStart
                BloodOxygenFm.MONTH -> time.cleanMonth
                BloodOxygenFm.YEAR -> time.cleanYear
                else -> time.cleanDay
            }
            val endTime = when (type) {
                BloodOxygenFm.DAY -> time.endDay
                BloodOxygenFm.WEEK -> time.cleanWeekEnd
                BloodOxygenFm.MONTH -> time.endMonth
                BloodOxygenFm.YEAR -> time.endYear
                else -> time.endDay
            }
            // Captured before any suspension so that a page change during the awaits can be
            // detected.
            val reqPage = page
            // Published before the data load, so the period label updates even if the bars for
            // this page are later discarded.
            selectTimeLive.value = Pair(startTime, endTime)
            if (isLoad == false) {
                spoList =
                    runIo { RoomDb.spoDataDao.listAll() }.await()
                isLoad = true
            }
            // The user paged again while this call was suspended; a newer call owns the output, so
            // nothing else is published.
            if (reqPage != page) return@scopeLife

            spoListLive.value = spoList.toMutableList()

            // Bucketing filters the whole list once per bar, so it runs off the main thread.
            val bars = runIo { getBartBigData(startTime, endTime, spoList) }.await()
            if (reqPage != page) return@scopeLife
            barDataListLive.value = bars


        }
    }

    /**
     * Same flow as getBigData but bucketed by getBartData, so the bar count follows count.
     */
    fun getData() {
        scopeLife {
            val cale = Calendar.getInstance()
            cale.add(
                when (type) {
                    BloodOxygenFm.DAY -> Calendar.DAY_OF_MONTH
                    BloodOxygenFm.WEEK -> Calendar.WEEK_OF_YEAR
                    BloodOxygenFm.MONTH -> Calendar.MONTH
                    BloodOxygenFm.YEAR -> Calendar.YEAR
                    else -> Calendar.DAY_OF_MONTH
                }, page
            )
            val time = cale.timeInMillis
            val startTime = when (type) {
                BloodOxygenFm.DAY -> time.cleanDay
                BloodOxygenFm.WEEK -> time.cleanWeekStart
                BloodOxygenFm.MONTH -> time.cleanMonth
                BloodOxygenFm.YEAR -> time.cleanYear
                else -> time.cleanDay
            }
            val endTime = when (type) {
                BloodOxygenFm.DAY -> time.endDay
                BloodOxygenFm.WEEK -> time.cleanWeekEnd
                BloodOxygenFm.MONTH -> time.endMonth
                BloodOxygenFm.YEAR -> time.endYear
                else -> time.endDay
            }
            val reqPage = page
            selectTimeLive.value = Pair(startTime, endTime)
            if (isLoad == false) {
                spoList =
                    runIo { RoomDb.spoDataDao.listAll() }.await()
                isLoad = true
            }
            if (reqPage != page) return@scopeLife

            spoListLive.value = spoList.toMutableList()

            val bars = runIo { getBartData(startTime, endTime, spoList) }.await()
            if (reqPage != page) return@scopeLife
            barDataListLive.value = bars


        }
    }

    /**
     * One bar per minute starting at startTime, up to TimeUtil.DAY_MINUTE bars; each holds the
     * integer mean of that minute's readings.
     */
    private fun getBartBigData(
        startTime: Long,
        endTime: Long,
        list: List<SpoDataBean>,
    ): List<BarEntry> {
        val data = mutableListOf<BarEntry>()
        val temp = list.filter {
            it.beginTime in startTime..endTime
        }
        for (i in 1..TimeUtil.DAY_MINUTE) {
            val cale = Calendar.getInstance()
            cale.timeInMillis = startTime
            cale.add(Calendar.MINUTE, i - 1)
            val st = cale.timeInMillis
            // Inclusive end of a one-minute slot: st plus 59,999 ms.
            val et = st + (1000 * 60) - 1

            val tag = temp.filter {
                it.beginTime in st..et
            }
            // Empty slots still produce an entry so the x positions stay continuous; the -100
            // max/min mark them as having no reading, with 95 as the y value.
            if (tag.isNullOrEmpty()) {
                val node = BloodOxygenEntry(i, 95f)
                node.setMaxMinBo(-100, -100)
                node.startTime = (st)
                node.endTime = (et)
                node.type = (type)
                data.add(node)
            } else {
                // Integer division, e.g. readings 97 and 98 give 195 / 2 = 97.
                val average = tag.sumOf { it.spo2 } / tag.size
                val node = BloodOxygenEntry(i, average.toFloat())
                node.setMaxMinBo(average, average)
                node.startTime = (st)
                node.endTime = (et)
                node.type = (type)
                data.add(node)
            }
        }
        return data
    }

    /**
     * Buckets records into count bars: 48 half-hour slots for DAY, daily slots for WEEK and MONTH,
     * monthly slots for YEAR.
     */
    private fun getBartData(
        startTime: Long,
        endTime: Long,
        list: List<SpoDataBean>,
    ): List<BarEntry> {
        val data = mutableListOf<BarEntry>()
        val temp = list.filter {
            it.beginTime in startTime..endTime
        }
        for (i in 1..count) {
            val cale = Calendar.getInstance()
            cale.timeInMillis = startTime
            // DAY steps 30 minutes per bar (bar 3 starts 60 minutes after startTime); other kinds
            // step one day or month, e.g. MONTH bar 3 starts two days after startTime.
            cale.add(
                when (type) {
                    BloodOxygenFm.DAY -> Calendar.MINUTE
                    BloodOxygenFm.WEEK -> Calendar.DAY_OF_MONTH
                    BloodOxygenFm.MONTH -> Calendar.DAY_OF_MONTH
                    BloodOxygenFm.YEAR -> Calendar.MONTH
                    else -> Calendar.DAY_OF_MONTH
                }, if (type == BloodOxygenFm.DAY) 30*(i - 1) else i-1
            )
            val st = cale.timeInMillis
            // A slot ends at the end of its day or month, or 30 minutes minus 1 ms after st for
            // DAY. MONTH always yields 31 bars, so in shorter months the trailing slots fall after
            // endTime and, with temp already limited to the period, stay empty.
            val et = when (type) {
                BloodOxygenFm.DAY -> st + (1000 * 60 * 30) - 1
                BloodOxygenFm.WEEK -> st.endDay
                BloodOxygenFm.MONTH -> st.endDay
                BloodOxygenFm.YEAR -> st.endMonth
                else -> st + (1000 * 60 * 29)
            }

            val tag = temp.filter {
                it.beginTime in st..et
            }
            if (tag.isNullOrEmpty()) {
                val node = BloodOxygenEntry(i, 95f)
                node.setMaxMinBo(-100, -100)
                node.startTime = (st)
                node.endTime = (et)
                node.type = (type)
                data.add(node)
            } else {
                // For DAY both bounds are the slot's integer mean, so the bar has no spread; other
                // kinds show the slot's real min–max range, with the bar height set to the max.
                val max = if (type == BloodOxygenFm.DAY) tag.sumOf { it.spo2 }/tag.size else tag.maxOf { it.spo2 }
                val min = if (type == BloodOxygenFm.DAY) tag.sumOf { it.spo2 }/tag.size else tag.minOf { it.spo2 }
                val node = BloodOxygenEntry(i, max.toFloat())
                 node.setMaxMinBo(min,max)
                node.startTime = (st)
                node.endTime = (et)
                node.type = (type)
                data.add(node)
            }
        }
        return data
    }

    /**
     * Steps toward the present; refused at page 0, so future periods are never requested.
     */
    fun addData() {
        if (page == 0){
            return
        }
        page += 1
        getData()
    }

    fun subData() {
        // Steps into the past until page drops below maxPage.
        if (page < maxPage) {
            return
        }
        page -= 1
        getData()
    }

    fun addBigData() {
        if (page == 0){
            return
        }
        page += 1
        getBigData()
    }

    fun subBigData() {
        if (page < maxPage) {
            return
        }
        page -= 1
        getBigData()
    }

    /**
     * True exactly when addData/addBigData would refuse to move forward.
     */
    fun hideRight() = page == 0;

}
