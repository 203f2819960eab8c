/*
 * Lists game rooms, each row with a blurred cover, tag and lock icons, room id, game name and a
 * nested one-row grid of seats. convert builds the seat list from the members, inserts versus
 * markers, sizes a GridLayoutManager to that list and hands the list to a new
 * GameRoomPersonAdapter. spanCount and mColumnSpacing are adapter fields rewritten on every bind.
 * The single itemDecoration that every nested grid shares reads them.
 */
package com.cyvitix.module.game.adapter

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.game.R
import com.daltelor.entity.GameRoomListBean
import com.daltelor.utils.GlideBlurTransformation
import com.daltelor.utils.KLog

/**
 *  描述 游戏对战首页房间列表适配器
 */
class GameRoomListAdapter(data: MutableList<GameRoomListBean>) : BaseQuickAdapter<GameRoomListBean, BaseViewHolder>(R.layout.item_main_game_room_list, data), LoadMoreModule {

    /**
     * The decoration uses this only when a grid has no GridLayoutManager.
     */
    var spanCount = 0

    var mColumnSpacing = 0

    /**
     * Splits mColumnSpacing so that every gap between neighbours equals it and the outer edges get
     * none. With spacing 10 and 5 columns, column 0 gets left 0 and right 8, column 1 gets left 2
     * and right 6, and column 4 gets left 8 and right 0. That gives 8 + 2 = 6 + 4 = 10.
     */
    var itemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Reads the span count of this row's own grid at layout time. That value is always at
            // least 5, so the modulo never divides by zero.
            val rowSpanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: spanCount
            val column = parent.getChildAdapterPosition(view) % rowSpanCount
            //计算这个child 左侧偏移
            outRect.left  = mColumnSpacing * column / rowSpanCount
            //计算这个child 右侧偏移
            outRect.right = mColumnSpacing - (column + 1) * mColumnSpacing / rowSpanCount
        }
    }

    override fun convert(helper: BaseViewHolder, item: GameRoomListBean) {
        (context as AppCompatActivity).runOnUiThread {
            Glide.with(context)
                    .asBitmap()
                    .load(item.gameImg)
                    .apply(RequestOptions().transform(CenterCrop(), GlideBlurTransformation(context)))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(helper.getView<ImageView>(R.id.iv_game_pic))
        }

        // The tag is hidden first so a recycled row loses its old tag. Only roomLabel 1 (custom)
        // and 2 (hot) show it again with their own icon.
        helper.setGone(R.id.iv_type, true)
        helper.setGone(R.id.iv_key, !item.isLock)
        if (item.roomLabel == 1) {
            helper.setGone(R.id.iv_type, false)
            helper.setImageDrawable(R.id.iv_type, ContextCompat.getDrawable(context, R.mipmap.game_customer_tag_icon))
        } else if (item.roomLabel == 2) {
            helper.setGone(R.id.iv_type, false)
            helper.setImageDrawable(R.id.iv_type, ContextCompat.getDrawable(context, R.mipmap.game_hot_tag_icon))
        }
        helper.setText(R.id.tv_room_num, context.getString(R.string.game_room_id) + "  " + item.roomId)
        helper.setText(R.id.tv_game_name, item.gameName)


        // Works on a copy, so the markers inserted below leave item.roomMember unchanged.
        val data = ArrayList<GameRoomListBean.RoomMember>()
        data.addAll(item.roomMember)

        // A two-seat room gets one marker at index 1, so [A, B] becomes [A, marker, B]. Otherwise,
        // when fightMode is 1, a marker goes before each member whose team differs from the
        // previous one's, so teams [1, 1, 2, 2] give [A, B, marker, C, D].
        if (item.fightMode == 1 || item.maxNum == 2) {
            if (item.maxNum == 2) {
                data.add(1, GameRoomListBean().RoomMember(true))
            } else {
                val dataCopy = ArrayList<GameRoomListBean.RoomMember>()
                for ((index, member) in data.withIndex()) {
                    if (index == 0) {
                        dataCopy.add(data[index])
                    } else {
                        if (member.team != data[index - 1].team) {
                            dataCopy.add(GameRoomListBean().RoomMember(true))
                        }
                        dataCopy.add(data[index])
                    }
                }
                data.clear()
                data.addAll(dataCopy)
            }
        }
        // Uses at least 5 columns and grows to the seat count, so all seats fit one row: 3 seats
        // use 5 columns and 7 seats use 7.
        spanCount = if (data.size > 5) data.size else 5
        val manager = GridLayoutManager(context, spanCount)
        KLog.a("list.size++++++++++" + data.size)
        helper.getView<RecyclerView>(R.id.rv_head).layoutManager = manager
        mColumnSpacing = context.resources.getDimensionPixelSize(com.daltelor.R.dimen.sm_px_2)
        // Removing before adding keeps the shared decoration attached only once when this grid is
        // rebound.
        if (helper.getView<RecyclerView>(R.id.rv_head).itemDecorationCount > 0) {
            helper.getView<RecyclerView>(R.id.rv_head).removeItemDecoration(itemDecoration)
        }
        helper.getView<RecyclerView>(R.id.rv_head).addItemDecoration(itemDecoration)
        val personAdapter = GameRoomPersonAdapter(ArrayList())
        helper.getView<RecyclerView>(R.id.rv_head).adapter = personAdapter
        personAdapter.setNewInstance(data)
    }



}
