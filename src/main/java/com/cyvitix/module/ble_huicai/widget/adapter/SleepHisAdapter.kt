/*
 * Shows sleep history as a list of per-session SleepTotal rows and SleepPinBean header rows,
 * picking the layout from each item's class. The delegate in init maps each class to a type id
 * with a registered layout. convert formats times, scores and durations for the two known classes.
 * Any other Parcelable gets the empty-data layout and is not filled.
 */
package com.cyvitix.module.ble_huicai.widget.adapter

import android.os.Parcelable
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.bean.SleepPinBean
import com.cyvitix.module.ble_huicai.ext.toDataString
import com.cyvitix.module.ble_huicai.room.bean.SleepTotal
import com.cyvitix.module.ble_huicai.util.UiUtils
import com.cyvitix.module.ble_huicai.widget.SleepDetailTimeView

/**
 * 时间适配器
 */
class SleepHisAdapter() : BaseDelegateMultiAdapter<Parcelable, BaseViewHolder>() {
    companion object {
        val HEAD_ID = 1
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Parcelable>() {
            // SleepTotal maps to 0, SleepPinBean to HEAD_ID (1), and anything else to 99.
            override fun getItemType(data: List<Parcelable>, position: Int): Int {
                return when (data[position]) {
                    is SleepTotal -> 0
                    is SleepPinBean -> HEAD_ID
                    else -> 99
                }
            }
        })
        getMultiTypeDelegate()
            ?.addItemType(0, R.layout.item_sleep_his)
            ?.addItemType(HEAD_ID, R.layout.sleep_item_itemdecoration)
            ?.addItemType(99, R.layout.item_sleep_null_data)
    }

    override fun convert(holder: BaseViewHolder, item: Parcelable) {
        if (item is SleepPinBean) {
            // Header row: the time range, the quality followed by the score suffix, and the sleep
            // time converted from milliseconds to minutes.
            holder.setText(R.id.tvTime, UiUtils.getTimeString(context, item.startTime, item.endTime))
                .setText(R.id.tvPoint, "${item.quality}${context.getString(R.string.sleep_detail_score)}")
                .setText(R.id.tvSleepTime, UiUtils.minute2HourString(context, (item.sleepTime / 60 / 1000L).toInt()))

        } else if (item is SleepTotal) {
            // A quality of 80 or more reads as good, so 80 is good and 79 is fair.
            holder.setText(R.id.tvPoint, "${item.quality}")
                .setText(R.id.tvPointDesc, context.getString(if (item.quality >= 80) R.string.good else R.string.fair))
                .setText(
                    R.id.tvTime,
                    "${UiUtils.getWeekTextAll(
                        context,
                        item.sleepId
                    )}  ${(item.startTime.toDataString("HH:mm"))} - ${(item.endTime.toDataString("HH:mm"))}"
                )
                .setText(R.id.tvSleepTime, UiUtils.minute2HourString(context, (item.sleepTime / 60 / 1000L).toInt()))
                .setVisible(R.id.ivStar, item.sleepTime >= 8 * 3600 * 1000)
            // getViewOrNull skips the chart when the layout has no sleepChart view.
            holder.getViewOrNull<SleepDetailTimeView>(R.id.sleepChart)?.setData(item.sleepCurve)
        }
    }
}
