/*
 * Shows an enlarged sleep-score bar chart over the score list supplied by SleepVm. initView first
 * installs the chart's interval callback, which writes the average score and the date range of the
 * visible interval, and then loads the data. getData shows a loading state, passes each emitted
 * list to the chart and hides the loading state. Tapping the enlarge icon closes the screen.
 */
package com.cyvitix.module.ble_huicai.ui.sleep

import android.os.Bundle
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVmAc
import com.cyvitix.module.ble_huicai.databinding.AcSleepScoreBigBinding
import com.cyvitix.module.ble_huicai.ext.isCurrentYear
import com.cyvitix.module.ble_huicai.ext.observeForever
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.room.bean.SleepTotal
import com.cyvitix.module.ble_huicai.widget.chart.sleep.SleepScoreBarEntry
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.ext.onClick

class SleepScoreBigAc : BaseVmAc<AcSleepScoreBigBinding, BaseViewModel, SleepVm>() {

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    private var lists: List<SleepTotal> = ArrayList()

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.ac_sleep_score_big

    override fun initVariableId() = BR.vm

    override fun initView(savedInstanceState: Bundle?) {
        // The year is added only to the start date, and only when that date is outside the current
        // year, giving for example "12/28/2023 - 01/03".
        mBind.chart.timeIntervalAction = { avg, st, et ->
            mBind.tvAllTime.text = "$avg" + getString(R.string.sleep_detail_score)
            mBind.tvTime.text = if (st.isCurrentYear())
                st.toDataString("MM/dd") + " - " + et.toDataString("MM/dd")
            else st.toDataString("MM/dd/yyyy") + " - " + et.toDataString("MM/dd")
        }
        // The callback is set before loading, so it is already in place when the chart first
        // receives a list.
        getData()
    }

    fun getData() {
        showLoad()
        // Every emission replaces the chart's whole list and hides the loader.
        mViewModel.getListAllSleepScore().observeForever(this) {
            setList(it)
            hideLoad()
        }
    }

    fun setList(list: List<SleepScoreBarEntry>) {
        // The chart update is posted to the main thread, and the chart receives a new mutable copy
        // of the list.
        runOnUiThread {
            mBind.chart.setList(list.toMutableList())
            viewModel.dismissLoading()
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        // The enlarge icon here acts as a close button and returns to the previous screen.
        mBind.ivEnlarge.onClick {
            finish()
        }
    }


}
