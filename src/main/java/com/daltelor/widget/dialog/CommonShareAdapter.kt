/*
 * Binds ShareMediaBean items to item_common_share rows, setting one icon and one label per row
 * from the item's media or, if media is absent, its type.
 */
package com.daltelor.widget.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltelor.R
import com.daltelor.entity.ShareMediaBean
import com.umeng.socialize.bean.SHARE_MEDIA

class CommonShareAdapter(data: MutableList<ShareMediaBean>)
    : BaseQuickAdapter<ShareMediaBean, BaseViewHolder>(R.layout.item_common_share, data) {

    override fun convert(helper: BaseViewHolder, item: ShareMediaBean) {
        // A non-null media takes precedence over type: the four listed SHARE_MEDIA values get
        // their own icon and label. Any other media sets nothing, so the row keeps whatever the
        // layout or a recycled row left.
        if (item.media != null) {
            when (item.media) {
                SHARE_MEDIA.QQ -> {
                    helper.setImageResource(R.id.img_item_share_other, R.mipmap.ic_share_qq)
                    helper.setText(R.id.tv_item_share_other, "QQ")
                }
                SHARE_MEDIA.WEIXIN -> {
                    helper.setImageResource(R.id.img_item_share_other, R.mipmap.ic_share_wechat)
                    helper.setText(R.id.tv_item_share_other, "微信朋友")
                }
                SHARE_MEDIA.SINA -> {
                    helper.setImageResource(R.id.img_item_share_other, R.mipmap.ic_share_sina)
                    helper.setText(R.id.tv_item_share_other, "微博")
                }
                SHARE_MEDIA.WEIXIN_CIRCLE -> {
                    helper.setImageResource(R.id.img_item_share_other, R.mipmap.ic_share_wechat_pyq)
                    helper.setText(R.id.tv_item_share_other, "朋友圈")
                }
                else -> {
                }
            }
        } else if (item.type == 0) {
            // Reached only when media is null; type 0 uses the R.string.miyou label, and other
            // types set nothing.
            helper.setImageResource(R.id.img_item_share_other, R.mipmap.ic_share_miyou)
            helper.setText(R.id.tv_item_share_other, context.getString(R.string.miyou))
        }
    }
}
