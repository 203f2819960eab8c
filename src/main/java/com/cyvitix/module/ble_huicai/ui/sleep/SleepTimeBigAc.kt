/*
 * Full-screen sleep-duration chart. Choosing a tab stores its index in timeType and calls getData,
 * which asks SleepVm for the matching LiveData of bar entries and observes it until ON_DESTROY.
 * Each emission goes through setList onto the UI thread and into the chart. The chart reports back
 * through timeIntervalAction, which fills in the total-time and date-range labels, and the enlarge
 * icon closes the activity.
 */
package com.cyvitix.module.ble_huicai.ui.sleep

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVmAc
import com.cyvitix.module.ble_huicai.databinding.AcSleepTimeBigBinding
import com.cyvitix.module.ble_huicai.ext.float2Str
import com.cyvitix.module.ble_huicai.ext.isCurrentYear
import com.cyvitix.module.ble_huicai.ext.runMian
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.widget.chart.sleep.SleepScoreBarEntry
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.ext.onClick

class SleepTimeBigAc : BaseVmAc<AcSleepTimeBigBinding, BaseViewModel, SleepVm>() {
    /**
     * Index of the selected tab, passed to both getListAllSleepTime and chart.setList so the data
     * and the chart use the same period type.
     */
    private var timeType = 0
    private var lists : List<SleepScoreBarEntry> = arrayListOf()

    override fun initView(savedInstanceState: Bundle?) {
        // Total time is formatted with float2Str followed by the unit string. The start date gains
        // its year only when it falls outside the current year, while the end date never shows
        // one.
        mBind.chart.timeIntervalAction = { time, start, end ->
            mBind.tvAllTime.text = float2Str(time) + getString(R.string.sleep_detail_time)
            mBind.tvTime.text = if (start.isCurrentYear()) {
                "${start.toDataString("MM/dd")} - ${end.toDataString("MM/dd")}"
            }else {
                "${start.toDataString("MM/dd/yyyy")} - ${end.toDataString("MM/dd")}"
            }
        }
    }

    fun getData() {
        showLoad()
        val listAllSleepTime = mViewModel.getListAllSleepTime(timeType)
        val event = Lifecycle.Event.ON_DESTROY
        if (listAllSleepTime != null) {
            val observer = Observer<List<SleepScoreBarEntry>> { list ->
                setList(list)
                hideLoad()
            }
            // observeForever keeps delivering while the activity is in the background; the
            // lifecycle observer below detaches it on destroy.
            listAllSleepTime.observeForever(observer)
            // Remove the forever observer once this activity reaches the given lifecycle event
            runMian {
                lifecycle.addObserver(LifecycleEventObserver { _, current ->
                    if (current == event) listAllSleepTime.removeObserver(observer)
                })
            }
        }
    }

    fun setList(list : List<SleepScoreBarEntry>) {
        // The list, chart and loading updates are posted to the UI thread, so setList can be
        // called from any thread.
        runOnUiThread {
            this.lists = list
            mBind.chart.setList(list, timeType)
            viewModel.dismissLoading()
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.ivEnlarge.onClick {
            finish()
        }
        mBind.dslTab.observeIndexChange { fromIndex, toIndex, reselect, fromUser ->
            if (fromIndex != toIndex) {
                timeType = toIndex
                getData()
            }
        }
    }

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.ac_sleep_time_big

    override fun initVariableId() = BR.vm

    override fun initViewModel() = BaseViewModel(this)

    override fun isBlack() = false
}
