/*
 * Binds blood oxygen ranges to rows with a month-day date.
 */
package com.cyvitix.module.ble_huicai.widget.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.bean.BloodOxygenItemBean
import com.cyvitix.module.ble_huicai.ext.toDataString

/**
 *    description : 详细区间血氧
 */
class BloodOxygenItemAdapter : BaseQuickAdapter<BloodOxygenItemBean, BaseViewHolder>(R.layout.item_blood_oxygen_item) {

    override fun convert(holder: BaseViewHolder, item: BloodOxygenItemBean) {
        // A minimum of 94 and maximum of 98 show as "94% - 98%".
        holder.setText(R.id.tvCount, "${item.minBo}% - ${item.maxBo}%")
            .setText(R.id.tvTime, toDataString(item.time, "MM-dd"))
    }

}
