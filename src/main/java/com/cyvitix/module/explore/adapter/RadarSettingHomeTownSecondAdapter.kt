/*
 * Shows each CardBean's card name in the second-level hometown layout; unlike the first-level
 * adapter, it keeps no selection state.
 */
package com.cyvitix.module.explore.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.explore.R
import com.daltelor.entity.CardBean

class RadarSettingHomeTownSecondAdapter(data: MutableList<CardBean>) :
    BaseQuickAdapter<CardBean, BaseViewHolder>(R.layout.item_radar_setting_hometown_second, data) {
    override fun convert(helper: BaseViewHolder, item: CardBean) {
        helper.setText(R.id.tv_item_change_label_detail, item.getCardName())
    }
}
