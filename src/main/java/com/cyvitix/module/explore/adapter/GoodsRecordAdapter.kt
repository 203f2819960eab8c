/*
 * Binds each redemption record row with the goods image, the name, the price shown as a deduction
 * in golden gourds, and the creation time. LoadMoreModule supplies paging.
 */
package com.cyvitix.module.explore.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.explore.R
import com.daltelor.entity.MallConvertListBean
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.utils.DateFormatUtils

/**
 * 兑换记录
 */
class GoodsRecordAdapter(data: MutableList<MallConvertListBean>) : BaseQuickAdapter<MallConvertListBean, BaseViewHolder>(R.layout.item_goods_record, data), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: MallConvertListBean) {
        ImageLoaderApi.loadAvatar(item.wurl, helper.getView<ImageView>(R.id.iv_goods))
        helper.setText(R.id.tv_goods_name, item.wname)
        helper.setText(R.id.tv_convert_price, "-" + item.price + context.getString(R.string.golden_gourd))
        // createTime is in seconds and is multiplied by 1000 to get milliseconds, e.g. 60 becomes
        // 60000; the Long multiplier keeps the product in Long range before it is formatted as
        // yyyy-MM-dd HH:mm.
        helper.setText(R.id.tv_time, DateFormatUtils.format(item.createTime*1000.toLong(), "yyyy-MM-dd HH:mm"))
    }
}
