/*
 * Shows tab labels and marks one of them as selected. Calling selected stores the index and
 * rebinds every row, so only the matching position has isSelected set to true.
 */
package com.cyvitix.module.explore.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.explore.R

/**
 * 官方活动切换index
 */
class OfficialEventTabAdapter (data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_official_event_tab, data) {
    /**
     * Starts at 0, so the first tab is selected before any call; an out-of-range index leaves no
     * tab selected.
     */
    private var selectedIndex = 0
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_item_official_event_tab, item)
        holder.getView<TextView>(R.id.tv_item_official_event_tab).isSelected =
            selectedIndex == holder.adapterPosition

    }
    fun selected(index: Int) {
        selectedIndex = index
        notifyDataSetChanged()
    }
}
