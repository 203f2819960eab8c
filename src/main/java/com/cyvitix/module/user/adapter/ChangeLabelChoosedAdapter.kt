/*
 * Shows each chosen label as text in a container that is always marked selected.
 */
package com.cyvitix.module.user.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R

class ChangeLabelChoosedAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_change_label_choosed,data){
    override fun convert(
        helper: BaseViewHolder,
        item: String
    ) {
        helper.setText(R.id.tv_item_change_label_choosed,item)
        // Forced to selected so that the selected-state drawable always applies.
        helper.getView<ConstraintLayout>(R.id.cl_item_change_label_choosed).setSelected(true)
    }
}
