/*
 * Binds each game match into a list row that supports load-more paging. convert loads the icon
 * through Glide with a rounded transform. It then builds the name, entry window, champion reward
 * and entry cost texts, choosing each label from a numeric type field on the bean.
 */
package com.cyvitix.module.game.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.game.R
import com.daltelor.entity.GameMatchListBean
import com.daltelor.utils.DateFormatUtils
import com.daltelor.utils.SGlideRequestListener
import com.daltelor.utils.transform.GlideRoundTransform

/**
 *  描述 游玩赛事列表适配器
 */
class GameMatchListAdapter(data: MutableList<GameMatchListBean>) : BaseQuickAdapter<GameMatchListBean, BaseViewHolder>(R.layout.item_main_game_match_list, data), LoadMoreModule {

    /**
     * Every view is set on each bind, so a recycled row keeps no text or image from its previous
     * match.
     */
    override fun convert(helper: BaseViewHolder, item: GameMatchListBean) {
        val gameImg = helper.getView<ImageView>(R.id.iv_game_pic)
        Glide.with(context)
                .load(item.icon)
                .placeholder(ContextCompat.getDrawable(context, R.mipmap.default_head))
                .error(ContextCompat.getDrawable(context, R.mipmap.default_head))
                .listener(SGlideRequestListener(gameImg, ImageView.ScaleType.FIT_XY, ImageView.ScaleType.FIT_XY))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(GlideRoundTransform(context.resources.getDimensionPixelSize(R.dimen.sm_px_8), 0, GlideRoundTransform.CornerType.BOTTOM_LEFT))
                .into(gameImg)
        // raceType 1 selects the timed challenge label, and any other value, including unset ones,
        // selects the arena label.
        helper.setText(R.id.tv_match_name, item.name + "(${if (item.raceType == 1) "限时挑战赛" else "擂台争霸赛"})")
        // Both ends use the month/day hour:minute pattern, so the window shows no year.
        helper.setText(R.id.tv_time, "入场：${DateFormatUtils.format(item.startTime, "MM/dd HH:mm")}-${DateFormatUtils.format(item.endTime, "MM/dd HH:mm")}")
        // Wallet type 2 means diamonds, here and in the entry cost below, and every other value
        // shows the gold gourd unit.
        helper.setText(R.id.tv_winner_hooroo, "冠军：${item.championReward}${if (item.rewardWalletType == 2) "钻石" else "金葫芦"}")
        helper.setText(R.id.tv_right_winner, "${item.joinCost}${if (item.joinCostWalletType == 2) "钻石" else "金葫芦"}")
    }
}
