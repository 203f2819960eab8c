/*
 * Lists plain strings as bottom-dialog rows separated by divider lines.
 */
package com.daltelor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltelor.R

class CommonBottomViewAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_common_bottom_dialog, data){
    override fun convert(helper: BaseViewHolder, item: String) {
        // The divider is hidden when this string's looked-up position is the last index, so no
        // line trails below the final row.
        helper.setGone(R.id.vv_line,getItemPosition(item) == itemCount-1)
        helper.setText(R.id.tv_item, item)
    }
}
