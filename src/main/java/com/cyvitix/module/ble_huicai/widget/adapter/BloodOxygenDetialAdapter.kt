/*
 * Binds blood oxygen samples to rows showing the reading and its start time.
 */
package com.cyvitix.module.ble_huicai.widget.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.room.bean.SpoDataBean
import com.cyvitix.module.ble_huicai.ext.toDataString

/**
 *    description : 血氧详情
 */
class BloodOxygenDetialAdapter : BaseQuickAdapter<SpoDataBean, BaseViewHolder>(R.layout.item_blood_oxygen_detail) {

    override fun convert(holder: BaseViewHolder, item: SpoDataBean) {
        // An spo2 of 97 shows as "97 %", with a space, and beginTime is formatted as hours and
        // minutes.
        holder
            .setText(R.id.tvCount, "${item.spo2} %")
            .setText(R.id.tvTime, toDataString(item.beginTime, "HH:mm"))
    }

}
