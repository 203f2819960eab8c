/*
 * Shows a list of paged history rows under a header that holds a chart. getData asks HourlyVm for
 * one page and gets back a pair of chart data and list rows. Pages grow through pull-to-load-more
 * and restart from zero when the stored hourly start, end or interval setting changes. The page
 * counter, the adapter and the last-applied settings are shared by the load-more callback, the
 * settings observer and getData.
 */
package com.cyvitix.module.ble_huicai.ui.hourly

import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.lifecycle.Lifecycle

import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVmAc
import com.cyvitix.module.ble_huicai.base.LocalSave
import com.cyvitix.module.ble_huicai.bean.HourlyItemBean
import com.cyvitix.module.ble_huicai.databinding.AcHourlyBinding
import com.cyvitix.module.ble_huicai.databinding.ViewHourlyBinding
import com.cyvitix.module.ble_huicai.ext.getColor2
import com.cyvitix.module.ble_huicai.ext.loadMore
import com.cyvitix.module.ble_huicai.ext.observeForever
import com.cyvitix.module.ble_huicai.ext.setNvOnItemClickListener
import com.cyvitix.module.ble_huicai.ext.vertical
import com.cyvitix.module.ble_huicai.widget.adapter.HourlyHisAdapter
import com.daltelor.base.BaseViewModel
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.brinotor.fit.ui.hourly.HourlyVm

class HourlyAc : BaseVmAc<AcHourlyBinding, BaseViewModel, HourlyVm>() {

    /** 页码 */
    var page = 0

    /** 适配器 */
    private val hisAdapter by lazy { HourlyHisAdapter() }

    /** 头部视图 */
    private val heardView by lazy { ViewHourlyBinding.inflate(layoutInflater) }

    override fun initTitleBar() {
        super.initTitleBar()
        titleView?.apply {
            setTextColor(getColor2(R.color.white))
            setLeftIconRes(R.drawable.ic_white_back)
            setBackgroundColor(Color.parseColor("#922E3C"))
            showRightIcon(true)
            setRightIconRes(R.drawable.ic_white_setting)
            setOnRightViewClick {
                startActivity(Intent(this@HourlyAc, HourlySettingAc::class.java))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.rvHis.vertical().adapter = hisAdapter
        // The chart lives in the header view, so it scrolls away as the list's first row instead
        // of staying fixed.
        hisAdapter.setHeaderView(heardView.root)
        // Rows of type HourlyHisAdapter.HEAD_ID stay pinned at the top while their section
        // scrolls.
        mBind.rvHis.addItemDecoration(
            PinnedHeaderItemDecoration.Builder(HourlyHisAdapter.HEAD_ID).create()
        )
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.refresh.loadMore {
            // Incrementing before the fetch means the first load-more asks for page 1, because the
            // settings observer loads page 0.
            page++
            getData()
        }
        mBind.refresh.setOnMultiListener(object :SimpleMultiListener(){
            override fun onFooterMoving(
                footer: RefreshFooter?,
                isDragging: Boolean,
                percent: Float,
                offset: Int,
                footerHeight: Int,
                extendHeight: Int
            ) {
                super.onFooterMoving(footer, isDragging, percent, offset, footerHeight, extendHeight)
                mBind.rvHis
            }
        })
        hisAdapter.setNvOnItemClickListener { _, view, position ->
            hisAdapter.getItem(position).let {
                // Only HourlyItemBean rows open the detail screen; clicks on other rows do
                // nothing.
                if (it is HourlyItemBean) {
                    HourlyDetailsAc.open(this, it)
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        //监听间隔时间的变化
        LocalSave.targetHourlyDiff?.observeForever(this, Lifecycle.Event.ON_DESTROY) {
            // Skips the reload when start, end and interval all equal the last applied values. The
            // -1 initial values let the first emission through unless every setting is itself -1.
            if (oldStart == LocalSave.targetHourlyStart && oldEnd == LocalSave.targetHourlyEnd && it == oldDiff) return@observeForever
            oldStart = LocalSave.targetHourlyStart
            oldEnd = LocalSave.targetHourlyEnd
            oldDiff = it
            heardView.chart.refresh()
            // Resetting the page and clearing the list before getData makes the new results
            // replace the old rows instead of being appended after them.
            page = 0
            hisAdapter.setList(null)
            getData()
        }

    }

    /** 上一次的起止时间与间隔设置 */
    private var oldStart = -1
    private var oldEnd = -1
    private var oldDiff = -1

    /** 获取历史数据 */
    fun getData() {
        // The loading overlay appears only for the first page; later pages show the refresh footer
        // instead.
        if (page == 0) showLoad()
        mViewModel.getData(page) {}?.observeForever(this, Lifecycle.Event.ON_DESTROY) {
            hideLoad()
            mBind.refresh.finishLoadMore()
            hisAdapter.addData(it.second)
            // An empty chart list leaves the chart showing whatever data it had before.
            if (it.first.isNotEmpty()) {
                heardView.chart.setData(it.first)
            }
        }
    }


    override fun isBlack() = false

    override fun initContentView(savedInstanceState: Bundle?) = R.layout.ac_hourly

    override fun initVariableId() = BR.vm

    override fun initViewModel() = BaseViewModel(this)

}
