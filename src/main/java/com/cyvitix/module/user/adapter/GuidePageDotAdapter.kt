/*
 * Draws the page indicator dots: each dot shows its selected or its unselected image depending on
 * whether its adapter position equals selectedPosition.
 */
package com.cyvitix.module.user.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R

class GuidePageDotAdapter(data: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_guide_page_dot, data) {
    var selectedPosition = 0
        set(value) {
            field = value
            // Rebinding every dot updates both the old and the new selection.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: Int) {
        // The two images toggle as a pair so that exactly one is visible per dot; the item's Int
        // value is not used.
        holder.getView<ImageView>(R.id.img_guide_page_dot_selected).visibility =
            if (selectedPosition == holder.adapterPosition) View.VISIBLE else View.GONE
        holder.getView<ImageView>(R.id.img_guide_page_dot_selected_un).visibility =
            if (selectedPosition == holder.adapterPosition) View.GONE else View.VISIBLE
    }
}
