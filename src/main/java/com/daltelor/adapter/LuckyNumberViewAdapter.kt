/*
 * Shows a grid of lucky numbers and keeps the chosen ones as a comma-joined string in
 * selectString, which each cell checks to draw its selected state. clickItem toggles one number,
 * and once maxSelect numbers are held it refuses a new pick and shows a toast. The selected setter
 * is a second path that either replaces the selection with a single value or appends to it. Set
 * maxSelect before selecting, because both paths read it.
 */
package com.daltelor.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltelor.R
import com.daltelor.base.BaseApplication
import com.daltelor.utils.ToastUtils

class LuckyNumberViewAdapter(data: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_lucky_number_dialog, data) {

    var selected: Int = -1
        set(value) {
            // Only -1 (when maxSelect is 1) and 0 to 9 are accepted; any other value leaves the
            // field and string unchanged.
            if (maxSelect == 1 && value == -1) {
                field = value
                // A single-select reset stores the "empty" marker rather than blank text, and
                // clickItem's add path filters that marker out.
                selectString = "empty"
                notifyDataSetChanged()
            }
            if (value in 0..9) {
                field = value
                if (maxSelect == 1) {
                    selectString = value.toString()
                } else {
                    // In multi-select mode the value is appended, so "3" followed by 5 gives
                    // "3,5".
                    selectString += if (selectString.isEmpty()) "$value" else ",$value"
                }
                notifyDataSetChanged()
            }
        }
    var maxSelect = 1
    var selectString: String = ""

    fun clickItem(position: Int) {
        // Example: with "2,7", clicking 7 splits the string into [2, 7], removes "7" and rebuilds
        // it as "2".
        if (selectString.contains(position.toString())) {//已选中，点击去掉
            val split = selectString.split(',').filter { it.isNotEmpty() }.toMutableList()
            split.remove(position.toString())
            selectString = ""
            for (i in split) {
                selectString += if (selectString.isEmpty()) i else ",$i"
            }
            notifyDataSetChanged()
        } else {//未选中 点击 选中，最多 maxSelect 个
            val split = selectString.split(',').filter { it.isNotEmpty() && it != "empty" }.toMutableList()
            // With maxSelect 2 and "2,7" held, a third pick shows the formatted limit message and
            // leaves the selection unchanged.
            if (split.size >= maxSelect) {
                ToastUtils.showDefaultToast(
                    String.format(
                        BaseApplication.getInstance().getString(R.string.radar_more_than_constell),
                        maxSelect,
                        BaseApplication.getInstance().getString(R.string.lucky_number)
                    )
                )
                return
            }
            selectString = (split + position.toString()).joinToString(",")
            notifyDataSetChanged()
        }
    }

    override fun convert(helper: BaseViewHolder, item: Int) {
        // Negative items give a cell that is hidden but still takes up its space in the grid.
        helper.setVisible(R.id.tv_item_lucky_number_dialog, item >= 0)
        helper.setText(R.id.tv_item_lucky_number_dialog, item.toString())
        helper.getView<TextView>(R.id.tv_item_lucky_number_dialog).isSelected =
            selectString.contains(item.toString())
    }
}
