/*
 * Binds one ranking row per GameRankingListBean with avatar, nickname and score, plus a nested
 * horizontal list that draws the rank as digit images through GameDetailListRankingAdapter. Each
 * bind builds a fresh inner adapter, sets its top-three flag, then gives it the rank's digits.
 * LoadMoreModule adds paging.
 */
package com.cyvitix.module.game.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.game.R
import com.daltelor.entity.GameRankingListBean
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.manager.TokenManager

class GameDetailListAdapter(data: MutableList<GameRankingListBean>) :
    BaseQuickAdapter<GameRankingListBean, BaseViewHolder>(R.layout.item_game_detail_ranking, data),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GameRankingListBean) {
        // The own-row marker and its background show only when the row's uid matches
        // TokenManager's uid and the row is the first data row after any headers; if either check
        // fails, both are hidden.
        holder.setGone(
            R.id.iv_my_icon,
            !(item.getUid() == TokenManager.getInstance().getUid()) || !(holder.adapterPosition - headerLayoutCount == 0)
        )
        holder.setGone(
            R.id.vv_my_bg,
            !(item.getUid() == TokenManager.getInstance().getUid()) || !(holder.adapterPosition - headerLayoutCount == 0)
        )
        ImageLoaderApi.loadAvatar(item.getImageurl(), holder.getView<ImageView>(R.id.civ_user_head))
        holder.setText(R.id.tv_user_name, item.getNickname())
        holder.setText(R.id.tv_score, item.getSore().toString())
        val rv_ranking_num = holder.getView<RecyclerView>(R.id.rv_ranking_num)
        rv_ranking_num.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val rankingNumAdapter = GameDetailListRankingAdapter(ArrayList<String>())
        rv_ranking_num.adapter = rankingNumAdapter
        // The flag is set before setNewInstance so the digits bind with it. Rank 7 becomes "07",
        // and split("") adds empty ends that the filter drops, giving ["0","7"]; rank 123 gives
        // three digits.
        rankingNumAdapter.setIsPreThree(item.getRank_no() <= 3)
        // One entry per digit of the rank, padded to at least two digits
        rankingNumAdapter.setNewInstance(
            (if (item.getRank_no() < 10) "0" + item.getRank_no() else item.getRank_no().toString())
                .split("").filter { (!it.isNullOrEmpty()) }.toMutableList()
        )
    }

}
