/*
 * Builds a menu where each entry is either a share platform given by item.media or, when media is
 * null, an action chosen by item.type. QQ, Qzone, WeChat, WeChat Moments and Sina each map to
 * their own icon and label. Type 0 and type 1 map to the miyou and club entries, and types 2 to 5
 * map to remove-blacklist, take-black, report and delete.
 */
package com.daltelor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltelor.R
import com.daltelor.entity.ShareMediaBean
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareOtherAdapter(data: MutableList<ShareMediaBean>) : BaseQuickAdapter<ShareMediaBean, BaseViewHolder>(R.layout.item_event_share_other, data) {

    override fun convert(helper: BaseViewHolder, item: ShareMediaBean) {
        // media takes priority: an item with both media and type set is drawn as a platform entry,
        // and its type is ignored.
        if (item.media != null) {
            when (item.media) {
                SHARE_MEDIA.QQ -> {
                    helper.setImageResource(R.id.img_item_share_other, R.mipmap.ic_share_qq)
                    helper.setText(R.id.tv_item_share_other, context.getString(R.string.share_qq))
                }
                SHARE_MEDIA.QZONE -> {
                    helper.setImageResource(R.id.img_item_share_other, R.mipmap.ic_share_qzone)
                    helper.setText(R.id.tv_item_share_other, context.getString(R.string.share_qq_zone))

                }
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
                else -> {
                }
            }
        } else {
            // Type values outside 0 to 5 match no branch and likewise leave the views as they
            // were.
            when (item.type) {
                0 -> {
                    helper.setImageResource(R.id.img_item_share_other, R.mipmap.ic_share_miyou)
                    helper.setText(R.id.tv_item_share_other, context.getString(R.string.miyou))
                }
                1 -> {
                    helper.setImageResource(R.id.img_item_share_other, R.mipmap.ic_share_club)
                    helper.setText(R.id.tv_item_share_other, context.getString(R.string.club))
                }
                2 -> {
                    helper.setImageResource(R.id.img_item_share_other, R.mipmap.ic_more_remove_black)
                    helper.setText(R.id.tv_item_share_other, context.getString(R.string.remove_blacklist))
                }
                3 -> {
                    helper.setImageResource(R.id.img_item_share_other, R.mipmap.ic_more_take_black)
                    helper.setText(R.id.tv_item_share_other, context.getString(R.string.take_black))
                }
                4 -> {
                    helper.setImageResource(R.id.img_item_share_other, R.mipmap.ic_more_report)
                    helper.setText(R.id.tv_item_share_other, context.getString(R.string.report))
                }
                5 -> {
                    helper.setImageResource(R.id.img_item_share_other, R.mipmap.ic_more_delete)
                    helper.setText(R.id.tv_item_share_other, context.getString(R.string.delete_btn_text))
                }

            }
        }
    }
}
