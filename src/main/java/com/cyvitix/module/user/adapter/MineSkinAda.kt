/*
 * Loads each SkinListBean's imageUrl into ivImg with Glide. default_head serves as both
 * placeholder and error image, and all corners are rounded by sm_px_8.
 */
package com.cyvitix.module.user.adapter

import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.user.R
import com.daltelor.entity.SkinListBean
import com.daltelor.utils.SGlideRequestListener
import com.daltelor.utils.transform.GlideRoundTransform

/**
 * No initial list is passed in, so items must be supplied later through the base adapter.
 */
class MineSkinAda : BaseQuickAdapter<SkinListBean, BaseViewHolder>(R.layout.item_mine_skin) {

    override fun convert(holder: BaseViewHolder, item: SkinListBean) {
        val ivImg = holder.getView<ImageView>(R.id.ivImg)

        Glide.with(context).load(item.imageUrl)
            .placeholder(ContextCompat.getDrawable(context, R.mipmap.default_head))
            .error(ContextCompat.getDrawable(context, R.mipmap.default_head))
            .listener(SGlideRequestListener(ivImg, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.FIT_CENTER))
            //设置图片切圆角
            .transform(GlideRoundTransform(context.resources
                .getDimensionPixelSize(R.dimen.sm_px_8), 0, GlideRoundTransform.CornerType.ALL))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(ivImg)
    }

}
