package com.cyvitix.module.ble_huicai.ui.test

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.ble_huicai.R

/**
 * The test screen's buttons: one card per TestBean, showing its name.
 */
class TestAdapter : BaseQuickAdapter<TestBean, BaseViewHolder>(R.layout.item_test) {
    override fun convert(holder: BaseViewHolder, item: TestBean) {
        holder.setText(R.id.tvName, item.name)
    }
}
