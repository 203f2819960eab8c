/*
 * Draws each digit string as an image whose drawable id comes from GameRankingUtils, given the
 * digit and the top-three flag.
 */
package com.cyvitix.module.game.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.game.R
import com.daltelor.game.GameRankingUtils

import me.devilsen.czxing.compat.ContextCompat

class GameDetailListRankingAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_game_detail_ranking_num_list, data) {

    var isPreThree = false

    override fun convert(helper: BaseViewHolder, item: String) {
        // Items must be digit strings, since Integer.parseInt throws on anything else; isPreThree
        // is read at bind time, so it has to be set before the data arrives.
        helper.setImageDrawable(
            R.id.iv_ranking_num_pic,
            ContextCompat.getDrawable(
                context,
                GameRankingUtils.getRankingByScore(Integer.parseInt(item), isPreThree)
            )
        )
    }

    fun setIsPreThree(isPre: Boolean = false) {
        isPreThree = isPre
    }

}
