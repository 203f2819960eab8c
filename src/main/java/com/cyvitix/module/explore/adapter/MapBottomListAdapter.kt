/*
 * Binds map news rows with title, image, nickname and start time. The image height is recomputed
 * on every bind from the screen width so the image scales with the row. LoadMoreModule supplies
 * paging.
 */
package com.cyvitix.module.explore.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.explore.R
import com.daltelor.entity.MapNewsBean
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.utils.DateFormatUtils
import com.daltelor.utils.DisplayUtil
import com.daltelor.widget.RoundedImageView

class MapBottomListAdapter(data: MutableList<MapNewsBean>) : BaseQuickAdapter<MapNewsBean, BaseViewHolder>(R.layout.item_map_bottom_list, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MapNewsBean) {
        holder.setText(R.id.tv_content, item.title)
        // The usable width is the screen width minus the sm_px_32 dimension, e.g. 1080 - 32 = 1048
        // px if that dimension resolves to 32 px.
        val width: Int = DisplayUtil.getScreenWidth() - context.getResources().getDimensionPixelSize(R.dimen.sm_px_32)
        // Keep the image at a 343:160 aspect ratio
        val imgHeight = (width / 343.0 * 160).toInt()
        // For a width of 1048 this gives 1048 / 343 * 160 ≈ 488.9, truncated to 488. The height is
        // set before the image loads and is reapplied on every bind for recycled views.
        holder.getView<RoundedImageView>(R.id.iv_photo).layoutParams.height = imgHeight
        ImageLoaderApi.loadAvatar(item.img, holder.getView<ImageView>(R.id.iv_photo))
        holder.setText(R.id.tv_name, item.nickname)
        holder.setText(R.id.tv_time, DateFormatUtils.getConLogTime(item.startTime))
    }
}
