/*
 * Draws a row of HP segments, one per list entry, whose background depends on where the segment
 * sits in the row and on currentHp. A segment at zero-based position p counts as filled when p + 1
 * is at most currentHp. The first, last, middle and sole segments each have their own filled and
 * white drawables. Setting currentHp redraws every segment, and the Int values in the list are
 * never read.
 */
package com.daltelor.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltelor.R

class BoxHpAdapter(data: MutableList<Int>) : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_box_hp, data) {

    /**
     * Number of filled segments counted from the start; 0 leaves all white, and any value at or
     * above the list size fills them all.
     */
    var currentHp: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: Int) {
        // A one-entry list is both head and tail, so it gets the combined head-and-foot drawable
        // when filled.
        if (helper.adapterPosition == data.size - 1 && helper.adapterPosition == 0) {//只有一个
            // Example: with currentHp 3, positions 0 to 2 are filled, and position 3 turns white
            // because 3 + 1 > 3.
            if (helper.adapterPosition + 1 > currentHp) {
                helper.itemView.background = ContextCompat.getDrawable(context, R.drawable.corner_ffffff_20_bg)
            } else {
                helper.itemView.background = ContextCompat.getDrawable(context, R.drawable.corner_hp_foot_and_head_bg)
            }
        } else {
            if (helper.adapterPosition == 0) {//头
                if (helper.adapterPosition + 1 > currentHp) {
                    helper.itemView.background = ContextCompat.getDrawable(context, R.drawable.corner_hp_head_white_bg)
                } else {
                    helper.itemView.background = ContextCompat.getDrawable(context, R.drawable.corner_hp_head_bg)
                }
            } else if (helper.adapterPosition == data.size - 1) {//尾
                if (helper.adapterPosition + 1 > currentHp) {
                    helper.itemView.background = ContextCompat.getDrawable(context, R.drawable.corner_hp_foot_white_bg)
                } else {
                    helper.itemView.background = ContextCompat.getDrawable(context, R.drawable.corner_hp_foot_bg)
                }
            } else {//正常的
                if (helper.adapterPosition + 1 > currentHp) {
                    helper.itemView.background = ContextCompat.getDrawable(context, R.drawable.corner_ffffff_2_bg)
                } else {
                    helper.itemView.background = ContextCompat.getDrawable(context, R.drawable.corner_hp_center_bg)
                }
            }
        }
    }
}
