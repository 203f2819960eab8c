/*
 * Binds a horizontal row of hot games: cover image, name, up to two labels, and an action button
 * chosen by the game's make and isMake flags and routed to a
 * GameListAdapter.GameListClickListener. It also keeps a download record in preferences under
 * "download_game_ids". isLoaded reads that record and addDownloadedId appends to it, and both
 * match ids through containsGid.
 */
package com.cyvitix.module.game.adapter

import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.game.R
import com.daltelor.entity.GameListBean
import com.daltelor.utils.PreferencesUtils
import com.daltelor.utils.SGlideRequestListener
import com.daltelor.utils.transform.GlideRoundTransform

class GameHotListAdapter(data: MutableList<GameListBean>) :
    BaseQuickAdapter<GameListBean, BaseViewHolder>(R.layout.item_main_game_hot_list, data) {
    /**
     * This must be set through setClickListener before any button is tapped, since the click
     * handlers dereference it with !!.
     */
    var listener: GameListAdapter.GameListClickListener? = null

    fun setClickListener(listener: GameListAdapter.GameListClickListener) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: GameListBean) {
        // The first item gets the wider sm_px_16 left margin and the rest get sm_px_8; both
        // branches assign a value, so a recycled holder never keeps a stale margin.
        val params = helper.itemView.layoutParams as RecyclerView.LayoutParams
        if (helper.adapterPosition == 0) {
            params.leftMargin = context.resources.getDimensionPixelSize(R.dimen.sm_px_16)
        } else {
            params.leftMargin = context.resources.getDimensionPixelSize(R.dimen.sm_px_8)
        }
        helper.itemView.layoutParams = params

        // All action views start hidden and are shown again below as the state requires, because
        // holders are reused across items.
        helper.setVisible(R.id.tv_yuyue_game, false)
        helper.setVisible(R.id.tv_yuyue_success, false)
        helper.setVisible(R.id.ll_download_container, false)
        helper.setVisible(R.id.tv_open_game, false)
        // A fifth item that is also the last one shows only the trailing background
        if (helper.adapterPosition == 4 && helper.adapterPosition == itemCount - 1) {
            helper.setGone(R.id.cl_content_container, true)
            helper.setGone(R.id.bg_last, false)
        } else {
            helper.setGone(R.id.cl_content_container, false)
            helper.setGone(R.id.bg_last, true)
            val ivGamePic = helper.getView<ImageView>(R.id.iv_game_pic)
            // RESOURCE caches the decoded, transformed image on disk; the rounded transform
            // receives radius sm_px_8, 0 and CornerType.TOP.
            Glide.with(context)
                .load(item.getBackground())
                .placeholder(ContextCompat.getDrawable(context, R.mipmap.default_head))
                .error(ContextCompat.getDrawable(context, R.mipmap.default_head))
                .listener(
                    SGlideRequestListener(
                        ivGamePic,
                        ImageView.ScaleType.CENTER_CROP,
                        ImageView.ScaleType.FIT_XY
                    )
                )
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(
                    GlideRoundTransform(
                        context.resources.getDimensionPixelSize(R.dimen.sm_px_8),
                        0,
                        GlideRoundTransform.CornerType.TOP
                    )
                )
                .into(ivGamePic)
            helper.setText(R.id.tv_game_name, item.getGname())

            helper.setVisible(R.id.tv_type_one, false)
            helper.setVisible(R.id.tv_type_two, false)
            // The label is comma-separated: "a,b,c" shows a and b, "a" shows only tv_type_one, and
            // an empty label leaves both hidden.
            item.getLabel().let {
                if (it.isNotEmpty()) {
                    if (it.split(",").size > 1) {
                        helper.setVisible(R.id.tv_type_one, true)
                        helper.setVisible(R.id.tv_type_two, true)
                        helper.setText(R.id.tv_type_one, it.split(",")[0])
                        helper.setText(R.id.tv_type_two, it.split(",")[1])
                    } else {
                        helper.setVisible(R.id.tv_type_one, true)
                        helper.setText(R.id.tv_type_one, it.split(",")[0])
                    }
                }
            }
            // When make equals 1, tv_yuyue_game shows while isMake is false and tv_yuyue_success
            // shows once it is true; any other make value shows tv_open_game. Click listeners are
            // attached at bind time, so each one sees the current item.
            if (item.getMake() == 1) {
                if (!(item.isMake)) {
                    helper.setVisible(R.id.tv_yuyue_game, true)
                    helper.getView<TextView>(R.id.tv_yuyue_game).setOnClickListener { listener!!.yuyue(item) }
                } else {
                    helper.setVisible(R.id.tv_yuyue_success, true)
                }
            } else {
                helper.setVisible(R.id.tv_open_game, true)
                helper.getView<TextView>(R.id.tv_open_game).setOnClickListener { listener!!.openGame(item) }
            }
        }
    }

    /**
     * Looks for an exact "game" + gid entry in the stored "download_game_ids" value. An empty
     * value means nothing is recorded.
     */
    fun isLoaded(item: GameListBean): Boolean {
        val gameAppIds = PreferencesUtils.getString(context, "download_game_ids", "")
        return if (gameAppIds.isNotEmpty()) {
            containsGid(gameAppIds, item)
        } else {
            false
        }
    }

    /**
     * Splitting on "game" turns "game12game5," into "", "12" and "5,". Trimming trailing commas
     * gives exact tokens, so gid 5 matches but gid 1 does not.
     */
    private fun containsGid(gameAppIds: String, item: GameListBean): Boolean =
        gameAppIds.split("game").any { it.trimEnd(',') == item.getGid().toString() }

    /**
     * The first id is stored as "game12" with no comma, and later ones are appended as "game5,".
     * The comma trim in containsGid accepts both forms, and a duplicate gid leaves the value
     * unchanged.
     */
    fun addDownloadedId(item: GameListBean) {
        val gameAppIds = PreferencesUtils.getString(context, "download_game_ids", "")
        if (gameAppIds.isNotEmpty()) {
            if (!containsGid(gameAppIds, item)) {
                PreferencesUtils.putString(
                    context,
                    "download_game_ids",
                    gameAppIds + "game" + item.getGid() + ","
                )
            }
        } else {
            PreferencesUtils.putString(context, "download_game_ids", "game" + item.getGid())
        }
    }
}
