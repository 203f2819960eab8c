/*
 * Shows sleep history grouped into weeks, newest week first, each week led by a SleepPinBean
 * summary row. initView builds the list and asks SleepVm for records; the observer groups them
 * inside runIo and passes the result to setList, which posts the adapter update to the UI thread.
 */
package com.cyvitix.module.ble_huicai.ui.sleep

import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable

import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVmAc
import com.cyvitix.module.ble_huicai.bean.SleepNullBean
import com.cyvitix.module.ble_huicai.bean.SleepPinBean
import com.cyvitix.module.ble_huicai.databinding.AcSleepBinding
import com.cyvitix.module.ble_huicai.ext.cleanWeekStart
import com.cyvitix.module.ble_huicai.ext.getColor2
import com.cyvitix.module.ble_huicai.ext.observeForever
import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.ext.scopeLife
import com.cyvitix.module.ble_huicai.ext.setNvOnItemClickListener
import com.cyvitix.module.ble_huicai.ext.toast
import com.cyvitix.module.ble_huicai.ext.vertical
import com.cyvitix.module.ble_huicai.room.bean.SleepTotal
import com.cyvitix.module.ble_huicai.util.ViewPager2TopUtil
import com.cyvitix.module.ble_huicai.widget.adapter.SleepHisAdapter
import com.cyvitix.module.ble_huicai.widget.adapter.SleepTabAdapter
import com.daltelor.base.BaseViewModel
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration

class SleepAc : BaseVmAc<AcSleepBinding, BaseViewModel, SleepVm>() {

    val sleepHisAdapter by lazy { SleepHisAdapter() }
    val sleepHisTopAdapter by lazy { SleepTabAdapter(this) }

    override fun initTitleBar() {
        super.initTitleBar()
        // titleView is nullable, so the styling is skipped when there is no title bar.
        titleView?.apply {
            setTextColor(getColor2(this@SleepAc, R.color.white))
            showRightIcon(false)
            setLeftIconRes(R.drawable.ic_white_back)
            setRightIconRes(R.drawable.ic_white_setting)
            setBackgroundColor(Color.parseColor("#1D193E"))
            setOnRightViewClick {
                toast("设置页面")
            }
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The tab view from ViewPager2TopUtil is added as the adapter header, above every history
        // row.
        mBind.rvHis.vertical().adapter = sleepHisAdapter
        sleepHisAdapter.setHeaderView(
            ViewPager2TopUtil.getTopView(
                this,
                sleepHisTopAdapter,
                Color.parseColor("#0D0E47"), Color.parseColor("#FFFFFF")
            )
        )
        // Rows of type SleepHisAdapter.HEAD_ID stay pinned at the top while the list scrolls.
        mBind.rvHis.addItemDecoration(
            PinnedHeaderItemDecoration.Builder(SleepHisAdapter.HEAD_ID).create()
        )

        getData()

    }

    private fun getData() {
        mViewModel.getSleepList()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        sleepHisAdapter.setNvOnItemClickListener { adapter, view, position ->
            val item = sleepHisAdapter.getItem(position)
            // Only SleepTotal rows open a detail page; summary and placeholder rows are ignored.
            if (item is SleepTotal) {
                item.apply {
                    SleepDetailAc.open(this@SleepAc, sleepId)
                }
            }
        }

    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.sleepList.observeForever(this) {
            scopeLife {
                runIo {
                    // A null or empty result shows a single SleepNullBean placeholder row instead
                    // of an empty list.
                    if (it.isNullOrEmpty()) {
                        setList(mutableListOf<Parcelable>(SleepNullBean()))
                    } else {
                        val first = it.first()
                        // week starts at the week of the final record and last is the week of the
                        // first, so the list is expected newest first.
                        var week = cleanWeekStart(it.last().sleepId)
                        val last = cleanWeekStart(first.sleepId)
                        // sleepId is compared against these bounds, so it is treated as a
                        // millisecond timestamp.
                        val oneWeek = 7 * 24 * 60 * 60 * 1000L

                        // Example: if the oldest week starts at W and the newest at W plus 14
                        // days, the loop visits W, W+7d, W+14d and W+21d; the extra last week
                        // holds no records and is dropped by the isNotEmpty check.
                        val listOfWeekState = mutableListOf<Pair<SleepPinBean, List<SleepTotal>>>()
                        // group the records by week, oldest week first
                        for (i in week..(last + oneWeek) step oneWeek) {
                            // The range is half-open, so a record exactly at i + oneWeek falls
                            // into the next week.
                            val list: List<SleepTotal> = it.filter {
                                it.sleepId >= i && it.sleepId < (i + oneWeek)
                            }
                            if(list.isNotEmpty()){
                                // The week end is one second before the next week starts; sleep
                                // time and quality are averaged over that week's records.
                                listOfWeekState.add(
                                    SleepPinBean(
                                        i,
                                        i + oneWeek - 1000,
                                        list.sumOf { it.sleepTime } / list.size,
                                        list.sumOf { it.quality } / list.size
                                    ) to list
                                )
                            }
                        }
                        val temp = mutableListOf<Parcelable>()
                        if (listOfWeekState.isNotEmpty()) {
                            // Weeks were built oldest first, so reversing puts the newest week at
                            // the top.
                            listOfWeekState.reverse()
                            listOfWeekState.forEach {
                                temp.add(it.first)
                                temp.addAll(it.second)
                            }
                        }
                        setList(temp)
                    }
                }.await()
            }

        }
    }

    /**
     * Posts to the UI thread, so it can be called from inside the runIo block.
     */
    fun setList(mutableList: MutableList<Parcelable>) {
        runOnUiThread {
            sleepHisAdapter.setList(mutableList)
        }
    }

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.ac_sleep

    override fun initVariableId(): Int = BR.vm

    override fun initViewModel(): BaseViewModel = BaseViewModel(this)

    override fun isBlack(): Boolean = false
}
