/*
 * Shows a landscape blood-oxygen chart at day granularity. initView gives the chart and the view
 * model the same DAY type and then loads data. From then on, observers push each selected time
 * range into the chart and the date label, and push each bar list into the chart. The left and
 * right buttons page the view model backward and forward, and the results come back through those
 * same observers. A right-hand title icon opens a popup whose two actions open the history screen
 * and the description screen.
 */
package com.cyvitix.module.ble_huicai.ui.bloodoxygen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVmAc
import com.cyvitix.module.ble_huicai.databinding.AcBloodOxygenLandBinding
import com.cyvitix.module.ble_huicai.ext.observeForever
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.widget.dialog.BloodOxygenMorePop
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.ext.invisible
import com.daltelor.utils.intent.newTask
import com.daltelor.utils.intent.withArguments

class BloodOxygenLandAc : BaseVmAc<AcBloodOxygenLandBinding, BaseViewModel, BloodOxygenVm>() {

    override fun initTitleBar() {
        super.initTitleBar()
        titleView?.apply {
            showRightIcon(true)
            setRightIconRes(R.drawable.ic_oxygen_right)
            setOnRightViewClick {
                bloodOxygenMorePop.showByView(it)
            }
        }
    }

    /**
     * The popup is created on the first icon tap, not when the activity is built.
     */
    private val bloodOxygenMorePop: BloodOxygenMorePop by lazy {
        BloodOxygenMorePop(this).apply {
            // The pairs array is empty, so no extras are attached and only the history screen is
            // opened.
            okAction = {
                val context: Context = this@BloodOxygenLandAc
                val pairs = arrayOf<Pair<String, Any?>>()
                val intent = Intent(context, BloodOxygenHisAc::class.java)
                if (pairs.isNotEmpty()) {
                    intent.withArguments(*pairs)
                }
                if (context !is Activity) {
                    intent.newTask()
                }
                context.startActivity(intent)
            }
            cancelAction = {
                val context: Context = this@BloodOxygenLandAc
                val pairs = arrayOf<Pair<String, Any?>>()
                val intent = Intent(context, BloodOxygenDescAc::class.java)
                if (pairs.isNotEmpty()) {
                    intent.withArguments(*pairs)
                }
                if (context !is Activity) {
                    intent.newTask()
                }
                context.startActivity(intent)
            }
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // The chart and the view model must share the same type before getBigData runs, so the
        // loaded bars fit the chart's layout.
        mBind.chart.setTypeAndInit(BloodOxygenFm.DAY)
        mViewModel.initType(BloodOxygenFm.DAY)
        mViewModel.getBigData()
    }

    override fun initObserver() {
        super.initObserver()
        // The first element of the pair is the range start: it anchors the chart and is shown as
        // month/day/year.
        mViewModel.selectTimeLive.observeForever(this) {
            mBind.chart.startTime = it.first
            mBind.tvDate.text = it.first.toDataString("MM/dd/yyyy")
        }
        mViewModel.spoListLive.observeForever(this) {
        }
        mViewModel.barDataListLive.observeForever(this) {
            // Right-arrow visibility is rechecked on every bar update, so it follows the paging
            // position.
            mBind.right.invisible(mViewModel.hideRight())
            mBind.chart.setData(it)
        }
        // When a bar is picked, the label shows its start as HH:mm and its peak value; a peak of
        // 97 shows "97%", while 0 or less shows "--".
        mBind.chart.selectValue = {
            mBind.tvDesc.text = "${it.startTime.toDataString("HH:mm")} "
            mBind.tvCount.text = if (it.maxBo <= 0) "--" else "${it.maxBo}%"
        }


    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.left.setOnClickListener {
            mViewModel.subBigData()
        }
        mBind.right.setOnClickListener {
            mViewModel.addBigData()
        }
    }


    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.ac_blood_oxygen_land
    override fun initVariableId(): Int = BR.vm
    override fun initViewModel(): BaseViewModel = BaseViewModel(this)
    /**
     * Returning false tells the base class that this screen is not portrait.
     */
    override fun getIsPortrait(): Boolean = false
}
