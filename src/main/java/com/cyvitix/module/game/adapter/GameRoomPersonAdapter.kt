/*
 * Draws one seat of a room row as a versus marker, an empty-seat add icon or the member's avatar.
 * Both image views are hidden first and only the one for the chosen case is shown again, so
 * recycled cells carry nothing over.
 */
package com.cyvitix.module.game.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.game.R
import com.daltelor.entity.GameRoomListBean
import com.daltelor.imageloader.app.ImageLoaderApi

/**
 * 描述 游戏对战首页房间列表 人员适配器
 */
class GameRoomPersonAdapter(data: MutableList<GameRoomListBean.RoomMember>) : BaseQuickAdapter<GameRoomListBean.RoomMember, BaseViewHolder>(R.layout.item_game_room_person, data) {
    override fun convert(helper: BaseViewHolder, item: GameRoomListBean.RoomMember) {
        helper.setGone(R.id.iv_head, true)
        helper.setGone(R.id.iv_add_or_vs, true)
        // isVs is checked first, so a marker draws as versus whatever its uid. After that, a uid
        // of 0 means an empty seat.
        when {
            item.isVs -> {
                helper.setGone(R.id.iv_add_or_vs, false)
                helper.setImageDrawable(R.id.iv_add_or_vs, ContextCompat.getDrawable(context, R.mipmap.game_vs_icon))
            }

            item.uid == 0 -> {
                helper.setGone(R.id.iv_add_or_vs, false)
                helper.setImageDrawable(R.id.iv_add_or_vs, ContextCompat.getDrawable(context, R.mipmap.game_add_icon))
            }
            else -> {
                helper.setGone(R.id.iv_head, false)
                ImageLoaderApi.loadAvatar(item.img, helper.getView<ImageView>(R.id.iv_head))
            }
        }
    }
}
