/*
 * Shows a seven-day bar chart of calories, fed by the sport list in the ExerciseVm shared with the
 * activity. chatWeekXYDatas holds one slot per day, from six days ago to today. setData resets
 * every slot, sums each day's calories into its slot, then calls setChartY to scale the left axis.
 * It then calls getBarData to build two datasets: the slot sharing today's week position is drawn
 * white and the others with a gradient. Tapping the root opens ExerciseNewBigAc with CAL.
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
import com.cyvitix.module.ble_huicai.databinding.FmSport6Binding
import com.cyvitix.module.ble_huicai.ext.observeForever
import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.ext.scopeLife
import com.cyvitix.module.ble_huicai.ext.endDay
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.room.bean.SportTotalBean
import com.cyvitix.module.ble_huicai.util.TimeUtil
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.ext.onClick
import java.util.ArrayList
import java.util.Calendar

class Exercise6Fm :
    BaseVmFm<FmSport6Binding, BaseViewModel, BaseVM>() {
    // 获取 Activity 级别的共享 ViewModel 实例
    private val dataVm: ExerciseVm by activityViewModels()

    override fun initVariableId(): Int = BR.vm
    override fun initViewModel(): BaseViewModel = BaseViewModel(this)
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int = R.layout.fm_sport_6


    override fun initView(savedInstanceState: Bundle?) {

        // Draws the empty chart before any list arrives: all slots stay at -1, so the axis falls
        // back to 0..1.
        setData(null)

    }


    override fun initObserver() {
        super.initObserver()
        // Observes the list until this fragment reaches ON_DESTROY
        observeForever(dataVm.listLive, Lifecycle.Event.ON_DESTROY) {
            setData(it)
        }
    }

    override fun onResume() {
        super.onResume()

    }


    /**
     * Built once when the fragment is constructed. x is 7 + i, so six days ago gets x 1 and today
     * gets x 7. A y of -1 marks a day with no records.
     */
    val chatWeekXYDatas = mutableListOf<ChatWeekXYData>().apply {
        for (i in -6..0) {
            val cal = Calendar.getInstance().apply {
                add(Calendar.DATE, i)
            }

            val weekInt = TimeUtil.getWeekPosi(cal.timeInMillis)
            ChatWeekXYData(weekInt, 7f + i, -1f).let { add(it) }
        }
    }

    private fun setData(
        data: List<SportTotalBean>?
    ) {

        scopeLife {
            // Resets every slot first, so days absent from the new list do not keep totals from an
            // earlier call.
            chatWeekXYDatas.forEach { i -> i.y = -1f }
            data?.let {
                val endTime = System.currentTimeMillis().endDay()
                // Window runs from six DAY_TIME before endTime's cleanDay value up to the endDay
                // of now, so records outside these seven days are dropped.
                val startTime = endTime.cleanDay() - (TimeUtil.DAY_TIME * 6)

                runIo {
                    data.filter {
                        it.report.beginTime in (startTime..endTime)
                    }
                }.await().groupBy {
                    // Keys each record by the cleanDay of its beginTime, so all records of one day
                    // are summed together.
                    it.report.beginTime.cleanDay()
                }.forEach {
                    val weekInt = TimeUtil.getWeekPosi(it.key)
                    val index = chatWeekXYDatas.indexOfFirst { i -> i.weekInt == weekInt }
                    // Days whose week position matches no slot are skipped.
                    if (index != -1) {
                        chatWeekXYDatas[index].y = it.value.sumOf {
                            it.report.calorie
                        }.toFloat()
                    }
                }
            }

            // Stays -1 when every slot is empty, which setChartY treats like zero.
            val max = runIo {
                chatWeekXYDatas.maxOf { it.y }
            }.await()

            setChartY(max)

            val barData = runIo { getBarData() }.await()
            mBind.chart.chart.apply {
                this.data = barData
                notifyDataSetChanged()
                invalidate()
            }
        }

    }

    fun setChartY(max: Float) {

        // With no data or only zero totals, a fixed 0..1 axis with two labels keeps the chart
        // drawable.
        if (max == -1f || max == 0f) {
            mBind.chart.chart.axisLeft.apply {
                axisMaximum = 1f
                axisMinimum = 0f
                granularity = 1f
                labelCount = 2

            }
        } else {
            mBind.chart.chart.axisLeft.apply {
                // Adds ten percent headroom above the tallest bar, e.g. a max of 500 gives an axis
                // top of 550.
                axisMaximum = max + (max / 10)
                axisMinimum = 0f
                labelCount = 6

            }
        }
    }


    fun getBarData(): BarData {

        val weekInt = TimeUtil.getWeekPosi(System.currentTimeMillis())

        val list = ArrayList<BarEntry>().apply {
            chatWeekXYDatas.forEach {
                if (it.weekInt != weekInt)
                    // Empty days enter with y -1, below axisMinimum 0.
                    add(BarEntry(it.x, it.y))
            }
        }

        val list2 = ArrayList<BarEntry>().apply {
            chatWeekXYDatas.forEach {
                if (it.weekInt == weekInt)
                    add(BarEntry(it.x, it.y))
            }
        }

        val set2 =
            BarDataSet(list, "").apply {
                setGradientColor(
                    Color.parseColor("#F8D250"),
                    Color.parseColor("#EB6F2F")
                )
            }
        // Only the slot matching today's week position lands here.
        val set3 = BarDataSet(list2, "").apply { color = Color.WHITE }

        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(set2)
        dataSets.add(set3)
        val barData = BarData(dataSets).apply {
            setDrawValues(false)
            barWidth = 0.6f//设置每个柱的宽度
        }
        return barData
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // Tapping anywhere on the root opens the enlarged calorie view.
        mBind.clRoot.onClick {
            ExerciseNewBigAc.open(requireContext(), ExerciseNewBigAc.CAL)

        }
    }

}
