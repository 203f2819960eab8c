/*
 * Renders a numeric keypad where each Int item maps to a key face: 10 shows AC, 11 shows 0, 12
 * shows the delete icon with empty text, and any other value shows its own number.
 */
package com.daltelor.adapter

import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltelor.R

class GameRoomKeyAdapter(data: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_game_room_key, data) {


    override fun convert(helper: BaseViewHolder, item: Int) {
        // The delete icon is hidden up front and revealed only for item 12, so recycled keys do
        // not keep it.
        helper.setGone(R.id.iv_del, true)
        if (item == 10) {//AC
            // AC text is set to sm_px_20 pixels, while the digit keys use sm_px_24.
            helper.getView<TextView>(R.id.tv_number).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                helper.itemView.context.resources.getDimensionPixelSize(R.dimen.sm_px_20).toFloat())
            helper.setText(R.id.tv_number, "AC")
        } else if (item == 11) {//0
            helper.getView<TextView>(R.id.tv_number).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                helper.itemView.context.resources.getDimensionPixelSize(R.dimen.sm_px_24).toFloat())
            helper.setText(R.id.tv_number, "0")
        } else if (item == 12) {//去掉字体
            // Item 12 leaves the text size as it was and clears the text, so only the icon shows.
            helper.setGone(R.id.iv_del, false)
            helper.setText(R.id.tv_number, "")
        } else {
            helper.getView<TextView>(R.id.tv_number).setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                helper.itemView.context.resources.getDimensionPixelSize(R.dimen.sm_px_24).toFloat())
            // Example: item 7 shows "7" at sm_px_24.
            helper.setText(R.id.tv_number, item.toString())
        }
    }

}
