/*
 * Shows a list of games as rounded cover images with titles, and highlights the title of the row
 * at currentSelected. Images load through Glide with a default placeholder and error image, a
 * listener given CENTER_CROP and FIT_XY, an sm_px_8 round transform and resource disk caching.
 * Setting currentSelected redraws every row, so moving the highlight needs only an index
 * assignment.
 */
package com.daltelor.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltelor.R
import com.daltelor.entity.GameListBean
import com.daltelor.utils.SGlideRequestListener
import com.daltelor.utils.transform.GlideRoundTransform

class FitnessListAdapter(data: MutableList<GameListBean>) :
    BaseQuickAdapter<GameListBean, BaseViewHolder>(R.layout.item_fitness, data) {

    /**
     * Zero-based position of the highlighted item; a value outside the list highlights nothing.
     */
    var currentSelected: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: GameListBean) {
        val view = helper.getView<ImageView>(R.id.iv_pic)
        Glide.with(context)
            .load(item.background)
            .placeholder(ContextCompat.getDrawable(context, R.mipmap.default_head))
            .error(ContextCompat.getDrawable(context, R.mipmap.default_head))
            .listener(SGlideRequestListener(view, ImageView.ScaleType.CENTER_CROP, ImageView.ScaleType.FIT_XY))
            .transform(GlideRoundTransform(context.resources.getDimensionPixelSize(R.dimen.sm_px_8), 0))
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(view)

        helper.setText(R.id.tv_title, item.gname)
        // The row whose position matches currentSelected gets the F69346 title colour and all
        // others get 222222, which also resets recycled rows.
        helper.setTextColor(
            R.id.tv_title,
            ContextCompat.getColor(
                context,
                if (getItemPosition(item) == currentSelected) R.color.color_F69346
                else R.color.color_222222
            )
        )
    }
}
