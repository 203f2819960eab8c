/*
 * Binds label tabs whose items are Int tab keys, with text from `LabelManager.getTabString`, and
 * highlights the row whose key equals `selected`.
 */
package com.cyvitix.module.user.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R
import com.cyvitix.module.user.manager.LabelManager

class ChangeLabelTabAdapter(data: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_change_label_tab, data) {
    /**
     * Compared with the item value, not the row position. Assigning it redraws every row, so the
     * old tab loses bold and selected state and the new one gains them.
     */
    var selected =1
        get() = field
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: Int) {
        helper.setText(R.id.tv_item_change_label_tab,LabelManager.instance.getTabString(item))
        helper.getView<TextView>(R.id.tv_item_change_label_tab).setTypeface(if(item == selected){ Typeface.defaultFromStyle(Typeface.BOLD)}else{Typeface.DEFAULT})
        helper.getView<ConstraintLayout>(R.id.card_change_label_tab).setSelected(item == selected)
        // The spacer image shows only on the first row, so it appears once at the start of the
        // strip.
        helper.getView<ImageView>(R.id.img_item_change_label_tab_space).visibility = if(helper.adapterPosition == 0) View.VISIBLE else View.GONE
    }
}
