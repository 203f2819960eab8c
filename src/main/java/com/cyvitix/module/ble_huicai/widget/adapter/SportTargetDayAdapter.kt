/*
 * Binds Pair rows for a sport calendar. The first value feeds the progress view and the day label.
 * The second value decides whether the select marker is shown. Each view is looked up with
 * getViewOrNull, so a layout missing any of them just skips that step.
 */
package com.cyvitix.module.ble_huicai.widget.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.ext.getColor2
import com.cyvitix.module.ble_huicai.widget.DescTextView
import com.cyvitix.module.ble_huicai.widget.SportProgressView
import com.daltelor.utils.ext.show

/** 运动日历适配器
 */
class SportTargetDayAdapter : BaseQuickAdapter<Pair<Int, Boolean>, BaseViewHolder>(R.layout.item_target_sport_day) {
    override fun convert(holder: BaseViewHolder, item: Pair<Int, Boolean>) {
        // The same first value is passed as both the count and the progress.
        holder.getViewOrNull<SportProgressView>(R.id.progress)?.setCount(item.first)
        holder.getViewOrNull<SportProgressView>(R.id.progress)?.setProgress(item.first)
        // The day label is set from the first value and then rebuilt.
        holder.getViewOrNull<DescTextView>(R.id.tvDay)?.setText1("${item.first}")?.rebuild()
        // The sport icon is always tinted with color4BCABB, whatever the item.
        holder.getViewOrNull<ImageView>(R.id.ivSport)?.setColorFilter(context.getColor2(R.color.color4BCABB))
        // The marker is activated on every row. Only item.second, passed to show, differs between
        // rows.
        holder.getViewOrNull<ImageView>(R.id.select)?.let {
            it.isActivated = true
            it.show(item.second)
        }
    }
}
