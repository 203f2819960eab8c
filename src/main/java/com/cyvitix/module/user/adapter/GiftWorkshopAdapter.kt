/*
 * Binds GiftBean items to the gift workshop cell: name, image and a price label. The price view is
 * hidden when isFree() is true and shown otherwise, and its text is set in both cases.
 */
package com.cyvitix.module.user.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R
import com.daltelor.entity.GiftBean
import com.daltelor.formatZeroToString
import com.daltelor.imageloader.app.ImageLoaderApi

class GiftWorkshopAdapter(data: MutableList<GiftBean>) :
    BaseQuickAdapter<GiftBean, BaseViewHolder>(R.layout.item_gift_workshop, data) {
    override fun convert(helper: BaseViewHolder, item: GiftBean) {
        //如果是免费礼物
        if (item.isFree()) {
            //就隐藏
            helper.getView<TextView>(R.id.tv_item_gift_workshop_price).visibility = View.GONE
        } else {
            // Visibility is set in both branches because RecyclerView reuses item views; setting
            // only GONE would leave later priced items hidden.
            helper.getView<TextView>(R.id.tv_item_gift_workshop_price).visibility =
                View.VISIBLE
        }
        //礼物的名称
        helper.setText(R.id.tv_item_gift_workshop_name, item.name)
        //礼物的价格
        helper.setText(
            R.id.tv_item_gift_workshop_price,
            formatZeroToString(item.price) + "米币"
        )
        //加载图片
        ImageLoaderApi.loadImage(item.image, helper.getView(R.id.img_item_gift_workshop))
    }
}
