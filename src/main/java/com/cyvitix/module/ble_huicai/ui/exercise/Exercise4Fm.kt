/*
 * Shows a seven-day bar chart of daily distance in kilometres. chatWeekXYDatas is the shared
 * state: its x slots are fixed when the fragment is created, and only the y values change. Each
 * list emitted by the activity-scoped ExerciseVm goes through setData. setData resets every y,
 * sums distances per day within the window, and sets the left axis from the largest y. It then
 * rebuilds the bars with getBarData, which puts today's bar in a separate white data set.
 */
package com.cyvitix.module.ble_huicai.ui.exercise

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.base.BaseVmFm
import com.cyvitix.module.ble_huicai.bean.ChatWeekXYData
import com.cyvitix.module.ble_huicai.databinding.FmSport4Binding
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.endDay
import com.cyvitix.module.ble_huicai.ext.observeForever
import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.ext.scopeLife
import com.cyvitix.module.ble_huicai.room.bean.SportTotalBean
import com.cyvitix.module.ble_huicai.util.TimeUtil
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.ext.onClick
import com.daltelor.utils.ext.visibleOrInvisible
import java.util.Calendar

class Exercise4Fm : BaseVmFm<FmSport4Binding, BaseViewModel, BaseVM>() {

    /**
     * Scoped to the host activity, so this fragment reads the same listLive as other fragments of
     * that activity.
     */
    private val dataVm: ExerciseVm by activityViewModels()

    // One entry per day of the last seven days, x = 1..7
    val chatWeekXYDatas = mutableListOf<ChatWeekXYData>().apply {
        // i runs from -6 to 0, so x = i + 7 gives 1 for six days ago up to 7 for today; y starts
        // at -1, meaning no data.
        var i = -6
        while (i<1){
            var currentTime = Calendar.getInstance().let {
                it.add(Calendar.DATE,i)
                // This day's week position is the key that setData and getBarData later match
                // against.
                TimeUtil.getWeekPosi(it.timeInMillis)
            }
            add(ChatWeekXYData(currentTime,i+7f,-1f))
            i++
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A null list leaves every y at -1, so the chart starts on the fixed 0 to 1 axis.
        setData(null)
    }

    override fun initObserver() {
        super.initObserver()
        dataVm.listLive?.observeForever(this, Lifecycle.Event.ON_DESTROY) {
            setData(it)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setData(list:List<SportTotalBean>?){
        scopeLife{
            // Every y goes back to -1 first, so days absent from the new list don't keep totals
            // from the previous emission.
            chatWeekXYDatas.forEach { c->
                c.y = -1f
            }
            list?.let {
                val endDay = endDay(System.currentTimeMillis())
                // Six days is 6 * 24 * 60 * 60 * 1000 = 518,400,000 ms, subtracted from cleanDay
                // of endDay to get the earliest beginTime kept.
                val beginDay = endDay.cleanDay() - 6 * 24 * 60 * 60 * 1000
                runIo {
                    it.filter { it.report.beginTime in beginDay..endDay }
                }.await().groupBy {
                    it.report.beginTime.cleanDay()
                }.forEach { (key, value) ->
                    val weekInt = TimeUtil.getWeekPosi(key)
                    // A day whose week position matches no slot returns index -1 and is skipped.
                    chatWeekXYDatas.indexOfFirst { it.weekInt == weekInt }.let { index->
                        if (index!=-1){
                            // distance is stored in metres, shown in kilometres
                            chatWeekXYDatas[index].y = value.sumOf { it.detailBean?.distance?.toDouble()?.div(1000)?: 0.0 }.toFloat()
                        }
                    }
                }
            }
            // The result is -1 when no day has records and 0 when the records sum to no distance.
            val maxY = runIo{
                chatWeekXYDatas.maxOf {
                    it.y
                }
            }.await()
            setChartY(maxY)
            // The data object is replaced, then notifyDataSetChanged and invalidate make the chart
            // redraw with it.
            mBind.chart.chart.data = runIo { getBarData() }.await()
            mBind.chart.chart.notifyDataSetChanged()
            mBind.chart.chart.invalidate()
        }
    }

    fun setChartY(maxY:Float){
        // An all-empty week gets a fixed 0 to 1 axis with two labels, because a maximum of 0 or -1
        // would give no usable range.
        if (maxY == -1f || maxY == 0f){
            mBind.chart.chart.axisLeft.apply {
                axisMaximum = 1f
                axisMinimum = 0f
                granularity = 1f
                setLabelCount(2)
            }
        }else{
            mBind.chart.chart.axisLeft.apply {
                // This adds 10% headroom; for example, a maximum of 5 km gives axisMaximum 5.5
                // with six forced labels.
                axisMaximum = maxY+maxY/10
                axisMinimum = 0f
                setLabelCount(6,true)
            }
        }
    }

    /**
     * Entries whose week position equals today's go to set2, and all others go to set1.
     */
    fun getBarData(): BarData {
        val weekPosi = TimeUtil.getWeekPosi(System.currentTimeMillis())

        val l1 = arrayListOf<BarEntry>()
        val l2 = arrayListOf<BarEntry>()
        chatWeekXYDatas.forEach {
            if (it.weekInt == weekPosi){
                l2.add(BarEntry(it.x, it.y))
            }else{
                l1.add(BarEntry(it.x, it.y))
            }
        }
        val set1 = BarDataSet(l1, "").apply {
            color = Color.parseColor("#03B5D5")
        }
        val set2 = BarDataSet(l2, "").apply {
            color = Color.WHITE
        }
        return BarData(arrayListOf<IBarDataSet>(set1, set2)).apply {
            setDrawValues(false)
            // Slots are 1 apart on x, so a width of 0.6 leaves a gap of 0.4 between bars.
            barWidth = 0.6f
        }
    }


    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.ivEnlarge.visibleOrInvisible(false)
        mBind.clRoot.onClick {
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fm_sport_4
    }

    /**
     * Binds the layout's vm variable to the BaseViewModel that initViewModel creates.
     */
    override fun initVariableId() = com.cyvitix.module.ble_huicai.BR.vm

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }
}
