/*
 * Draws a seven-day sleep-duration chart with a daily sleep-target line. Data comes from two
 * LiveData sources: the activity-scoped SleepVm's sleep list and LocalSave.targetDataBean. Each
 * source gets an observeForever observer. A lifecycle observer, added inside runMian, removes that
 * observer on ON_DESTROY and then removes itself. Click setup hides the enlarge icon and gives the
 * root an empty click handler.
 */
package com.cyvitix.module.ble_huicai.ui.sleep

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.base.BaseVmFm
import com.cyvitix.module.ble_huicai.base.LocalSave
import com.cyvitix.module.ble_huicai.bean.ChartDataTime
import com.cyvitix.module.ble_huicai.bean.TargetDataBean
import com.cyvitix.module.ble_huicai.databinding.FmSleepTimeChartBinding
import com.cyvitix.module.ble_huicai.ext.cleanDay
import com.cyvitix.module.ble_huicai.ext.runMian
import com.cyvitix.module.ble_huicai.room.bean.SleepTotal
import com.cyvitix.module.ble_huicai.util.TimeUtil
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.ext.onClick
import com.daltelor.utils.ext.visibleOrInvisible

class SleepTimeFm: BaseVmFm<FmSleepTimeChartBinding, BaseViewModel, BaseVM>() {
    /**
     * activityViewModels shares one SleepVm instance with the host activity and any sibling
     * fragments in it.
     */
    private val sleepVm by activityViewModels<SleepVm>()
    override fun initObserver() {
        super.initObserver()
        // The safe call means that if sleepList is null, no chart observer is registered at all.
        sleepVm.sleepList?.apply {
            val observer = Observer<List<SleepTotal>> {
                val todaySleepId = System.currentTimeMillis().cleanDay()
                // The window covers seven day-starts, because the range is inclusive. With today
                // as D, records from D-6 through D pass the filter, and older or future records
                // are dropped.
                val startDay = todaySleepId - TimeUtil.DAY_TIME * 6
                val listDataTime = mutableListOf<ChartDataTime>()
                val sleepList = it.filter { sleep-> sleep.sleepId in startDay..todaySleepId }
                // When no record falls in the window, setData is skipped, so the chart keeps
                // whatever it showed before.
                if (sleepList.isNotEmpty()) {
                    sleepList.forEach { sleep->
                        val timePosi = TimeUtil.getWeekPosi(sleep.sleepId)
                        // sleepTime is divided by 3,600,000 (milliseconds per hour), so 27,000,000
                        // becomes 7.5 on the chart.
                        listDataTime += ChartDataTime(timePosi, sleep.sleepTime / 3600000f)
                    }
                    mBind.chart.setData(listDataTime)
                }
            }
            // observeForever is not tied to the fragment's lifecycle, so it stays registered until
            // the ON_DESTROY observer below removes it.
            observeForever(observer)
            // Drop the forever observer once the fragment is destroyed
            runMian {
                this@SleepTimeFm.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            this@apply.removeObserver(observer)
                            // Removing this lifecycle observer keeps it from lingering once its
                            // cleanup has run.
                            source.lifecycle.removeObserver(this)
                        }
                    }
                })
            }
        }
        //目标时间
        LocalSave.targetDataBean?.apply {
            val observer = Observer<TargetDataBean> {
                // The target is divided by 60 before it reaches the chart, so 480 becomes 8.
                mBind.chart.setTarget(it.dailySleepTimeTarget / 60)
            }
            observeForever(observer)
            // Drop the forever observer once the fragment is destroyed
            runMian {
                this@SleepTimeFm.lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            this@apply.removeObserver(observer)
                            source.lifecycle.removeObserver(this)
                        }
                    }
                })
            }
        }

    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.ivEnlarge.visibleOrInvisible(false)
        mBind.clRoot.onClick {  }
    }


    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fm_sleep_time_chart
    }

    override fun initVariableId(): Int = BR.vm

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
}
