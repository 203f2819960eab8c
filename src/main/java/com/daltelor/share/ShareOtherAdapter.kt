/*
 * Renders each share target as an icon and a label in the share grid. Items are SHARE_MEDIA
 * values, and convert maps each one to its drawable and string resources.
 */
package com.daltelor.share

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltelor.R
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 类描述(Describe)：分享平台列表适配器
 */
class ShareOtherAdapter(data: MutableList<SHARE_MEDIA>) :
    BaseQuickAdapter<SHARE_MEDIA, BaseViewHolder>(R.layout.item_share_other, data) {

    override fun convert(helper: BaseViewHolder, item: SHARE_MEDIA) {
        // Only WEIXIN, WEIXIN_CIRCLE, SINA and QQ have a mapping, which matches the four values
        // ShareDialogFragment adds. Any other value falls into the empty branch and shows whatever
        // the item layout or a recycled holder last displayed.
        when (item) {
            SHARE_MEDIA.WEIXIN -> {
                helper.setImageResource(R.id.img_item_share_other, R.mipmap.ic_share_wechat)
                helper.setText(R.id.tv_item_share_other, context.getString(R.string.share_wechat_friend))
            }
            SHARE_MEDIA.WEIXIN_CIRCLE -> {
                helper.setImageResource(R.id.img_item_share_other, R.mipmap.ic_share_wechat_pyq)
                helper.setText(R.id.tv_item_share_other, context.getString(R.string.wechat_circle))
            }
            SHARE_MEDIA.SINA -> {
                helper.setImageResource(R.id.img_item_share_other, R.mipmap.ic_share_sina)
                helper.setText(R.id.tv_item_share_other, context.getString(R.string.share_sina))
            }
            SHARE_MEDIA.QQ -> {
                helper.setImageResource(R.id.img_item_share_other, R.mipmap.ic_share_qq)
                helper.setText(R.id.tv_item_share_other, context.getString(R.string.share_qq))
            }
            else -> {
            }
        }
    }
}
