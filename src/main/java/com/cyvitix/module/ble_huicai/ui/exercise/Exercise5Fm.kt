/*
 * Draws a stacked bar chart of time spent in three heart-rate zones for each of the last seven
 * days, fed by the sport list in the activity-scoped ExerciseVm. The chatWeekXYDatas list holds
 * one slot per day and is shared by setData, setChartY and getBarData. setData clears every slot,
 * fills the slots that have matching sports, then passes the largest total to setChartY before
 * getBarData turns the slots into chart entries. An empty chart is drawn from initView first, and
 * the observer redraws it on every new list.
 */
package com.cyvitix.module.ble_huicai.ui.exercise

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.base.BaseVmFm
import com.cyvitix.module.ble_huicai.bean.ChatWeekXYData
import com.cyvitix.module.ble_huicai.databinding.FmSport5Binding
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.endDay
import com.cyvitix.module.ble_huicai.ext.observeForever
import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.ext.scopeLife
import com.cyvitix.module.ble_huicai.room.bean.SportTotalBean
import com.cyvitix.module.ble_huicai.util.TimeUtil
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.ext.visibleOrInvisible
import java.util.Calendar

class Exercise5Fm:BaseVmFm<FmSport5Binding, BaseViewModel,BaseVM>() {
    /**
     * Shared with the host activity, so this fragment sees the same list as the activity's other
     * screens.
     */
    private val dataVm: ExerciseVm by activityViewModels()
    /**
     * Holds seven day slots, oldest first, with x from 1 to 7. A y of -1 with a null obj means the
     * day has no data; otherwise obj holds a Triple of per-zone values.
     */
    val chatWeekXYDatas = ArrayList<ChatWeekXYData>()

    init {
        // the last seven days, today included
        for (i in -6 until 1) {
            // A fresh Calendar is made on each pass so that each offset i counts from now and does
            // not add up across passes; i = -6 gives x = 1, today gives x = 7.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, i)
            chatWeekXYDatas.add(
                ChatWeekXYData(
                    TimeUtil.getWeekPosi(calendar.timeInMillis),
                    i + 7f,
                    -1f
                )
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Passing null resets all slots to -1 and sets a 0..1 axis, so an empty week shows before
        // any data arrives.
        setData(null)
    }

    override fun initObserver() {
        super.initObserver()
        // Every list the shared view model emits rebuilds the chart; the helper is given this
        // fragment and the ON_DESTROY event.
        dataVm.listLive?.observeForever(this@Exercise5Fm, Lifecycle.Event.ON_DESTROY) {
            setData(it)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setData(data: List<SportTotalBean>?) {
        scopeLife {
            // The reset is needed so that a day missing from the new list does not keep values
            // from an earlier list.
            chatWeekXYDatas.forEach {
                it.y = -1f
                it.obj = null
            }
            data?.let {
                val endDay = System.currentTimeMillis().endDay()
                // start of the day six days before today
                val oldDay = endDay.cleanDay() - 518400000L
                runIo {

                    // Only sports that begin between the start of the oldest slot's day and the
                    // end of today are kept; they are then grouped by the start of their day.
                    it.filter { sport ->
                        sport.report.beginTime >= oldDay && sport.report.beginTime <= endDay
                    }
                }.await().groupBy{ sport ->
                    sport.report.beginTime.cleanDay()
                }.forEach {  mapData->
                    val weekInt = TimeUtil.getWeekPosi(mapData.key)
                    // A day's group is matched to a slot by the week position of its day start; a
                    // group with no matching slot is skipped.
                    val indexOfFirst = chatWeekXYDatas.indexOfFirst {  wk->
                        wk.weekInt == weekInt
                    }
                    if(indexOfFirst!=-1){
                        var heightData = 0f
                        var middleData = 0f
                        var lowData = 0f

                        mapData.value.forEach { sb->
                            sb.report.heartRateCurve?.toList()?.let { list ->
                                list.forEachIndexed{i,t->
                                    val heart = t.second.runCatching {
                                        t.second
                                    }.getOrDefault(0)
                                    val nextT = t.first.runCatching {
                                        t.first
                                    }.getOrDefault(0)
                                    // key of the previous sample, 0 for the first one
                                    val start = runCatching {
                                        list[i - 1].first
                                    }.getOrDefault(0)

                                    // time spent in each heart-rate zone
                                    if(heart in 60..120){
                                        // Each sample is credited with the gap since the previous
                                        // key, in the zone of its own value; keys (30,100) then
                                        // (90,130) add 30 to heightData and 60 to middleData.
                                        // Samples outside 60..220 add nothing, so their gap is
                                        // dropped.
                                        heightData += nextT - start
                                    }else if(heart in 121..140){
                                        middleData += nextT-start
                                    }else if(heart in 141..220){
                                        lowData += nextT - start
                                    }
                                }
                            }
                        }

                        // The total is the sum of the three zones divided by 60; for example, 30 +
                        // 60 + 0 gives 1.5.
                        chatWeekXYDatas[indexOfFirst].y = (heightData+middleData+lowData)/60
                        chatWeekXYDatas[indexOfFirst].obj = Triple<Float,Float, Float>(
                            heightData/60,
                            middleData/60,
                            lowData/60
                        )
                    }
                }
            }

            // The list always has seven slots, so maxOf always has entries to compare; a week with
            // no data gives -1.
            val maxSport = runIo {
                chatWeekXYDatas.maxOf { it.y }
            }.await()

            setChartY(maxSport)
            val barData = runIo {
                getBarData()
            }.await()
            // The legend is shown centred above the chart in white, and the chart is redrawn with
            // the new bars.
            mBind.chart.chart.apply {
                legend.isEnabled = true
                needRound = false
                legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                legend.verticalAlignment = Legend.LegendVerticalAlignment.TOP
                legend.textColor = Color.WHITE
                legend.textSize = 10f
                legend.formSize = 10f
                legend.xEntrySpace = 17f
                this.data = barData
                notifyDataSetChanged()
                invalidate()
            }

        }
    }

    fun setChartY(max: Float){
        mBind.chart.chart.axisLeft.apply {
            // A maximum of -1 (no data) or 0 gives a fixed 0..1 axis with two labels.
            if(max==-1f || max==0f){
                axisMaximum = 1f
                axisMinimum = 0f
                granularity = 1f
                setLabelCount(2)
            }else{
                // Adds 10% headroom above the tallest bar; a maximum of 50 gives an axis top of 55
                // with six evenly spaced labels.
                axisMaximum = max + max/10
                axisMinimum = 0f
                setLabelCount(6,true)
            }
        }
    }

    fun getBarData(): BarData {
        TimeUtil.getWeekPosi(System.currentTimeMillis())
        val barSleeps = ArrayList<BarEntry>()
        chatWeekXYDatas.forEach{
            // A day with data gets its three zone values truncated to whole numbers, so 12.7
            // becomes 12; the stack order matches the colours and labels below.
            if(it.obj is Triple<*, *,*>){
                barSleeps.add(
                    BarEntry(
                    it.x,
                    floatArrayOf(
                        ((it.obj as Triple<*, *,*>).first as Number).toInt().toFloat(),
                        ((it.obj as Triple<*, *,*>).second as Number).toInt().toFloat(),
                        ((it.obj as Triple<*, *,*>).third as Number).toInt().toFloat()
                    )
                ))

            }else{
                // A day without data gets three -1 values, so its slot still holds an entry at its
                // x position.
                barSleeps.add(BarEntry(
                    it.x,
                    floatArrayOf(
                        -1f,
                        -1f,
                        -1f
                    )
                ))
            }
        }
        val barDataNap = BarDataSet(barSleeps, "")
        // Colours are applied to the stack parts in order, so the first colour marks the 60..120
        // zone.
        barDataNap.setColors(
            Color.parseColor("#E8A730"),
            Color.parseColor("#F07B40"),
            Color.parseColor("#DC5E6D")
        )
        barDataNap.stackLabels = arrayOf(
            getString(R.string.fat_burning),
            getString(R.string.cardio_exercise),
            getString(R.string.peak_workout)
        )
        val listBarData = arrayListOf<IBarDataSet>(barDataNap)
        return BarData(listBarData).apply {
            setDrawValues(false)
            barWidth = 0.6f
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // The enlarge icon is hidden on this screen.
        mBind.ivEnlarge.visibleOrInvisible(false)
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.fm_sport_5

    override fun initVariableId() = BR.vm

    override fun initViewModel()= BaseViewModel(this)

}
