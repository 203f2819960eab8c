/*
 * Draws a row of page-indicator dots: the dot at selectedPosition shows the selected image and
 * every other dot shows the unselected one. The item values themselves are never read.
 */
package com.daltelor.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltelor.R

class MainGuideDotAdapter(data: MutableList<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_main_guide_page_dot, data) {
    var selectedPosition = 0
        set(value) {
            field = value
            // Redraws every dot, because both the previously selected dot and the newly selected
            // one change.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: Int) {
        // Compares with the holder's adapter position, so selection follows list position, not
        // item value.
        holder.getView<ImageView>(R.id.img_guide_page_dot_selected).visibility = if (selectedPosition == holder.adapterPosition) View.VISIBLE else View.GONE
        holder.getView<ImageView>(R.id.img_guide_page_dot_selected_un).visibility = if (selectedPosition == holder.adapterPosition) View.GONE else View.VISIBLE
    }
}
