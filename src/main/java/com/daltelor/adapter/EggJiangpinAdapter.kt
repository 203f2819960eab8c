/*
 * Shows prize cards, each with an image resource, a title and a caption built from a localized
 * template.
 */
package com.daltelor.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltelor.R
import com.daltelor.entity.EggJiangPinBean

class EggJiangpinAdapter(data: MutableList<EggJiangPinBean>) :
    BaseQuickAdapter<EggJiangPinBean, BaseViewHolder>(R.layout.item_egg_jiangpin, data) {

    override fun convert(helper: BaseViewHolder, item: EggJiangPinBean) {
        helper.setImageResource(R.id.img_egg_jiangpin, item.resId)
        helper.setText(R.id.tv_jiangpin, item.title)
        // The template's #1$# placeholder is replaced with the item's jinhuluCount, so a count of
        // 5 puts "5" in the caption.
        helper.setText(
            R.id.tv_name,
            context.getString(R.string.egg_jiangpin_show_hooroo).replace("#1$#", item.jinhuluCount.toString())
        )

        //修改item 位置
        val params = helper.itemView.layoutParams as RecyclerView.LayoutParams
        // Only the first card gets the sm_px_16 left margin, and every card gets sm_px_4 on the
        // right; the params are cast to RecyclerView.LayoutParams because the row lives in a
        // RecyclerView.
        params.leftMargin = context.resources.getDimensionPixelSize(if (helper.adapterPosition == 0) R.dimen.sm_px_16 else R.dimen.sm_px_0)
        params.rightMargin = context.resources.getDimensionPixelSize(R.dimen.sm_px_4)
        // Reassigning layoutParams makes the view apply the changed margins.
        helper.itemView.layoutParams = params
    }
}
