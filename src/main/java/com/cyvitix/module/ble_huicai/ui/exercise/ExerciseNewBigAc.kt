/*
 * Shows an enlarged bar chart for one exercise metric (time, distance, heart rate or calories)
 * picked by the launch extra "type", with a tab that switches between a week and a month range. A
 * tab change stores the range in selectDataType and calls getData, which observes the LiveData
 * from mViewModel.getAllData and pushes each emission into the chart. barList keeps the latest
 * entries so the x-axis formatter can map axis values back to their ChatSportHeartData. The chart
 * callbacks listAction and viewUiAction fill the summary and selected-bar texts, and both branch
 * on type.
 */
package com.cyvitix.module.ble_huicai.ui.exercise

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVmAc
import com.cyvitix.module.ble_huicai.bean.ChatSportHeartData
import com.cyvitix.module.ble_huicai.databinding.AcExerciseNewBigChartBinding
import com.cyvitix.module.ble_huicai.ext.float1Str
import com.cyvitix.module.ble_huicai.ext.float2Str
import com.cyvitix.module.ble_huicai.ext.isCurrentYear
import com.cyvitix.module.ble_huicai.ext.runMian
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.ext.toDown1
import com.cyvitix.module.ble_huicai.util.UiUtils
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.ext.onClick
import com.daltelor.utils.intent.lazyField
import com.daltelor.utils.intent.newTask
import com.daltelor.utils.intent.withArguments

import kotlin.reflect.KProperty

class ExerciseNewBigAc : BaseVmAc<AcExerciseNewBigChartBinding, BaseViewModel, ExerciseVm>() {
    companion object {
        /**
         * Puts type into the intent under the key "type", which is the property name the type
         * delegate reads back.
         */
        fun open(context: Context, type: Int) {
            val pairs = arrayOf<Pair<String, Any?>>("type" to type)
            val intent = Intent(context, ExerciseNewBigAc::class.java)
            if (pairs.isNotEmpty()) {
                intent.withArguments(*pairs)
            }
            // Starting from a non-activity context needs a new task
            if (context !is Activity) {
                intent.newTask()
            }
            context.startActivity(intent)
        }

        /**
         * Metric codes 0 to 3 are matched against type, and range codes 0 and 1 against
         * selectDataType.
         */
        val TIME = 0
        val DIST = 1
        val HEART = 2
        val CAL = 3
        val week = 0
        val month = 1
    }

    // Read from the launching intent's extra named after the property, TIME if absent
    var type: Int by lazyField { property: KProperty<*> ->
        val name = property.name
        // Integer is not Parcelable, so this always goes to the getSerializableExtra branch; a
        // missing or non-Int extra yields null and then TIME.
        val value = if (Parcelable::class.java.isAssignableFrom(Int::class.javaObjectType)) {
            this?.intent?.getParcelableExtra<Parcelable>(name) as? Int
        } else {
            this?.intent?.getSerializableExtra(name) as? Int
        }
        value ?: TIME
    }

    /**
     * Holds the tab index, so tab order must stay week then month; the x-axis formatter and the
     * visible bar count also read it.
     */
    private var selectDataType: Int = week//0 week 1 month
    /**
     * Replaced on every data emission; until then it is empty and every axis label is blank.
     */
    private var barList: MutableList<BarEntry> = mutableListOf()
    override fun initView(savedInstanceState: Bundle?) {
        initChartUI()
    }

    private fun initChartUI() {
        with(mBind.chart) {
            setNeedDrawXBg(true)
            xAxis.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Looks up the entry whose x exactly equals the axis value; no match or a
                    // non-ChatSportHeartData payload gives an empty label.
                    val entry = barList.find { it.x == value }
                    val data = (entry?.data as? ChatSportHeartData) ?: return ""
                    if (selectDataType == week) {
                        return UiUtils.getNumberText(this@ExerciseNewBigAc, data.time)
                    } else {
                        // Month mode labels only a few days. Day 1 shows "M/dd" in the current
                        // year (March 1 gives "3/01") and "yyyy/MM/dd" otherwise. Days 10 and 20
                        // show "M/dd". Day 30 fails the < 25 test, and every other day is blank.
                        val text = data.time.toDataString("d").toInt()
                        when {
                            text == 1 -> return if (data.time.isCurrentYear()) {
                                data.time.toDataString("M/dd")
                            } else {
                                data.time.toDataString("yyyy/MM/dd")
                            }

                            text < 25 && text % 10 == 0 -> {
                                return data.time.toDataString("M/dd")
                            }

                            else -> {
                                return ""
                            }
                        }
                    }
                }
            }
            // Reads data.first() and data.last() without a check, so it expects a non-empty list.
            // The summary covers the range from the first entry's date to the last entry's date.
            listAction = { bar, data ->
                if (data.first().data is ChatSportHeartData) {
                    val list = data.map { it.data as ChatSportHeartData }
                    val first = list.first()
                    val last = list.last()
                    when (type) {
                        TIME -> {
                            // Each dateValue is divided by 60 before summing, and the total is
                            // truncated once: values 90 and 150 give 1.5 + 2.5 = 4, which is
                            // passed to minute2HourString.
                            mBind.tvAllTime.text =
                                UiUtils.minute2HourString(
                                    this@ExerciseNewBigAc,
                                    list.sumOf { it.dateValue.toDouble() / 60 }.toInt(),
                                )
                            mBind.tvTime.text =
                                "${getString(R.string.sport_time)} ${first.time.toDataString("MM/dd")} ~ ${
                                    last.time.toDataString("MM/dd")
                                }"
                        }

                        DIST -> {
                            mBind.tvAllTime.text =
                                "${list.sumOf { it.dateValue.toDouble() }.toDown1()} ${getString(R.string.km)}"
                            mBind.tvTime.text =
                                "${getString(R.string.sport_dist)} ${first.time.toDataString("MM/dd")} ~ ${
                                    last.time.toDataString("MM/dd")
                                }"
                        }

                        HEART -> {
                            mBind.tvAllTime.text =
                                "${list.sumOf { it.dateValue.toDouble() }.toInt()} ${getString(R.string.minute)}"
                            mBind.tvTime.text =
                                "${getString(R.string.heart_rate)} ${first.time.toDataString("MM/dd")} ~ ${
                                    last.time.toDataString("MM/dd")
                                }"
                        }

                        CAL -> {
                            mBind.tvAllTime.text =
                                "${list.sumOf { it.dateValue.toDouble() }.toFloat().float1Str()} ${getString(R.string.kcal)}"
                            mBind.tvTime.text =
                                "${getString(R.string.calories_burned)} ${first.time.toDataString("MM/dd")} ~ ${
                                    last.time.toDataString("MM/dd")
                                }"
                        }
                    }
                }

            }
            // Labels the selected bar. TIME, DIST and CAL show the bar's y value, and HEART shows
            // the sum of its three zone fields.
            viewUiAction = { it, tvTitle, tvData ->
                when (type) {
                    TIME -> {
                        tvTitle.text = "${it.y.toInt()} ${getString(R.string.minute)}"
                        (it.data as? ChatSportHeartData)?.let { data ->
                            tvData.text = data.time.toDataString("MM/dd")
                        }
                    }

                    DIST -> {
                        tvTitle.text = "${it.y.float2Str()} ${getString(R.string.km)}"
                        (it.data as? ChatSportHeartData)?.let { data ->
                            tvData.text = data.time.toDataString("MM/dd")
                        }
                    }

                    HEART -> {
                        (it.data as? ChatSportHeartData)?.let {
                            // The zone minutes are added before truncation: 10.4 + 20.3 + 5.9 =
                            // 36.6 shows as 36 minutes.
                            tvTitle.text =
                                "${(it.fat_burning + it.cardio_exercise + it.peak_workout).toInt()} ${
                                    getString(
                                        R.string.minute
                                    )
                                }"
                            tvData.text = it.time.toDataString("MM/dd")
                        }
                    }

                    CAL -> {
                        tvTitle.text = "${it.y.float2Str()} ${getString(R.string.kcal)}"
                        (it.data as? ChatSportHeartData)?.let { data ->
                            tvData.text = data.time.toDataString("MM/dd")
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // The enlarge icon closes this screen.
        mBind.ivEnlarge.onClick { finish() }
        // The guard skips a reload when the same tab is selected again; otherwise the new index
        // becomes the range and data is fetched again.
        mBind.dslTab.observeIndexChange { lastIndex, currIndex, fromUser, end ->
            if (lastIndex != currIndex) {
                selectDataType = currIndex
                getData()
            }
        }
    }

    private fun getData() {
        // hideLoad runs only inside the observer, so the loading state ends when the first value
        // is emitted.
        showLoad()
        val allData = mViewModel.getAllData(selectDataType = selectDataType, type = type)
        val event = Lifecycle.Event.ON_DESTROY
        if (allData != null) {
            // The Triple carries the bar entries, the prepared BarData and a number that is passed
            // on to setNeedDrawNum.
            val observer = Observer<Triple<MutableList<BarEntry>, BarData, Number>> {
                hideLoad()
                barList = it.first
                // The chart shows 7 bars at once in week mode and 31 in month mode.
                mBind.chart.setMaxVis(if (selectDataType == week) 7f else 31f)
                mBind.chart.setNeedDrawNum(it.third.toFloat())
                mBind.chart.setBarData(it.first, it.second, type)
            }
            // observeForever is not tied to the lifecycle, and each getData call registers its own
            // observer. The lifecycle hook below removes each of them.
            allData.observeForever(observer)
            // Detach the forever observer once this activity reaches the given lifecycle event
            runMian {
                lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, e: Lifecycle.Event) {
                        if (e == event) {
                            allData.removeObserver(observer)
                            source.lifecycle.removeObserver(this)
                        }
                    }
                })
            }
        }
    }
    override fun initContentView(savedInstanceState: Bundle?) = R.layout.ac_exercise_new_big_chart

    override fun initVariableId() = BR.vm

    /**
     * The second type parameter is filled with a plain BaseViewModel bound to this activity. Chart
     * data comes from mViewModel through getAllData.
     */
    override fun initViewModel() = BaseViewModel(this)
}
