/*
 * Shows blood oxygen readings for one display range (day, week, month or year), picked by the
 * fragment argument. initView hands that range to the chart and view model, then requests data.
 * initObserver wires three view model live values: the selected time span sets the date label and
 * chart start, the reading list fills the newest and range labels, and bar data feeds the chart.
 * Tapping a bar calls back through selectValue to fill the time and count labels. The arrow
 * buttons step the span through the view model's subData and addData.
 */
package com.cyvitix.module.ble_huicai.ui.bloodoxygen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVmFm
import com.cyvitix.module.ble_huicai.databinding.FmBloodOxygenBinding
import com.cyvitix.module.ble_huicai.ext.observeForever
import com.cyvitix.module.ble_huicai.ext.runIo
import com.cyvitix.module.ble_huicai.ext.scopeLife
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.ext.isCurrentYear
import com.cyvitix.module.ble_huicai.ext.cleanMonth
import com.cyvitix.module.ble_huicai.ext.endMonth
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.ext.invisible
import com.daltelor.utils.ext.onClick
import com.daltelor.utils.ext.show
import com.daltelor.utils.intent.lazyField

/**
 * Blood oxygen chart page for one display range (day, week, month or year).
 */
class BloodOxygenFm : BaseVmFm<FmBloodOxygenBinding, BaseViewModel, BloodOxygenVm>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Both the chart and the view model receive the range before getData runs.
        mBind.chart.setTypeAndInit(type)
        mViewModel.initType(type)
        // The landscape entry view stays visible only in the DAY range.
        mBind.bigView.invisible(type != DAY)
        mBind.tvDesc.text = "${getString(R.string.average_blood_oxygen)} "
        mViewModel.getData()
    }


    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fm_blood_oxygen
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(requireContext())
    }

    override fun initObserver() {
        super.initObserver()
        // The pair holds the span start and end. WEEK prints both ends, while MONTH derives its
        // bounds from the start via cleanMonth and endMonth. In both, the year is dropped when the
        // start falls in the current year, giving "MM/dd - MM/dd" instead of "MM/dd/yyyy -
        // MM/dd/yyyy".
        mViewModel.selectTimeLive?.observeForever(this, Lifecycle.Event.ON_DESTROY) {
            mBind.chart.startTime = it.first
            when (type) {
                DAY -> {
                    mBind.tvDate.text = it.first.toDataString("MM/dd/yyyy")
                }
                WEEK -> {
                    mBind.tvDate.text = if (it.first.isCurrentYear()) {
                        "${it.first.toDataString("MM/dd")} - ${it.second.toDataString("MM/dd")}"
                    } else {
                        "${it.first.toDataString("MM/dd/yyyy")} - ${
                            it.second.toDataString(
                                "MM/dd/yyyy"
                            )
                        }"
                    }
                }
                MONTH -> {
                    mBind.tvDate.text = if (it.first.isCurrentYear()) {
                        "${it.first.cleanMonth().toDataString("MM/dd")} - ${
                            it.first.endMonth().toDataString("MM/dd")
                        }"
                    } else {
                        "${
                            it.first.cleanMonth().toDataString("MM/dd/yyyy")
                        } - ${it.first.endMonth().toDataString("MM/dd/yyyy")}"
                    }
                }
                YEAR -> {
                    mBind.tvDate.text = it.first.toDataString("yyyy")
                }
            }
        }

        mViewModel.spoListLive?.observeForever(this, Lifecycle.Event.ON_DESTROY) {
            scopeLife {
                if (it.isEmpty()) {
                    mBind.newest.text = "--"
                    mBind.max.text = "--"
                } else {
                    // Sort by start time off the main thread before reading the newest value
                    runIo {
                        if (it.size > 1) {
                            it.sortBy {
                                it.beginTime
                            }
                        }
                    }.await()
                    // The max and min readings here are the ones used for the range label.
                    val max = it.maxOf {
                        it.spo2
                    }
                    val min = it.minOf {
                        it.spo2
                    }
                    // After sorting by beginTime, the last element is the latest reading.
                    val newest = if (it.size != 0) it.last() else null
                    mBind.newest.text = newest?.let {
                        "${it.spo2}%"
                    } ?: "--"
                    // The range is shown only when both ends are nonzero. For example, readings 95
                    // and 98 give "95% - 98%", but any 0 reading makes min 0 and shows "--".
                    mBind.max.text = if (max != 0 && min != 0) "$min% - $max%" else "--"
                }
            }
        }

        mViewModel.barDataListLive?.observeForever(this, Lifecycle.Event.ON_DESTROY) {
            // The right arrow is hidden whenever hideRight reports true.
            mBind.right.invisible(mViewModel.hideRight())
            mBind.chart.setData(it)
        }

        // Receives the tapped bar and formats its time by range. DAY shows an HH:mm span, WEEK and
        // MONTH show the start day, and YEAR shows the month number plus the localized month word.
        mBind.chart.selectValue = {
            when (type) {
                DAY -> {
                    mBind.tvTime.text =
                        "${it.startTime.toDataString("HH:mm")} - ${it.endTime.toDataString("HH:mm")}"
                }
                WEEK -> {
                    mBind.tvTime.text = "${it.startTime.toDataString("MM/dd")}"
                }
                MONTH -> {
                    mBind.tvTime.text = "${it.startTime.toDataString("MM/dd")}"
                }
                YEAR -> {
                    mBind.tvTime.text =
                        it.startTime.toDataString("M") + "${getString(R.string.month)}"
                }
            }
            if (type == DAY) {
                // DAY shows only maxBo with the description label, and a non-positive value shows
                // "--".
                val hide = it.maxBo <= 0
                mBind.tvCount.text = if (hide) "--" else "${it.maxBo}%"
                mBind.tvDesc.show(!hide)
            } else {
                mBind.tvDesc.show(false)
                // Other ranges need both ends positive. For example, minBo 0 with maxBo 97 shows
                // "--".
                val hide = !(it.maxBo > 0 && it.minBo > 0)
                mBind.tvCount.text = if (hide) "--" else "${it.minBo}% - ${it.maxBo}%"
            }
        }


    }

    // Display range, read from the "type" argument; defaults to DAY
    var type: Int by lazyField {
        // it.name is the property name "type", matching the key written by getInstance. A missing
        // or non-Int argument falls back to DAY.
        arguments?.getSerializable(it.name) as? Int ?: DAY
    }

    companion object {
        /**
         * These values are the range codes passed to getInstance and compared against type
         * throughout.
         */
        val DAY = 0
        val WEEK = 1
        val MONTH = 2
        val YEAR = 3


        fun getInstance(type: Int): BloodOxygenFm {
            val fm = BloodOxygenFm()
            val bundle = Bundle()
            // The key must stay "type" for the lazyField lookup to find it.
            bundle.putInt("type", type)
            fm.arguments = bundle
            return fm
        }
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.left.setOnClickListener {
            mViewModel.subData()
        }
        mBind.right.setOnClickListener {
            mViewModel.addData()
        }
        mBind.bigView.onClick {
            val intent = context?.let { ctx -> Intent(ctx, BloodOxygenLandAc::class.java) }
            startActivity(intent ?: Intent())
        }
    }

    fun getData() {
    }


}
