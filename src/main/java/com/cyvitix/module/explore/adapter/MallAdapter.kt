/*
 * Binds each mall goods row with the image, the name, and the price in golden gourds.
 * LoadMoreModule supplies paging.
 */
package com.cyvitix.module.explore.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.explore.R
import com.daltelor.entity.MallGoodsListBean
import com.daltelor.imageloader.app.ImageLoaderApi

/**
 * 商城商品列表
 */
class MallAdapter(data: MutableList<MallGoodsListBean>) : BaseQuickAdapter<MallGoodsListBean, BaseViewHolder>(R.layout.item_mall_list, data), LoadMoreModule {
    override fun convert(helper: BaseViewHolder, item: MallGoodsListBean) {
        ImageLoaderApi.loadAvatar(item.wurl, helper.getView<ImageView>(R.id.iv_top_left))
        helper.setText(R.id.tv_name, item.wname)
        helper.setText(R.id.tv_jiangpin, item.price.toString() + context.getString(R.string.golden_gourd))
        // When num is 0 the button is greyed out and disabled and tv_status is shown. Any nonzero
        // num keeps the button enabled and hides tv_status.
        helper.setBackgroundResource(R.id.tv_btn, if (item.num == 0) R.drawable.corner_f3f3f3_8_bg else R.drawable.bg_game_download_btn)
        helper.setEnabled(R.id.tv_btn, item.num != 0)
        helper.setGone(R.id.tv_status, item.num != 0)
    }
}
