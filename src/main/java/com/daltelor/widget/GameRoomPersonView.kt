/*
 * Shows one seat of a game room, either as an empty slot or as a member with an avatar, a custom
 * badge, a kick icon, a ready/status button and a background colored by team or position. The
 * constructor inflates the layout and mirrors the children's gravity once, based on a styleable
 * type. After that, setBean with a uid and a fight mode stores state and redraws, and
 * processUserChange applies room events to the stored member before redrawing. updateView needs a
 * non-null member, because it dereferences it throughout. Clicks change no member state here; they
 * are forwarded to the ClickListener.
 */
package com.daltelor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.daltelor.R
import com.daltelor.entity.GameRoomDetailBean
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.manager.TokenManager

/**
 * JvmOverloads generates the one-, two- and three-argument constructors, so the view can be
 * inflated from XML.
 */
class GameRoomPersonView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Read from the XML attribute; the value 1 right-aligns the children, and any other value
     * left-aligns them.
     */
    private var intType = 0
    private var bean: GameRoomDetailBean.RoomMember? = null
    /**
     * Only supplies the default for intType. Because LEFT's type is 1, a view with no attribute
     * set takes the right-aligned branch.
     */
    private val theme: Type = Type.LEFT
    private var mRootView: View? = null
    /**
     * Copied in by setBean; the value 1 colors the background by team, and any other value colors
     * it by position.
     */
    private var fightMode = 0
    var listener: ClickListener? = null
    /**
     * Compared with the member's uid to show the badge, and with the logged-in uid to allow
     * kicking. It is set by setBean and overwritten by every processUserChange.
     */
    private var customUid = 0

    init {
        initView(attrs, defStyleAttr)
    }

    private fun initView(attrs: AttributeSet?, defStyleAttr: Int) {
        // inflate attaches the layout to this view, so the findViewById calls below resolve the
        // children at once.
        mRootView = inflate(context, R.layout.game_room_person_view, this)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.GameRoomPersonView, defStyleAttr, 0)
        intType = typedArray.getInt(
            R.styleable.GameRoomPersonView_game_person_view_type, theme.type
        )
        typedArray.recycle()
        // Both branches set the same 15 and 79 dimens, measured from opposite edges. Each branch
        // reassigns the edited params so that the change is applied.
        if (intType == 1) {
            val layoutParams = findViewById<FrameLayout>(R.id.fl_head_container).layoutParams as LayoutParams
            layoutParams.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            layoutParams.rightMargin = resources.getDimensionPixelSize(R.dimen.sm_px_15)
            findViewById<FrameLayout>(R.id.fl_head_container).layoutParams = layoutParams
            val lp = findViewById<TextView>(R.id.tv_ready_btn).layoutParams as LayoutParams
            lp.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
            lp.rightMargin = resources.getDimensionPixelSize(R.dimen.sm_px_79)
            findViewById<TextView>(R.id.tv_ready_btn).layoutParams = lp
            val pos = findViewById<ImageView>(R.id.iv_game_del).layoutParams as LayoutParams
            pos.gravity = Gravity.RIGHT
            findViewById<ImageView>(R.id.iv_game_del).layoutParams = pos
        } else {
            val layoutParams = findViewById<FrameLayout>(R.id.fl_head_container).layoutParams as LayoutParams
            layoutParams.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            layoutParams.leftMargin = resources.getDimensionPixelSize(R.dimen.sm_px_15)
            findViewById<FrameLayout>(R.id.fl_head_container).layoutParams = layoutParams
            val lp = findViewById<TextView>(R.id.tv_ready_btn).layoutParams as LayoutParams
            lp.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            lp.leftMargin = resources.getDimensionPixelSize(R.dimen.sm_px_79)
            findViewById<TextView>(R.id.tv_ready_btn).layoutParams = lp
            val pos = findViewById<ImageView>(R.id.iv_game_del).layoutParams as LayoutParams
            pos.gravity = Gravity.LEFT
            findViewById<ImageView>(R.id.iv_game_del).layoutParams = pos
        }
    }

    /**
     * 设置玩家相关信息
     *
     * @param bean
     */
    fun setBean(
        bean: GameRoomDetailBean.RoomMember?, uid: Int, fightMode: Int
    ) {
        this.fightMode = fightMode
        this.customUid = uid
        this.bean = bean
        // A null member is stored, but the redraw is skipped because updateView dereferences bean;
        // the views keep their previous content.
        if (bean != null) {
            updateView()
        }
    }

    fun getBean(): GameRoomDetailBean.RoomMember? {
        return bean
    }

    /**
     * Swaps the member without redrawing and without touching customUid or fightMode. Call
     * updateView afterwards to show the new member.
     */
    fun setBean(bean: GameRoomDetailBean.RoomMember?) {
        this.bean = bean
    }

    /**
     * 当前用户 切换非准备状态
     */
    fun setUnReady() {
        // Acts only on the logged-in user's seat, and only from state 1. It asks the listener to
        // unready but leaves isReady unchanged, so the button keeps its look until the member is
        // updated and redrawn.
        if (bean != null && bean!!.uid == TokenManager.getInstance().uid) {
            if (bean!!.isReady == 1) {
                if (listener != null) {
                    listener!!.unready(this, bean)
                }
            }
        }
    }

    /**
     * 当前用户设置准备状态
     */
    fun setReady() {
        // Mirrors setUnReady: it fires ready only when the user's own member is in state 2.
        if (bean != null && bean!!.uid == TokenManager.getInstance().uid) {
            if (bean!!.isReady == 2) {
                if (listener != null) {
                    listener!!.ready(this, bean)
                }
            }
        }
    }

    fun getIsHavePlayer(): Boolean {
        // A member with uid 0 is an empty slot and gives false. A null bean gives true, so a seat
        // with no member set counts as occupied.
        return bean == null || bean!!.uid != 0
    }

    /**
     * get准备状态
     * @return true 已经准备 false 待准备
     */
    fun getReadyStatus(): Boolean {
        // && binds tighter than ||, so this reads null || (uid != 0 && isReady != 2). Examples:
        // uid 7 with isReady 1 gives true; uid 7 with isReady 2 gives false; uid 0 gives false
        // whatever isReady is.
        return bean == null || bean!!.uid != 0 && bean!!.isReady != 2
    }

    /**
     * 更新状态
     */
    fun processUserChange(bean: GameRoomDetailBean.RoomMember) {
        // Taken from every event, even one that does not match this seat, so the badge and the
        // kick icon follow the event's cuid on the next redraw.
        customUid = bean.cuid
        if (this.bean != null) {
            // State 3 marks a join. The event member replaces this seat only if both team and
            // position match. It is then stored as not ready (2), which also changes the passed
            // object.
            if (bean.isReady == 3) { //加入新的
                if (bean.team == this.bean!!.team && bean.position == this.bean!!.position) {
                    this.bean = bean
                    this.bean!!.isReady = 2
                }
            } else {
                // Otherwise the event applies only to the same nonzero uid already seated here.
                // State 0 empties the slot by zeroing the uid in place, and any other state is
                // copied. Example: a seat holding uid 12 in state 2 receives uid 12 with isReady 1
                // and becomes ready.
                if ((this.bean!!.uid != 0) && this.bean!!.uid == bean.uid) {
                    if (bean.isReady == 0) { //某个人离开房间
                        this.bean!!.uid = 0
                    } else {
                        this.bean!!.isReady = bean.isReady
                    }
                }
            }

            // Redraws even when the event matched nothing, so a changed customUid still shows.
            updateView()
        }
    }

    fun updateView() {
        // The listeners are rebuilt on every call, and they read the bean field at click time.
        findViewById<FrameLayout>(R.id.fl_head_container).setOnClickListener(object :
            OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                if (listener != null) {
                    if (bean!!.uid == 0) { //邀请用户加入房间
                        listener!!.invitePerson(this@GameRoomPersonView, bean!!)
                    } else { //打开用户详情
                        listener!!.openDetail(this@GameRoomPersonView, bean)
                    }
                }
            }
        })
        // Only the logged-in user's own seat reacts: state 2 triggers ready, state 1 triggers
        // unready, and anything else does nothing.
        findViewById<TextView>(R.id.tv_ready_btn).setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View) {
                    if (listener != null) {
                        if (bean!!.uid == TokenManager.getInstance().uid) {
                            if (bean!!.isReady == 2) {
                                listener!!.ready(this@GameRoomPersonView, bean!!)
                            } else {
                                if (bean!!.isReady == 1) {
                                    listener!!.unready(this@GameRoomPersonView, bean)
                                }
                            }
                        }
                    }
                }
            })
        // A uid of 0 is an empty seat. Everything except the background is hidden, and the avatar
        // is cleared so that the previous occupant's image does not come back.
        if (bean!!.uid == 0) {
            findViewById<ImageView>(R.id.iv_game_custom).visibility = View.GONE
            findViewById<CircleImageView>(R.id.civ_game_player).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_game_del).visibility = View.GONE
            findViewById<CircleImageView>(R.id.civ_game_player).setImageDrawable(null)
            findViewById<TextView>(R.id.tv_ready_btn).visibility = View.GONE
            findViewById<TextView>(R.id.tv_ready_btn).setTextColor(
                ContextCompat.getColor(
                    context, R.color.color_BABABA
                )
            )
        } else {
            findViewById<TextView>(R.id.tv_ready_btn).visibility = View.VISIBLE
            if (customUid == bean!!.uid) {
                findViewById<ImageView>(R.id.iv_game_custom).visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.iv_game_custom).visibility = View.GONE
            }
            // The kick icon shows only when the logged-in user is customUid and this seat belongs
            // to someone else. Its listener is attached only in this branch.
            if (customUid == TokenManager.getInstance().uid) {
                if (bean!!.uid != TokenManager.getInstance().uid) {
                    findViewById<ImageView>(R.id.iv_game_del).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_game_del).setOnClickListener(object :
                        OnMultiClickListener() {
                        override fun onMultiClick(v: View) {
                            if (listener != null) {
                                // Checked again at click time, because the seat may have been
                                // emptied after the listener was attached.
                                if (bean!!.uid != 0) { //踢出用户
                                    listener!!.kickout(this@GameRoomPersonView, bean)
                                }
                            }
                        }
                    })
                } else {
                    findViewById<ImageView>(R.id.iv_game_del).visibility = View.GONE
                }
            } else {
                findViewById<ImageView>(R.id.iv_game_del).visibility = View.GONE
            }
            // Button by state: 2 on the user's own seat shows the ready action, 2 on another seat
            // shows the unready label, 1 shows the readied label, and any other value shows the
            // playing style.
            if (bean!!.isReady == 2) {
                if (bean!!.uid == TokenManager.getInstance().uid) {
                    findViewById<TextView>(R.id.tv_ready_btn).background = ContextCompat.getDrawable(
                        context, R.drawable.game_ready_bg
                    )
                    findViewById<TextView>(R.id.tv_ready_btn).text = context.getString(R.string.game_ready)
                    findViewById<TextView>(R.id.tv_ready_btn).setTextColor(
                        ContextCompat.getColor(
                            context, R.color.color_222222
                        )
                    )
                } else {
                    findViewById<TextView>(R.id.tv_ready_btn).background = ContextCompat.getDrawable(
                        context, R.drawable.corner_game_unready_bg
                    )
                    findViewById<TextView>(R.id.tv_ready_btn).text = context.getString(R.string.game_unready)
                    findViewById<TextView>(R.id.tv_ready_btn).setTextColor(
                        ContextCompat.getColor(
                            context, R.color.color_BABABA
                        )
                    )
                }
            } else if (bean!!.isReady == 1) {
                findViewById<TextView>(R.id.tv_ready_btn).background = ContextCompat.getDrawable(
                    context, R.drawable.corner_ffffff_4_bg
                )
                findViewById<TextView>(R.id.tv_ready_btn).text = context.getString(R.string.game_readyed)
                findViewById<TextView>(R.id.tv_ready_btn).setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_222222
                    )
                )
            } else { //playing
                findViewById<TextView>(R.id.tv_ready_btn).background = ContextCompat.getDrawable(
                    context, R.drawable.corner_222222_4_bg
                )
                findViewById<TextView>(R.id.tv_ready_btn).text = context.getString(R.string.game_playing)
                findViewById<TextView>(R.id.tv_ready_btn).setTextColor(
                    ContextCompat.getColor(
                        context, R.color.color_BABABA
                    )
                )
            }
            findViewById<CircleImageView>(R.id.civ_game_player).visibility = View.VISIBLE
            // Only occupied seats load an avatar; empty seats cleared theirs above.
            ImageLoaderApi.loadAvatar(bean!!.img, findViewById<CircleImageView>(R.id.civ_game_player))
        }
        // In fight mode 1, team 1 gets the first style and every other team the second. Otherwise
        // positions 1 to 4 each get their own style, and any other position keeps the background
        // it already had, for example one set by setBackGround.
        if (fightMode == 1) {
            if (bean!!.team == 1) {
                findViewById<FrameLayout>(R.id.fl_parent).background = ContextCompat.getDrawable(
                    context, R.drawable.corner_game_player_one
                )
            } else {
                findViewById<FrameLayout>(R.id.fl_parent).background = ContextCompat.getDrawable(
                    context, R.drawable.corner_game_player_two
                )
            }
        } else {
            if (bean!!.position == 1) {
                findViewById<FrameLayout>(R.id.fl_parent).background = ContextCompat.getDrawable(
                    context, R.drawable.corner_game_player_one
                )
            } else if (bean!!.position == 2) {
                findViewById<FrameLayout>(R.id.fl_parent).background = ContextCompat.getDrawable(
                    context, R.drawable.corner_game_player_two
                )
            } else if (bean!!.position == 3) {
                findViewById<FrameLayout>(R.id.fl_parent).background = ContextCompat.getDrawable(
                    context, R.drawable.corner_game_player_three
                )
            } else if (bean!!.position == 4) {
                findViewById<FrameLayout>(R.id.fl_parent).background = ContextCompat.getDrawable(
                    context, R.drawable.corner_game_player_four
                )
            }
        }
    }

    /**
     * Sets the background directly. The next updateView replaces it, unless the view is outside
     * fight mode and the position is outside 1 to 4.
     */
    fun setBackGround(res: Int) {
        findViewById<FrameLayout>(R.id.fl_parent).background = ContextCompat.getDrawable(context, res)
    }

    /**
     * Each callback receives this seat view and its member. The view does not change member state
     * after a callback.
     */
    interface ClickListener {
        fun openDetail(view: GameRoomPersonView?, bean: GameRoomDetailBean.RoomMember?)
        fun invitePerson(view: GameRoomPersonView?, bean: GameRoomDetailBean.RoomMember?)
        fun ready(view: GameRoomPersonView?, bean: GameRoomDetailBean.RoomMember?)
        fun unready(view: GameRoomPersonView?, bean: GameRoomDetailBean.RoomMember?)
        fun kickout(view: GameRoomPersonView?, bean: GameRoomDetailBean.RoomMember?)
    }

    /**
     * type holds the integer used by the game_person_view_type attribute.
     */
    enum class Type(var type: Int) {
        LEFT(1), RIGHT(2);

        companion object {
            @JvmStatic
            fun getThemeByType(type: Int): Type {
                // A linear search over the values. An unknown value, such as 0 or 5, falls back to
                // LEFT.
                for (value in values()) {
                    if (type == value.type) {
                        return value
                    }
                }
                return LEFT
            }
        }
    }
}
