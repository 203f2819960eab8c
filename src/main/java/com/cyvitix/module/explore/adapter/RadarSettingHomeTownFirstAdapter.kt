/*
 * Lists CardBean hometown options and marks selected the one whose card name equals the
 * MeetSettingInfo's meetFellow value.
 */
package com.cyvitix.module.explore.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.explore.R
import com.daltelor.entity.CardBean
import com.daltelor.entity.MeetSettingInfo

class RadarSettingHomeTownFirstAdapter(
    data: MutableList<CardBean>,
    bean: MeetSettingInfo?
) :
    BaseQuickAdapter<CardBean, BaseViewHolder>(R.layout.item_radar_setting_hometown_first, data) {
    /**
     * The nullable argument is unwrapped with !!, so null throws at construction; assigning beans
     * later changes the selected row on the next rebind.
     */
    var beans: MeetSettingInfo = bean!!

    override fun convert(helper: BaseViewHolder, item: CardBean) {
        helper.setText(R.id.tv_item_change_label_detail, item.getCardName())
        helper.getView<TextView>(R.id.tv_item_change_label_detail).isSelected =
            beans.getMeetFellow() == item.getCardName()
    }
}
