/*
 * Binds each SkinListBean to an item_skin_list row. It loads the item's image with rounded corners
 * and a default head fallback, then sets the install-or-price label and the hot badge.
 */
package com.cyvitix.module.ble_huicai.widget.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.ext.float2Str
import com.daltelor.entity.SkinListBean
import com.daltelor.utils.SGlideRequestListener
import com.daltelor.utils.transform.GlideRoundTransform
import com.bumptech.glide.load.engine.DiskCacheStrategy

class SkinListAda : BaseQuickAdapter<SkinListBean, BaseViewHolder>(R.layout.item_skin_list) {
    override fun convert(holder: BaseViewHolder, item: SkinListBean) {
        val ivSkin = holder.getView<ImageView>(R.id.ivSkin)
        // default_head serves as both placeholder and error image. The listener is given
        // CENTER_CROP for the error case and FIT_CENTER for a loaded image. RESOURCE caches the
        // transformed result on disk.
        Glide.with(context)
            .load(item.imageUrl)
            .placeholder(ContextCompat.getDrawable(context, R.mipmap.default_head))
            .error(ContextCompat.getDrawable(context, R.mipmap.default_head))
            .listener(
                SGlideRequestListener(
                    view = ivSkin, errorScaleType = ImageView.ScaleType.CENTER_CROP,
                    resourceScaleType = ImageView.ScaleType.FIT_CENTER
                )
            )
            .transform(GlideRoundTransform(context.resources.getDimensionPixelSize(R.dimen.sm_px_16),
                0, GlideRoundTransform.CornerType.ALL))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(ivSkin)
        // A row shows the install label if feeType is 1 or canInstall is 1. Otherwise it shows the
        // price.
        if (item.feeType == 1 || item.canInstall == 1) {
            holder.setText(R.id.tvInstall, "安装")
        } else {
            // price is divided by 100 in Float before float2Str formats it, so 1990 becomes 19.9.
            holder.setText(R.id.tvInstall, "￥"+(item.price/100f).float2Str())
        }
        // ignoreCase is false, so only the exact "hot" shows the badge. setVisible hides the badge
        // but keeps its space.
        holder.setVisible(R.id.ivHot,item.tag.equals("hot",false))

    }
}
