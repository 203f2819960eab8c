/*
 * Shows game choices, with checkId marking the selected game; setting checkId redraws every row.
 * An item with gid 0 shows a container and no image. Any other gid loads its background into one
 * of two image views, depending on whether it is the selected game. The selected row also shows a
 * background and a marker.
 */
package com.daltelor.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daltelor.R
import com.daltelor.entity.GameListBean
import com.daltelor.imageloader.app.ImageLoaderApi

class ScreenGameRoomAdapter(data: MutableList<GameListBean>) : BaseQuickAdapter<GameListBean, BaseViewHolder>(R.layout.item_screen_game_room, data) {


    var checkId = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(helper: BaseViewHolder, item: GameListBean) {
        // Resets visibility first, because holders are reused and may still carry another item's
        // state.
        helper.setVisible(R.id.img_game_img, false)
        helper.setVisible(R.id.img_game_img2, false)
        helper.setGone(R.id.cl_all_container, true)

        if (item.gid == 0) {
            helper.setGone(R.id.cl_all_container, false)
        } else {
            helper.setVisible(R.id.img_game_img2, true)
            if (item.gid == checkId) {
                helper.setVisible(R.id.img_game_img, false)
                ImageLoaderApi.loadAvatar(item.background, helper.getView<ImageView>(R.id.img_game_img2))
            } else {
                helper.setVisible(R.id.img_game_img, true)
                ImageLoaderApi.loadAvatar(item.background, helper.getView<ImageView>(R.id.img_game_img))
            }
        }

        helper.setGone(R.id.iv_bg, item.gid != checkId)

        helper.setGone(R.id.iv_take, item.gid != checkId)

        helper.setText(R.id.tv_name, item.gname)
    }


}
