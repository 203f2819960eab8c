/*
 * Lists map filter options, each with an icon chosen from its type through MapScreenBean.getResId,
 * its name, and a check mark shown while isChecked is true.
 */
package com.daltelor.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltelor.R
import com.daltelor.entity.MapScreenBean

class MapEyeAdapter(data: MutableList<MapScreenBean>) :
    BaseQuickAdapter<MapScreenBean, BaseViewHolder>(R.layout.item_map_screen, data) {

    /**
     * Counts checked entries by walking the whole list on each call; an empty list gives 0.
     */
    fun getSelectedCount(): Int {
        var count = 0
        for (item in data) {
            if (item.isChecked)
                count++
        }
        return count
    }

    override fun convert(helper: BaseViewHolder, item: MapScreenBean) {
        helper.setImageDrawable(
                R.id.img_item_share_other,
                ContextCompat.getDrawable(context, MapScreenBean.getResId(item.type)))
        helper.setText(R.id.tv_item_share_other, item.name)

        helper.setGone(R.id.iv_is_checked, !item.isChecked)
    }


}
