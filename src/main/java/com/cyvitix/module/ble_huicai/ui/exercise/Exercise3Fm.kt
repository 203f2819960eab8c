/*
 * Shows a bar chart of exercise minutes for each of the last seven days, ending today, and redraws
 * it whenever the shared activity view model's sport list changes. The chart starts from seven
 * placeholder points with y = -1, meaning no data. setData resets those points and sums each day's
 * recorded seconds into whole minutes. It then sizes the left axis from the largest value and
 * builds two colored bar sets, one of which holds today alone. Filtering and building run through
 * runIo, while chart updates run after each await.
 */
package com.cyvitix.module.ble_huicai.ui.exercise

import android.graphics.Color
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.base.BaseVmFm
import com.cyvitix.module.ble_huicai.bean.ChatWeekXYData
import com.cyvitix.module.ble_huicai.databinding.FmSport3Binding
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

class Exercise3Fm : BaseVmFm<FmSport3Binding, BaseViewModel, BaseVM>() {
    private val dataVm: ExerciseVm by activityViewModels()
    /**
     * Holds one point per day, from six days ago to today, so x runs from 1 (i = -6) to 7 (today).
     * Days are matched later by weekInt, not by date.
     */
    internal val chatWeekXYDatas = mutableListOf<ChatWeekXYData>().apply {
        //先初始化 便于曲线图开始展示
        for (i in -6..0) {
            Calendar.getInstance().apply {
                add(Calendar.DATE, i)
            }.also {
                this.add(
                    ChatWeekXYData(
                        weekInt = TimeUtil.getWeekPosi(it.timeInMillis), x = i + 7f, y = -1f
                    )
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Draws the empty week at once. With every y at -1, setChartY takes its fixed 0..1 axis
        // branch.
        setData(null)
    }

    override fun initObserver() {
        super.initObserver()
        // Observer is removed again when the fragment is destroyed
        dataVm.listLive.observeForever(this@Exercise3Fm, Lifecycle.Event.ON_DESTROY) { result ->
            setData(result)
        }
    }


    override fun onResume() {
        super.onResume()
    }

    /**
     * Passing null only clears the bars. For a list, records outside the seven-day window are
     * ignored, and days without records keep y = -1.
     */
    private fun setData(result: List<SportTotalBean>?) {
        scopeLife {
            // Resets every bar first, so a day that disappears from a newer list does not keep its
            // old value.
            chatWeekXYDatas.forEach {
                it.y = -1f
            }
            result?.also { list ->
                val endDay = endDay(System.currentTimeMillis())
                // The window starts at the beginning of the day six days before endDay, so it
                // covers seven calendar days including today.
                val startDay = cleanDay(endDay) - 6 * DateUtils.DAY_IN_MILLIS

                runIo {
                    list.filter {
                        it.report.beginTime in startDay..endDay
                    }
                }.await().groupBy {
                    // Groups records by the start of their day, so all sessions on one day add
                    // into a single bar.
                    cleanDay(it.report.beginTime)
                }.forEach {

                    val weekPosi = TimeUtil.getWeekPosi(it.key)
                    val indexOf = chatWeekXYDatas.indexOfFirst { it.weekInt == weekPosi }
                    // A day whose weekInt has no matching point is skipped.
                    if (indexOf != -1) {
                        var durationSeconds = 0
                        it.value.forEach { item ->
                            //秒数
                            durationSeconds += item.report.validExerciseDuration
                        }
                        //分钟数
                        chatWeekXYDatas[indexOf].y = (durationSeconds / 60).toFloat()
                    }
                }
            }

            val maxOf = runIo {
                // The result is -1 when no day has data, which setChartY treats like 0.
                chatWeekXYDatas.maxOf { it.y }
            }.await()
            setChartY(maxOf)

            val barData = runIo {
                getBarData()
            }.await()

            mBind.chart.chart.data = barData
            mBind.chart.chart.notifyDataSetChanged()
            mBind.chart.chart.invalidate()
        }
    }

    fun setChartY(maxOfH: Float) {
        // An empty or all-zero week gets a fixed 0..1 axis with two labels, so the chart still has
        // a scale.
        if (maxOfH == -1f || maxOfH == 0f) {
            mBind.chart.chart.axisLeft.apply {
                this.axisMaximum = 1f
                axisMinimum = 0f
                granularity = 1f
                setLabelCount(2)
            }
            return
        }

        mBind.chart.chart.axisLeft.apply {
            // Adds 10% headroom above the tallest bar: a maximum of 50 minutes gives an axis top
            // of 55.
            this.axisMaximum = maxOfH + maxOfH / 10
            axisMinimum = 0f
            setLabelCount(6, true)

        }
    }


    fun getBarData(): BarData {
        // Today's point goes into its own white data set, and the other six days use the yellow
        // set.
        val currentNum = TimeUtil.getWeekPosi(System.currentTimeMillis())
        val listColor1 = mutableListOf<BarEntry>()
        val listColor2 = mutableListOf<BarEntry>()
        chatWeekXYDatas.forEach {
            if (it.weekInt == currentNum) {
                listColor2.add(BarEntry(it.x, it.y))
            } else {
                listColor1.add(BarEntry(it.x, it.y))
            }
        }
        val list = mutableListOf<BarDataSet>().apply {
            add(BarDataSet(listColor1, "").apply {
                color = Color.parseColor("#FEE632")
            })
            add(BarDataSet(listColor2, "").apply {
                color = Color.WHITE
            })
        }

        // The list is passed as IBarDataSet so both sets go into one BarData.
        val barData = BarData(list as MutableList<IBarDataSet>?).apply {
            setDrawValues(false)
            // A bar width of 0.6 leaves gaps between bars, because their x values are spaced 1
            // apart.
            barWidth = 0.6f
        }
        return barData
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.ivEnlarge.visibleOrInvisible(false)
        mBind.clRoot.onClick {
        }
    }

    override fun initContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): Int {
        return R.layout.fm_sport_3
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }
}
