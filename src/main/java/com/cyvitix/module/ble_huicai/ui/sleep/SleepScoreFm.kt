/*
 * Draws a seven-day sleep-quality chart from the activity-scoped SleepVm's sleepList. initObserver
 * subscribes with observeForever, so updates arrive whatever this fragment's lifecycle state is.
 * It pairs that subscription with a lifecycle observer that detaches it on ON_DESTROY. Each
 * emission is narrowed to the recent window, mapped to ChartData points and pushed to the chart,
 * and the enlarge icon is hidden.
 */
package com.cyvitix.module.ble_huicai.ui.sleep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.base.BaseVmFm
import com.cyvitix.module.ble_huicai.bean.ChartData
import com.cyvitix.module.ble_huicai.databinding.FmSleepScoreChartBinding
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.runMian
import com.cyvitix.module.ble_huicai.room.bean.SleepTotal
import com.cyvitix.module.ble_huicai.util.TimeUtil
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.ext.onClick
import com.daltelor.utils.ext.visibleOrInvisible

class SleepScoreFm : BaseVmFm<FmSleepScoreChartBinding, BaseViewModel, BaseVM>() {
    private val sleepVm by activityViewModels<SleepVm>()

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.ivEnlarge.visibleOrInvisible(false)
        mBind.clRoot.onClick {
        }
    }

    override fun initObserver() {
        super.initObserver()
        val sleepList = sleepVm.sleepList
        val event = Lifecycle.Event.ON_DESTROY
        // A null sleepList leaves the chart without data and registers nothing.
        if (sleepList != null) {
            val observer = Observer<List<SleepTotal>> { list ->
                val time = cleanDay(System.currentTimeMillis())
                // Six days in milliseconds is 1000*60*60*24*6 = 518,400,000, which still fits in
                // Int. With the inclusive range below, the window runs from this value up to time.
                val lastTime = time - (1000 * 60 * 60 * 24 * 6)
                val listData = arrayListOf<ChartData>()
                list.filter { it.sleepId in lastTime..time }.let {
                    // An empty window skips setData, so the chart keeps whatever it last showed.
                    if(it.isNotEmpty()) {
                        it.forEach {
                            // x is the weekday position derived from the record's sleepId
                            // timestamp, and y is its quality.
                            listData.add(ChartData((TimeUtil.getWeekPosi(it.sleepId)), it.quality))
                        }
                        mBind.chart.setData(listData)
                    }
                }
            }
            sleepList.observeForever(observer)
            // Remove the forever observer once this fragment reaches the given lifecycle event
            runMian {
                // Lifecycle.addObserver must be called on the main thread, hence the runMian
                // wrapper.
                lifecycle.addObserver(LifecycleEventObserver { _, current ->
                    if (current == event) sleepList.removeObserver(observer)
                })
            }
        }
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.fm_sleep_score_chart

    override fun initVariableId() = BR.vm

    override fun initViewModel() = BaseViewModel(this)

    override fun initView(savedInstanceState: Bundle?) {
    }
}
