/*
 * Shows game room join applications in a load-more list laid out as one rounded card. The first
 * row has rounded top corners, the last row has rounded bottom corners and a bottom margin, middle
 * rows are plain white, and a sole item is rounded on every corner. The status value picks what
 * the row shows: status 1 shows the refuse and accept buttons, while 2 and 3 show a text result.
 * Because holders are recycled, every bind sets margins, background and divider again.
 */
package com.cyvitix.module.message.adapter

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.message.R
import com.daltelor.entity.GameRoomApplyUserBean
import com.daltelor.imageloader.app.ImageLoaderApi

class GameRoomApplyListAdapter(data: MutableList<GameRoomApplyUserBean>) :
    BaseQuickAdapter<GameRoomApplyUserBean, BaseViewHolder>(R.layout.item_game_room_apply, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: GameRoomApplyUserBean) {
        holder.setText(R.id.tv_name, item.applyName)

        ImageLoaderApi.loadAvatar(item.applyImg, holder.getView<ImageView>(R.id.civ_head))
        // All three controls are hidden first so that a recycled holder does not keep the previous
        // row's state; a status other than 1, 2 or 3 leaves all three hidden.
        holder.setGone(R.id.tv_status, true)
        holder.setGone(R.id.tv_refuse, true)
        holder.setGone(R.id.tv_ok, true)
        if (item.status == 1){
            holder.setGone(R.id.tv_refuse, false)
            holder.setGone(R.id.tv_ok, false)
        }else if (item.status == 2){
            holder.setGone(R.id.tv_status, false)
            holder.setText(R.id.tv_status, "申请已通过")
        }else if (item.status == 3){
            holder.setGone(R.id.tv_status, false)
            holder.setText(R.id.tv_status, "申请已拒绝")
        }



        val rlParams = holder.getView<RelativeLayout>(R.id.cl_parent).layoutParams as RecyclerView.LayoutParams
        // getItemPosition looks the item up in data, so equal items resolve to the first match; it
        // is called up to three times per bind.
        holder.getView<View>(R.id.vv_line).visibility = if (getItemPosition(item) == itemCount -1) View.GONE else View.VISIBLE
        // The last-row check runs first, so a single item takes this branch, and the block below
        // then overrides its background.
        if (getItemPosition(item) == itemCount -1){
            rlParams.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.sm_px_24)
            rlParams.topMargin = context.resources.getDimensionPixelSize(R.dimen.sm_px_0)
            holder.getView<RelativeLayout>(R.id.cl_parent).background = ContextCompat.getDrawable(context, R.drawable.corner_ffffff_8_bg_down)
        }else if (getItemPosition(item) == 0){
            holder.getView<RelativeLayout>(R.id.cl_parent).background = ContextCompat.getDrawable(context, R.drawable.corner_ffffff_8_bg_up)
            rlParams.topMargin = context.resources.getDimensionPixelSize(R.dimen.sm_px_8)
            // Both margins are set explicitly in every branch, because recycled params may still
            // carry margins from another position.
            rlParams.bottomMargin = 0
        }else{
            holder.getView<RelativeLayout>(R.id.cl_parent).setBackgroundColor(ContextCompat.getColor(context,R.color.white))
            rlParams.topMargin = 0
            rlParams.bottomMargin = 0
        }

        // A sole item keeps the last-row margins set above, but gets all corners rounded and no
        // divider.
        if (data.size == 1){
            holder.getView<RelativeLayout>(R.id.cl_parent).background = ContextCompat.getDrawable(context, R.drawable.corner_ffffff_8_bg)
            holder.getView<View>(R.id.vv_line).visibility = View.GONE
        }




        // The params are assigned back so that the changed margins take effect in layout.
        holder.getView<RelativeLayout>(R.id.cl_parent).layoutParams = rlParams
    }
}
