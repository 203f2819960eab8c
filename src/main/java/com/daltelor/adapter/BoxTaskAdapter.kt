/*
 * Renders each task as a single labelled chip whose background, text and colour all switch on the
 * item's device value.
 */
package com.daltelor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltelor.R
import com.daltelor.entity.BoxListBean

class BoxTaskAdapter(data: MutableList<BoxListBean.TaskBean>) :
    BaseQuickAdapter<BoxListBean.TaskBean, BaseViewHolder>(R.layout.item_box_task, data) {

    override fun convert(helper: BaseViewHolder, item: BoxListBean.TaskBean) {

        // When device is 1, the title is wrapped in >> and <<, and the chip gets the
        // download-button background and 222222 text; any other value keeps the plain title on the
        // stroke background with BABABA text.
        helper.setBackgroundResource(
            R.id.tv_task,
            if (item.device == 1) R.drawable.bg_game_download_16_btn else R.drawable.corner_bababa_16_stroke_tran_bg
        )
        helper.setText(R.id.tv_task, if (item.device == 1) ">>" + item.title + "<<" else item.title)
        helper.setTextColorRes(R.id.tv_task, if (item.device == 1) R.color.color_222222 else R.color.color_BABABA)
    }
}
