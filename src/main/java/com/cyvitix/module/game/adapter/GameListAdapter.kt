/*
 * Binds the main vertical game list: cover, name, title, size, labels, and an action area that
 * depends on the make flag and on whether the game is unlocked or locked. One child-click handler,
 * set up in init, routes taps to GameListClickListener by item state. The download record in
 * "download_game_ids" is read and extended the same way as in GameHotListAdapter. LoadMoreModule
 * adds paging.
 */
package com.cyvitix.module.game.adapter

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.game.R
import com.daltelor.entity.GameListBean
import com.daltelor.utils.PreferencesUtils
import com.daltelor.utils.SGlideRequestListener
import com.daltelor.utils.transform.GlideRoundTransform

class GameListAdapter(data: MutableList<GameListBean>) :
    BaseQuickAdapter<GameListBean, BaseViewHolder>(R.layout.item_main_game_list, data), LoadMoreModule {
    var listener: GameListClickListener? = null

    init {
        // All four registered views go to the same handler, which decides by item state rather
        // than by which view was tapped. With make 1 and isMake true nothing is called; otherwise
        // unlocked games open and locked ones go to payGame.
        addChildClickViewIds(R.id.tv_pay_game, R.id.tv_yuyue_game, R.id.iv_game_pic_anim, R.id.tv_open_game)
        setOnItemChildClickListener { _, _, position ->
            val item = getItem(position)
            if (item.getMake() == 1) {
                if (!(item.isMake)) {
                    listener!!.yuyue(item)
                }
            } else {
                if (item.isUnlockOrNot) {
                    listener!!.openGame(item)
                } else {
                    listener!!.payGame(item)
                }
            }
        }
    }

    fun setClickListener(listener: GameListClickListener) {
        this.listener = listener
    }

    override fun convert(helper: BaseViewHolder, item: GameListBean) {
        val ivGamePic = helper.getView<ImageView>(R.id.iv_game_pic)
        // The Glide setup matches the hot list, but the corners are rounded with CornerType.LEFT.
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
            .transform(
                com.daltelor.utils.transform.GlideRoundTransform(
                    context.resources.getDimensionPixelSize(R.dimen.sm_px_8),
                    0,
                    GlideRoundTransform.CornerType.LEFT
                )
            )
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(ivGamePic)
        helper.setText(R.id.tv_game_name, item.getGname())
        helper.setText(R.id.tv_content, item.getTitle())
        // Every optional view is reset first because holders are recycled; the branches below show
        // again only what the state needs.
        helper.setVisible(R.id.tv_yuyue_game, false)
        helper.setVisible(R.id.tv_yuyue_success, false)
        helper.setVisible(R.id.cl_download_container, false)
        helper.setVisible(R.id.tv_open_game, false)
        helper.setVisible(R.id.tv_pay_game, false)
        // tv_content is gone, not just invisible, when the title is null or empty, so it takes up
        // no space.
        helper.setGone(R.id.tv_content, (item.getTitle() == null || item.getTitle()!!.isEmpty()))
        helper.setVisible(R.id.tv_type_one, false)
        helper.setVisible(R.id.tv_type_two, false)
        helper.setVisible(R.id.gg_game_lock, false)
        helper.setVisible(R.id.iv_game_pic_anim, false)
        // The size is shown as the raw value with an "M" suffix, so 120 gives "120M".
        helper.setText(R.id.tv_game_size, "${item.getSize()}M")

        // This follows the same label rule as the hot list: only the first two comma-separated
        // entries are shown.
        if (item.getLabel()!!.isNotEmpty()) {
            if (item.getLabel()!!.split(",").size > 1) {
                helper.setVisible(R.id.tv_type_one, true)
                helper.setVisible(R.id.tv_type_two, true)
                helper.setText(R.id.tv_type_one, item.getLabel()!!.split(",")[0])
                helper.setText(R.id.tv_type_two, item.getLabel()!!.split(",")[1])
            } else {
                helper.setVisible(R.id.tv_type_one, true)
                helper.setText(R.id.tv_type_one, item.getLabel()!!.split(",")[0])
            }
        }
        if (item.getMake() == 1) {
            if (!(item.isMake)) {
                helper.setVisible(R.id.tv_yuyue_game, true)
            } else {
                helper.setVisible(R.id.tv_yuyue_success, true)
            }
        } else {
            if (item.isUnlockOrNot) {
                // An unlocked game with a positive unlock amount also shows the anim_game_unlock
                // drawable, which starts only when it loads as an AnimationDrawable; an amount of
                // 0 shows just the open button.
                if (item.getUnlockAmount() > 0) {
                    helper.setVisible(R.id.iv_game_pic_anim, true)
                    helper.getView<ImageView>(R.id.iv_game_pic_anim).setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.anim_game_unlock
                        )
                    )
                    val frameAnimation =
                        helper.getView<ImageView>(R.id.iv_game_pic_anim).drawable
                    if (frameAnimation is AnimationDrawable) {
                        frameAnimation.start()
                    }
                }

                helper.setVisible(R.id.tv_open_game, true)

            } else {
                // Locked games show the lock overlay and a pay button whose text is the bare
                // unlock amount, so 30 gives "30".
                helper.setVisible(R.id.gg_game_lock, true)
                helper.setVisible(R.id.tv_pay_game, true)
                helper.setText(R.id.tv_pay_game, "" + item.getUnlockAmount())
            }
        }
    }

    /**
     * Uses the same "download_game_ids" store and exact-id check as GameHotListAdapter.
     */
    fun isLoaded(item: GameListBean): Boolean {
        val gameAppIds = PreferencesUtils.getString(context, "download_game_ids", "")
        return if (gameAppIds.isNotEmpty()) {
            hasGameId(gameAppIds, item)
        } else {
            false
        }
    }

    private fun hasGameId(gameAppIds: String, item: GameListBean): Boolean =
        gameAppIds.split("game").any { it.trimEnd(',') == "${item.getGid()}" }

    /**
     * When nothing is stored, this writes "game" plus the gid alone; otherwise it appends "game"
     * plus the gid plus "," unless the id is already present.
     */
    fun addDownloadedId(item: GameListBean) {
        val gameAppIds = PreferencesUtils.getString(context, "download_game_ids", "")
        if (gameAppIds.isNotEmpty()) {
            if (!hasGameId(gameAppIds, item)) {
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

    /**
     * These callbacks serve both game list adapters: payGame for locked games in this list,
     * openGame for unlocked games or games whose make is not 1, and yuyue for games with make 1
     * that are not yet marked isMake.
     */
    interface GameListClickListener {
        fun payGame(item: GameListBean)
        fun openGame(item: GameListBean)
        fun yuyue(item: GameListBean)
    }
}
