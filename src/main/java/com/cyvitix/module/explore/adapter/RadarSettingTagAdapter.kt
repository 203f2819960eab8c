/*
 * Renders radar tag strings as chips whose selected state mirrors RadarTagManager's shared choose
 * list, so selection lives in the manager, not the adapter.
 */
package com.cyvitix.module.explore.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.maneger.RadarTagManager
import com.google.android.flexbox.AlignSelf
import com.google.android.flexbox.FlexboxLayoutManager

class RadarSettingTagAdapter(data: MutableList<String>, tabPosition: Int) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_radar_setting_tag, data) {
    /**
     * Mutable and read on every bind, so switching tabs takes effect after the rows are rebound.
     */
    var tabPositions: Int = tabPosition

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_item_change_label_detail, item)
        // Only on tab 3 under a FlexboxLayoutManager do chips grow into leftover line space and
        // align to the line's end; nothing resets these params, so views bound while on tab 3 keep
        // them.
        if (tabPositions == 3 && helper.itemView.layoutParams is FlexboxLayoutManager.LayoutParams) {
            val layoutParams = helper.itemView.layoutParams as FlexboxLayoutManager.LayoutParams?
            layoutParams!!.flexGrow = 1.0f
            layoutParams.alignSelf = AlignSelf.FLEX_END
        }
        helper.getView<TextView>(R.id.tv_item_change_label_detail).isSelected =
            RadarTagManager.instance.getChoose().contains(item)
    }
}
