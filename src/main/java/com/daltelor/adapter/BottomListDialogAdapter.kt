package com.daltelor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltelor.R

/**
 * The rows of a bottom list dialog: one text each.
 */
class BottomListDialogAdapter(data: List<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_view_bottom_dialog_list, data.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_item_view_bottom_dialog, item)
    }
}
