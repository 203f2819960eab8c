/*
 * Shows game modes as labels in which only the mode whose mid equals checkId is enabled, so its
 * enabled style marks the chosen mode.
 */
package com.cyvitix.module.game.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.game.R
import com.daltelor.entity.GameModeBean

class GameModeAdapter(data: MutableList<GameModeBean>) : BaseQuickAdapter<GameModeBean, BaseViewHolder>(R.layout.item_game_mode, data) {

    /**
     * Setting this redraws every row, and 0 selects nothing unless some mode has mid 0.
     */
    var checkId = 0
        set(value) {
            field = value
            this.notifyDataSetChanged()
        }


    override fun convert(helper: BaseViewHolder, item: GameModeBean) {
        val tvMode = helper.getView<TextView>(R.id.tv_mode)
        tvMode.isEnabled = item.mid == checkId
        helper.setText(R.id.tv_mode, item.gameMode)
    }
}
