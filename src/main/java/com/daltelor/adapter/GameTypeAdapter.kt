/*
 * Lists card types, writing each card's cardName into the row's tv_watch_name label and nothing
 * else.
 */
package com.daltelor.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltelor.R
import com.daltelor.entity.CardBean

class GameTypeAdapter(data: MutableList<CardBean>) :
    BaseQuickAdapter<CardBean, BaseViewHolder>(R.layout.item_game_type, data) {

    override fun convert(helper: BaseViewHolder, item: CardBean) {
        helper.setText(R.id.tv_watch_name, item.cardName)
    }
}
