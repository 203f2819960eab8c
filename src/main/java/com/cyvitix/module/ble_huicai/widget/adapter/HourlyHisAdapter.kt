/*
 * Shows hourly-target history records and group header rows in one list, choosing each row's
 * layout from the item's runtime class. The delegate set up in init maps each item to a type id,
 * and the layouts registered after it supply the view for each id. convert then fills the row
 * using the same class checks. Items of any other class get the empty-data layout, and convert
 * leaves them unchanged.
 */
package com.cyvitix.module.ble_huicai.widget.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.bean.HourlyItemBean
import com.cyvitix.module.ble_huicai.bean.HourlyPinBean
import com.cyvitix.module.ble_huicai.ext.float1Str
import com.cyvitix.module.ble_huicai.util.UiUtils
import com.cyvitix.module.ble_huicai.widget.hourly.HourlyTargetProgressView
import java.io.Serializable

/**
 * 时间适配器
 */
class HourlyHisAdapter() : BaseDelegateMultiAdapter<Serializable, BaseViewHolder>() {
    companion object {
        /**
         * View type id for HourlyPinBean header rows. Record rows use 0 and unknown items use 99.
         */
        val HEAD_ID = 1
    }

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<Serializable>() {
            // HourlyItemBean maps to 0, HourlyPinBean to HEAD_ID (1), and anything else to 99.
            override fun getItemType(data: List<Serializable>, position: Int): Int {
                return when (data[position]) {
                    is HourlyItemBean -> 0
                    is HourlyPinBean -> HEAD_ID
                    else -> 99
                }
            }
        })
        // Each id returned by getItemType needs a layout registered here. The three ids match the
        // three branches above.
        getMultiTypeDelegate()
            ?.addItemType(0, R.layout.item_hourly_his)
            ?.addItemType(HEAD_ID, R.layout.hourly_item_itemdecoration)
            ?.addItemType(99, R.layout.item_sleep_null_data)
    }

    override fun convert(holder: BaseViewHolder, item: Serializable) {
        if (item is HourlyItemBean) {
            // Counts the true entries in doList, so [true, false, true] gives 2.
            val count = item.doList.filter { it }.size
            // clToday shows only when isToday and notToday only when it is not. Both count/target
            // pairs are set, so whichever block is visible is filled.
            holder.setGone(R.id.clToday, !item.isToday)
                .setGone(R.id.notToday, item.isToday)
                .setText(R.id.tvTodayStart, "${item.targetStart}时-${item.targetEnd}时")
                .setText(R.id.tvTodayCount, "$count")
                .setText(R.id.tvTodayTarget, " / ${item.target}时")
                .setText(R.id.tvCount, "$count")
                .setText(R.id.tvTarget, " / ${item.target}时")
                .setText(R.id.tvTime, UiUtils.getWeekText(context, item.time))

            val view = holder.getView<HourlyTargetProgressView>(R.id.progress)
            // The view receives target minus one, so a target of 8 passes 7 together with the full
            // doList.
            view.setData(item.target-1, item.doList)

        } else if (item is HourlyPinBean) {
            // The header shows the average usage, useTime divided by times in Float, against the
            // target. For example, useTime 15 and times 4 gives 3.75 before float1Str formats it.
            // A times of 0 yields Infinity or NaN and does not throw.
            holder.setText(R.id.tvTime, UiUtils.getTimeString(context, item.startTime, item.endTime))
                .setText(R.id.tvAllTime, "${(item.useTime.toFloat() / item.times).float1Str()}/${item.target}时")
        }
    }
}
