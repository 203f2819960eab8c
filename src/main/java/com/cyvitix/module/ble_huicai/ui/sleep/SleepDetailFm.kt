/*
 * Charts deep, light and REM sleep for the last seven days, plus a daily target line. The sleep
 * list comes from a SleepVm shared with the host activity, and the target comes from LocalSave.
 * Both observers are registered in initObserver, and every emission redraws the chart.
 */
package com.cyvitix.module.ble_huicai.ui.sleep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.base.BaseVmFm
import com.cyvitix.module.ble_huicai.base.LocalSave
import com.cyvitix.module.ble_huicai.bean.SleepDetailChartData
import com.cyvitix.module.ble_huicai.databinding.FmSleepDetailTimeChartBinding
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.observeForever
import com.cyvitix.module.ble_huicai.util.TimeUtil
import com.daltelor.base.BaseViewModel

/**
 * 睡眠
 */
class SleepDetailFm : BaseVmFm<FmSleepDetailTimeChartBinding, BaseViewModel, BaseVM>() {


    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = R.layout.fm_sleep_detail_time_chart

    override fun initVariableId() = BR.vm

    /**
     * activityViewModels returns the host activity's instance, so this fragment sees the same
     * sleepList as the activity and any sibling fragments.
     */
    private val sleepVm: SleepVm by activityViewModels()

    override fun initObserver() {
        super.initObserver()
        sleepVm.sleepList?.observeForever(this) {
            val todayDays = System.currentTimeMillis().cleanDay()
            // 6 天前
            val startDay = todayDays - 518400000L
            val list = ArrayList<SleepDetailChartData>()
            val filter = it.filter { sleep -> sleep.sleepId >= startDay && sleep.sleepId <= todayDays }
            // When no records fall in the window, setData is not called and the chart keeps
            // whatever it showed before.
            if (filter.isNotEmpty()) {
                for (i in filter.indices) {
                    val element = filter[i]
                    // Dividing by 60f keeps the fraction, so a value of 90 becomes 1.5.
                    val deep = element.deepSleep / 60f
                    val light = element.lightSleep / 60f
                    val rem = element.rem / 60f
                    // The x position comes from TimeUtil.getWeekPosi applied to sleepId, and the
                    // three bars follow in the order deep, light, REM.
                    list.add(SleepDetailChartData(TimeUtil.getWeekPosi(element.sleepId), deep, light, rem))
                }
                mBind.chart.setData(list)
            }
        }
        LocalSave.targetDataBean?.observeForever(this) {
            // This is integer division, so the fraction is dropped: a target of 450 becomes 7.
            mBind.chart.setTarget(it.dailySleepTimeTarget / 60)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

}
