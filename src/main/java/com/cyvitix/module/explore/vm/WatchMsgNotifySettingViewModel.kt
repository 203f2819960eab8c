/*
 * Holds the start and end times of day for watch message notifications and lets the user pick
 * either one on an hour-and-minute wheel dialog. onCreate builds the dialog once. A caller then
 * sets isStartTime and calls chooseTime, and the picked value is written as an HH:mm string into
 * startTime or endTime, which the bound view observes.
 */
package com.cyvitix.module.explore.vm

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.cyvitix.module.explore.R
import com.daltelor.base.BaseViewModel
import com.daltelor.utils.DateFormatUtils
import com.daltelor.utils.DisplayUtil

import java.util.Calendar
import java.util.Date

class WatchMsgNotifySettingViewModel(context: Context) : BaseViewModel(context) {

    /**
     * Null until onCreate runs initCustomTimePicker, so chooseTime called before that does
     * nothing.
     */
    private var pvCustomTime: TimePickerView? = null

    /**
     * Chooses which field the next pick writes. afterTimePick reads it only when the pick returns,
     * so set it before calling chooseTime.
     */
    var isStartTime = true

    var startTime = ObservableField("22:00")

    var endTime = ObservableField("07:00")

    private fun initCustomTimePicker() {
        val selectedDate: Calendar = Calendar.getInstance() // 系统当前时间
        val startDate: Calendar = Calendar.getInstance()
        val endDate: Calendar = Calendar.getInstance()
        startDate.set(
            selectedDate.get(Calendar.YEAR),
            selectedDate.get(Calendar.MONTH),
            selectedDate.get(Calendar.DATE)
        )
        endDate.set(2100, 12, 31)
        //时间选择器
        pvCustomTime = TimePickerBuilder(
            context
        ) { date, _ -> //选中事件回调
            afterTimePick(date)
        }
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(
                R.layout.pickerview_custom_time
            ) { v ->
                val tvSubmit: TextView = v.findViewById(R.id.tv_finish)
                // returnData passes the wheels' current time to the builder's callback, which runs
                // afterTimePick, and that method closes the dialog.
                tvSubmit.setOnClickListener {
                    pvCustomTime?.returnData()
                }
                val ivCancel: TextView = v.findViewById(R.id.tv_cancel)
                ivCancel.setOnClickListener {
                    pvCustomTime?.dismiss()
                }
            }
            .setContentTextSize(DisplayUtil.px2sp(context.resources.getDimensionPixelSize(R.dimen.sm_px_23)))
            .setTextColorCenter(ContextCompat.getColor(context, R.color.color_5499FE))
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setLabel(
                "",
                "",
                "",
                context.getString(R.string.hour),
                context.getString(R.string.minute),
                context.getString(R.string.second)
            )
            .setLineSpacingMultiplier(1.2f)
            .setTextXOffset(-80, 0, 80, 0, 0, 0)
            .isCenterLabel(false) //是否显示为中间label(内容对齐)
            .setDividerColor(-0x323233)
            .build()

    }

    fun chooseTime(title: String) {
        pvCustomTime?.setTitleText(title)
        pvCustomTime?.show()
    }

    /**
     * Formats the picked Date in 24-hour form, so picking 7:05 in the evening while isStartTime is
     * false sets endTime to 19:05.
     */
    private fun afterTimePick(date: Date) {
        val time = DateFormatUtils.format(date, "HH:mm")
        if (isStartTime) {
            startTime.set(
                time
            )
            pvCustomTime?.dismiss()
        } else {
            endTime.set(
                time
            )
            pvCustomTime?.dismiss()
        }
    }

    override fun onCreate() {
        initCustomTimePicker()
    }
}
