/*
 * Builds a debug screen whose list items each insert one generated sleep or exercise record into
 * the local store. initView attaches the adapter and fills it with six entries. onBindViewClick
 * maps each entry's numeric type to addSleepData or addSportData with a day offset. Each of those
 * runs on IO under a lock on the activity, overwrites fields of a bean parsed once from embedded
 * JSON, saves it through the DAO helper and shows a toast. Every tap reuses and mutates that same
 * cached instance.
 */
package com.cyvitix.module.ble_huicai.ui.test

import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.base.BaseVmAc
import com.cyvitix.module.ble_huicai.databinding.AcTestDataBinding
import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.ext.setNvOnItemClickListener
import com.cyvitix.module.ble_huicai.ext.scopeLife
import com.cyvitix.module.ble_huicai.ext.toast
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.vertical
import com.cyvitix.module.ble_huicai.room.bean.ExerciseReportBean
import com.cyvitix.module.ble_huicai.room.bean.SleepTotal
import com.cyvitix.module.ble_huicai.room.dao.ExerciseReportDaoUtil
import com.cyvitix.module.ble_huicai.room.dao.SleepTotalDaoUtil
import com.daltelor.base.BaseViewModel
import com.ellenia.sdk.android.ble_protocol.bean.MyExerciseBean
import java.util.Calendar
import java.util.TreeMap
import kotlin.math.floor

class TestFunAc : BaseVmAc<AcTestDataBinding, BaseViewModel, BaseVM>() {

    val testAdapter: TestAdapter by lazy { TestAdapter() }

    /**
     * Filled only by initList; a second call would append duplicate entries.
     */
    private val testList: MutableList<TestBean> by lazy { mutableListOf<TestBean>() }

    /**
     * 测试数据使用
     */
    private val sleepTestData: SleepTotal? by lazy {
        // Parsed on first access only; a parse failure prints the trace and caches null, after
        // which addSleepData skips both its edit and its save.
        try {
            val testJson =
                "{\"address\":\"00:11:22:33:44:55\",\"checkTime\":1673224741734,\"deepSleep\":135,\"endTime\":1673139240000,\"id\":1,\"lightSleep\":172,\"maxCountInUe0Count\":0,\"quality\":78,\"rem\":186,\"sleepCurve\":[{\"time\":2,\"type\":1},{\"time\":6,\"type\":244},{\"time\":8,\"type\":244},{\"time\":13,\"type\":244},{\"time\":14,\"type\":244},{\"time\":17,\"type\":244},{\"time\":20,\"type\":244},{\"time\":25,\"type\":244},{\"time\":27,\"type\":244},{\"time\":30,\"type\":244},{\"time\":37,\"type\":5},{\"time\":5,\"type\":1},{\"time\":8,\"type\":0},{\"time\":5,\"type\":1},{\"time\":57,\"type\":244},{\"time\":67,\"type\":244},{\"time\":73,\"type\":244},{\"time\":78,\"type\":244},{\"time\":81,\"type\":244},{\"time\":33,\"type\":5},{\"time\":12,\"type\":1},{\"time\":7,\"type\":0},{\"time\":3,\"type\":5},{\"time\":5,\"type\":1},{\"time\":117,\"type\":244},{\"time\":16,\"type\":5},{\"time\":4,\"type\":1},{\"time\":137,\"type\":244},{\"time\":8,\"type\":5},{\"time\":35,\"type\":0},{\"time\":19,\"type\":1},{\"time\":199,\"type\":244},{\"time\":209,\"type\":244},{\"time\":212,\"type\":244},{\"time\":19,\"type\":5},{\"time\":30,\"type\":0},{\"time\":17,\"type\":1},{\"time\":265,\"type\":244},{\"time\":7,\"type\":5},{\"time\":9,\"type\":1},{\"time\":5,\"type\":5},{\"time\":9,\"type\":1},{\"time\":7,\"type\":0},{\"time\":2,\"type\":1},{\"time\":304,\"type\":244},{\"time\":312,\"type\":244},{\"time\":316,\"type\":244},{\"time\":17,\"type\":5},{\"time\":15,\"type\":0},{\"time\":4,\"type\":1},{\"time\":25,\"type\":0},{\"time\":14,\"type\":1},{\"time\":379,\"type\":244},{\"time\":3,\"type\":5},{\"time\":17,\"type\":2},{\"time\":7,\"type\":1},{\"time\":407,\"type\":244},{\"time\":414,\"type\":244},{\"time\":12,\"type\":5},{\"time\":19,\"type\":1},{\"time\":437,\"type\":244},{\"time\":9,\"type\":5},{\"time\":26,\"type\":1},{\"time\":8,\"type\":0},{\"time\":481,\"type\":244},{\"time\":9,\"type\":5},{\"time\":9,\"type\":1},{\"time\":499,\"type\":244},{\"time\":6,\"type\":5},{\"time\":2,\"type\":1},{\"time\":2,\"type\":5},{\"time\":2,\"type\":1}],\"sleepEvaluation\":{\"firstLevel\":5,\"overall\":2,\"random\":0,\"secondLevel\":1},\"sleepId\":1673107200000,\"sleepTime\":30600000,\"startTime\":1673108640000,\"wakeup\":17}"
            if (testJson.isBlank()) null else {
                JSON.parseObject(testJson, object : TypeReference<SleepTotal>() {})
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 测试数据使用
     */
    private val myExData: ExerciseReportBean? by lazy {
        // Same parse-once pattern; its heartRateCurve is replaced on every addSportData call.
        try {
            val testJson =
                "{\"address\":\"00:11:22:33:44:55\",\"autoRecognize\":0,\"avgHeartRate\":90,\"beginTime\":1675047987000,\"calorie\":7,\"endTime\":1675048053000,\"heartRateCurve\":{5:0,10:0,15:0,20:102,25:100,30:97,35:98,40:96,45:96,50:96,55:83,60:68,65:65},\"id\":0,\"maxHeartRate\":102,\"type\":\"7\",\"validExerciseDuration\":61}"
            if (testJson.isBlank()) null else {
                JSON.parseObject(testJson, object : TypeReference<ExerciseReportBean>() {})
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 测试数据使用
     */
    private val myExerciseBean: MyExerciseBean? by lazy {
        // Never mutated here, only passed alongside each exercise report to
        // ExerciseReportDaoUtil.save; it is null if parsing failed.
        try {
            val testJson =
                "{\"totalAmount\":61}"
            if (testJson.isBlank()) null else {
                JSON.parseObject(testJson, object : TypeReference<MyExerciseBean>() {})
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter is attached before initList gives it data.
        mBind.rvLog.vertical(2).adapter = testAdapter
        initList()
    }

    /**
     * The codes 221–223 and 331–333 must match the when branches in onBindViewClick, which choose
     * the action.
     */
    fun initList() {
        testList.add(TestBean(221, "添加今天睡眠数据"))
        testList.add(TestBean(222, "添加昨天睡眠数据"))
        testList.add(TestBean(223, "添加随机睡眠数据"))
        testList.add(TestBean(331, "添加今天运动数据"))
        testList.add(TestBean(332, "添加昨天运动数据"))
        testList.add(TestBean(333, "添加随机运动数据"))
        testAdapter.setList(testList)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // Sleep offsets are one day lower than sport offsets because sleep starting at 21–23 h is
        // filed under the next day, so offset -1 still yields today's sleepId; random ranges are
        // inclusive at both ends.
        testAdapter.setNvOnItemClickListener { _, _, i ->
            when (testAdapter.getItem(i).type) {
                221 -> addSleepData(-1)
                222 -> addSleepData(-2)
                223 -> addSleepData((-100..-3).random())
                331 -> addSportData(0)
                332 -> addSportData(-1)
                333 -> addSportData((-200..-2).random())
            }
        }
    }


    private fun addSleepData(date: Int) {
        scopeLife {
            // Locking on the activity serializes taps, since both methods rewrite a shared cached
            // bean field by field before saving it.
            val await = runIo { synchronized(this@TestFunAc) {
                sleepTestData?.apply {
                    val calendar = Calendar.getInstance()
                    // Only the hour is replaced; minutes and seconds keep the current time's
                    // values.
                    calendar[Calendar.HOUR_OF_DAY] = (21..23).random()
                    calendar.add(Calendar.DATE, date)
                    id = 0
                    quality = (40..98).random()
                    deepSleep = (60..200).random()
                    lightSleep = (30..100).random()
                    // wakeup is in minutes and is added to endTime as wakeup*60*1000 ms, e.g.
                    // sleepTime 18,000,000 (5 h) and wakeup 20 give endTime = startTime +
                    // 19,200,000.
                    wakeup = (10..40).random()
                    // 开始睡眠时间
                    startTime = calendar.timeInMillis
                    // 睡眠时间
                    sleepTime = (18000000L..30000000L).random()
                    // 结束时间
                    endTime = startTime + sleepTime + wakeup * 60 * 1000
                    rem = (10..40).random()
                    // 21点及以后开始的睡眠归到下一天
                    sleepId = if (toDataString(startTime, "HH").toInt() >= 21) {
                        // Adds one day (86,400,000 ms) to cleanDay(startTime); since the hour
                        // above is 21–23, generated records take this branch.
                        cleanDay(startTime) + (24 * 60 * 60 * 1000L)
                    } else {
                        cleanDay(startTime)
                    }
                }
                // The save and toast happen only when the JSON parsed.
                sleepTestData?.let {
                    SleepTotalDaoUtil.save(it)
                    toast("添加测试睡眠数据成功")
                }
            } }
            // Suspends the scopeLife coroutine until the IO block, including the save, has
            // finished.
            await.await()
        }
    }


    private fun addSportData(date: Int) {
        scopeLife {
            val await = runIo { synchronized(this@TestFunAc) {
                myExData?.apply {
                    var calendar = Calendar.getInstance()
                    // 设置初始运动
                    calendar[Calendar.HOUR_OF_DAY] = (5..23).random()
                    calendar[Calendar.MINUTE] = (0..59).random()
                    calendar.add(Calendar.DATE, date)
                    // 运动日历时间
                    beginTime = calendar.timeInMillis
                    // 运动有效时长
                    validExerciseDuration = (1000 * 60 * 1..1000 * 60 * 80).random() / 1000
                    // 结束时长
                    endTime = beginTime + validExerciseDuration * 1000
                    // validExerciseDuration above is drawn in ms from 60,000..4,800,000 and
                    // divided to whole seconds (60..4800); endTime converts it back to ms. type is
                    // stored as the text of a number 1..38.
                    type = (1..38).random().toString()
                    calorie = (20..90).random()
                    id = 0
                    maxHeartRate = (20..160).random()
                    avgHeartRate = (20..160).random()
                    // One point per 5 s; the loop runs 1 until count, so it yields count-1
                    // entries, e.g. 61 s gives count 12 and keys 5..55 (11 points). Values are
                    // drawn independently of maxHeartRate and avgHeartRate.
                    val count = floor(validExerciseDuration.toDouble() / 5).toInt()
                    val treeMap: TreeMap<Int, Int> = TreeMap<Int, Int>()
                    for (i in 1 until count){
                        treeMap[i * 5] = (60..220).random()
                    }
                    // The old curve is replaced whole; the TreeMap keeps keys in ascending order.
                    heartRateCurve = treeMap
                }
                myExData?.let {
                    // The report is saved after its fields are set, together with the bean parsed
                    // once above.
                    ExerciseReportDaoUtil.save(it, myExerciseBean)
                    toast("添加运动测试数据成功")
                }

            } }
            await.await()
        }

    }

    /**
     * Layout inflated for this screen's data binding.
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.ac_test_data
    }

    /**
     * Binding variable id that receives the view model.
     */
    override fun initVariableId(): Int {
        return BR.vm
    }

    /**
     * Creates a plain BaseViewModel bound to this activity.
     */
    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }
}
