/*
 * Binds each GiftDrawBean row to the item_gift_draw_coins_confirm layout with gift image, gift
 * name, giver nickname, time, coin amount and count; it keeps no state beyond the list it was
 * given.
 */
package com.cyvitix.module.user.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R
import com.daltelor.entity.GiftDrawBean
import com.daltelor.imageloader.app.ImageLoaderApi

class GiftDrawCoinsConfirmAdapter(data: MutableList<GiftDrawBean>) : BaseQuickAdapter<GiftDrawBean, BaseViewHolder>(R.layout.item_gift_draw_coins_confirm, data) {
    /**
     * The coin text is mibinum followed by the localized R.string.mibi suffix, so 50 shows as "50"
     * plus that suffix, and the count gets an X prefix, so giftNum 3 shows as X3.
     */
    override fun convert(holder: BaseViewHolder, item: GiftDrawBean) {
        //加载礼物
        ImageLoaderApi.loadImage(item.giftImg, holder.getView(R.id.img_item_gift_draw_coins_confirm))
        //例物名称
        holder.setText(R.id.tv_item_gift_draw_coins_name, item.giftName)
        //赠送人昵称
        holder.setText(R.id.tv_item_gift_draw_coins_presenter, item.nickname)
        //获取时间
        holder.setText(R.id.tv_item_gift_draw_coins_time, item.time)
        //送出的米币
        holder.setText(R.id.tv_item_gift_draw_coins_mibi, "${item.mibinum}${context.getString(R.string.mibi)}")
        //礼物个数
        holder.setText(R.id.tv_item_gift_draw_coins_num, "X${item.giftNum}")

    }

}
