/*
 * Lists label strings and marks a row selected when `LabelManager`'s chosen list contains that
 * string.
 */
package com.cyvitix.module.user.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R
import com.cyvitix.module.user.manager.LabelManager

class ChangeLabelDetailAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_change_label_detail, data) {
    override fun convert(
        helper: BaseViewHolder,
        item: String
    ) {
        helper.setText(R.id.tv_item_change_label_detail,item)
        // Selection is read from `LabelManager` on each bind. After the chosen set changes, the
        // adapter must be notified before the rows update.
        helper.getView<TextView>(R.id.tv_item_change_label_detail).setSelected(LabelManager.instance.getChoose().contains(item))
    }
}
