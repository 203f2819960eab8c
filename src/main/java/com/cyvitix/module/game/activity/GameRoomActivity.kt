/*
 * Runs the screen for one multiplayer game room identified by roomId. It fetches the room detail,
 * stores it in the shared DeviceOrder.gameRoomDetailBean, and draws up to four seat views from its
 * member list. Seat taps go through one click listener that calls the room endpoints for ready,
 * unready, removal, profile and invite, then redraws the tapped seat. Bus events push member
 * changes, whole-room updates, watch connection changes and game launch into the same views. A
 * 300-second timer runs while the current user's status is 2 and ends in a timeout dialog; back
 * press, timeout and removal all end in finish().
 */
package com.cyvitix.module.game.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment

import com.alibaba.android.arouter.launcher.ARouter
import com.cyvitix.module.game.BR
import com.cyvitix.module.game.R
import com.cyvitix.module.game.databinding.ActivityGameRoomBinding
import com.cyvitix.module.game.vm.GameRoomViewModel
import com.daltelor.Constent
import com.daltelor.base.BaseActivity
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.GameRoomDetailBean
import com.daltelor.entity.PersonalDetailBean
import com.daltelor.game.GameRankingUtils
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.TokenManager
import com.daltelor.provider.IChatModuleService
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.PageJumpUtils
import com.daltelor.utils.PreferencesUtils
import com.daltelor.utils.RouterUtil
import com.daltelor.widget.GameRoomPersonView
import com.daltelor.widget.OnMultiClickListener
import com.daltelor.widget.dialog.GameRoomTimeOutFragment
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.daltelor.widget.dialog.UserDetailDialog

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class GameRoomActivity : BaseActivity<ActivityGameRoomBinding, GameRoomViewModel>() {

    /**
     * Set from the launching Intent's "roomId" extra by GameRoomActivity$$ARouter$$Autowired, and
     * stays 0 if the extra is missing. Every room request, the chat join and the shares pass it.
     */
    @JvmField
    var roomId: Int = 0
    /**
     * Seat view holding the current user, chosen by processUi from uid matches. It keeps its
     * previous value when no member matches; the timeout dialog's ready action and the game-over
     * path act on it.
     */
    var myGameView: GameRoomPersonView? = null
    /**
     * Handle of the 300-second timeout from processInitTime; disposing it is how a successful
     * ready request and onDestroy stop the timeout.
     */
    var subscribe: Disposable? = null

    /**
     * Request code for the friend picker, kept distinct from 1, which onActivityResult treats as
     * the return from room settings.
     */
    val REQUEST_CODE_CHOOSEFRIEND_SHARE = 1112

    /**
     * Shared by all four seat views. Each callback gets the tapped view and its member and posts
     * to the server. On success it edits that member in place and calls setBean to redraw only
     * that seat.
     */
    var clickListener = object : GameRoomPersonView.ClickListener {
        override fun ready(view: GameRoomPersonView?, bean: GameRoomDetailBean.RoomMember?) {
            // Ready is refused while no device is connected. Instead, a one-button dialog whose
            // button runs DeviceOrder.watchClick is built once, kept in watchConnectTips and shown
            // again on later taps.
            if (DeviceOrder.isConnect) {
                viewModel.showLoading()
                // Status 1 is sent for ready. A false isResult leaves the seat unchanged and only
                // shows ready_fail.
                CommonInteractor().setGameReadyStatus(roomId, 1, object : RxSubscribe<BaseResultBean>(this@GameRoomActivity) {
                    override fun _onNext(t: BaseResultBean?) {
                        viewModel.dismissLoading()
                        if (t!!.isResult) {
                            // A confirmed ready stops the pending timeout, so the timeout dialog
                            // does not appear for a player who became ready.
                            if (subscribe != null && !subscribe!!.isDisposed) {
                                subscribe!!.dispose()
                            }
                            bean!!.isReady = 1
                            view!!.setBean(bean, DeviceOrder.gameRoomDetailBean.roomCreateUid, DeviceOrder.gameRoomDetailBean.fightMode)
                        } else {
                            viewModel.showToast(getString(R.string.ready_fail))
                        }
                    }

                    override fun _onError(message: String) {
                        viewModel.dismissLoading()
                        viewModel.showToast(message)
                    }
                })
            } else {
                if (watchConnectTips == null) {
                    watchConnectTips = TwoBtnDialogFragment.getSingleButtonInstance("",
                            getString(R.string.ready_after_connect_device),
                            getString(R.string.to_connect),
                            0, View.OnClickListener { DeviceOrder.watchClick(this@GameRoomActivity) })
                }
                watchConnectTips?.showAllowingStateLoss(supportFragmentManager, "")
            }

        }

        override fun unready(view: GameRoomPersonView?, bean: GameRoomDetailBean.RoomMember?) {
            viewModel.showLoading()
            // Status 2 is sent here, against 1 for ready. On success the member's isReady becomes
            // 2 and processInitTime restarts the full 300-second countdown.
            CommonInteractor().setGameReadyStatus(roomId, 2, object : RxSubscribe<BaseResultBean>(this@GameRoomActivity) {
                override fun _onNext(t: BaseResultBean?) {
                    viewModel.dismissLoading()
                    if (t!!.isResult) {
                        bean!!.isReady = 2
                        processInitTime()
                        view!!.setBean(bean, DeviceOrder.gameRoomDetailBean.roomCreateUid, DeviceOrder.gameRoomDetailBean.fightMode)
                    } else {
                        viewModel.showToast(getString(R.string.unready_fail))
                    }
                }

                override fun _onError(message: String) {
                    viewModel.dismissLoading()
                    viewModel.showToast(message)
                }
            })
        }

        override fun kickout(view: GameRoomPersonView?, bean: GameRoomDetailBean.RoomMember?) {
            // The confirmation title substitutes the member's nickname for the #1$# placeholder in
            // the string resource.
            val title = getString(R.string.sure_move_out_room).replace("#1$#", bean!!.nickname)
            TwoBtnDialogFragment.getInstance(title, "",
                    getString(R.string.confirm), getString(R.string.cancel),
                    R.color.color_222222, R.color.color_747474,
                    R.color.color_F69346, R.color.color_747474,
                    View.OnClickListener {
                        // Runs only when the confirm button is pressed. On success the member's
                        // uid is set to 0 and the seat is redrawn from that edited member.
                        viewModel.showLoading()
                        CommonInteractor().gameRemovePlayer(roomId, bean!!.uid, object : RxSubscribe<BaseResultBean>(this@GameRoomActivity) {
                            override fun _onNext(t: BaseResultBean?) {
                                viewModel.dismissLoading()
                                if (t!!.isResult) {
                                    bean!!.uid = 0
                                    view!!.setBean(bean, DeviceOrder.gameRoomDetailBean.roomCreateUid, DeviceOrder.gameRoomDetailBean.fightMode)
                                    viewModel.showToast(getString(R.string.game_room_move_success))
                                } else {
                                    viewModel.showToast(getString(R.string.game_room_move_fail))
                                }


                            }

                            override fun _onError(message: String) {
                                viewModel.dismissLoading()
                                viewModel.showToast(message)
                            }
                        })

                    }, null)
                    .showAllowingStateLoss(supportFragmentManager, "gameRemovePlayer")

        }

        override fun openDetail(view: GameRoomPersonView?, bean: GameRoomDetailBean.RoomMember?) {
            // Tapping your own seat does nothing; for anyone else the profile is fetched and shown
            // in a UserDetailDialog.
            if (bean!!.uid != TokenManager.getInstance().uid) {
                viewModel.showLoading()
                CommonInteractor().getUserInfoNew(bean.uid, 0, object : RxSubscribe<PersonalDetailBean>(this@GameRoomActivity) {
                    override fun _onNext(t: PersonalDetailBean?) {

                        viewModel.dismissLoading()
                        val build = UserDetailDialog.Builder()
                        build.setDetail(t!!).build().show(supportFragmentManager, "sssaaa")
                    }

                    override fun _onError(message: String) {

                        viewModel.dismissLoading()
                        viewModel.showToast(message)
                    }
                })
            }
        }

        override fun invitePerson(view: GameRoomPersonView?, bean: GameRoomDetailBean.RoomMember?) {
            // Same friend-picker route and request code as the invite icon, so both land in the
            // same onActivityResult branch.
            PageJumpUtils.jumpPageForResult(this@GameRoomActivity, "/message/check_friend/activity", REQUEST_CODE_CHOOSEFRIEND_SHARE)
        }
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    @SuppressLint("CheckResult")
    override fun initViewObservable() {
        // Joins the room's chat through the chat module service looked up via ARouter, passing
        // roomId and 20; the completion callback is empty.
        ARouter.getInstance().navigation(IChatModuleService::class.java).joinChatRoom(roomId, 20) {
        }

        // Sizes the vv_top spacer to the status-bar height so the content below clears the status
        // bar.
        val layoutParams = findViewById<View>(R.id.vv_top).layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = DisplayUtil.getStatusHeight()
        findViewById<View>(R.id.vv_top).layoutParams = layoutParams

        // Shows the current watch connection state; eventComing calls this again when connection
        // bus events arrive.
        DeviceOrder.changeWatchStatus(findViewById<TextView>(R.id.tv_watch_quantity),
                findViewById<ImageView>(R.id.iv_watch_icon), this@GameRoomActivity)

        // The exit icon reuses onBackPressed, so both paths go through the same confirmation
        // dialog.
        findViewById<ImageView>(R.id.iv_exit).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                onBackPressed()
            }
        })

        findViewById<ImageView>(R.id.iv_setting).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                if (DeviceOrder.gameRoomDetailBean != null) {
                    // Opens room settings with the current detail and request code 1; a RESULT_OK
                    // return triggers refresh.
                    RouterUtil.build("/create/game/activity")
                            .withSerializable("detailBean", DeviceOrder.gameRoomDetailBean)
                            .launch(this@GameRoomActivity, 1)
                }
            }
        })

        findViewById<ImageView>(R.id.iv_invite).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                PageJumpUtils.jumpPageForResult(this@GameRoomActivity, "/message/check_friend/activity", REQUEST_CODE_CHOOSEFRIEND_SHARE)
            }
        })

        findViewById<TextView>(R.id.tv_start_btn).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View) {
                // Checks in two passes: all four seat views must report a player, then all four
                // must report ready. Either failure shows its own toast and returns before any
                // request is made.
                if (findViewById<GameRoomPersonView>(R.id.fl_room_player_top_left).getIsHavePlayer() &&
                        findViewById<GameRoomPersonView>(R.id.fl_room_player_top_right).getIsHavePlayer() &&
                        findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_left).getIsHavePlayer() &&
                        findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_right).getIsHavePlayer()) {
                    if (!findViewById<GameRoomPersonView>(R.id.fl_room_player_top_left).getReadyStatus() ||
                            !findViewById<GameRoomPersonView>(R.id.fl_room_player_top_right).getReadyStatus() ||
                            !findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_left).getReadyStatus() ||
                            !findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_right).getReadyStatus()) {
                        viewModel.showToast(getString(R.string.please_ready_before_start))
                        return
                    }
                } else {
                    viewModel.showToast(getString(R.string.not_full_person))
                    return
                }

                viewModel.showLoading(getString(R.string.game_starting))
                // On success, the gid in the response is recorded via addDownloadedId, and the
                // game is then opened by the gid held in DeviceOrder.gameRoomDetailBean.
                CommonInteractor().gameRoomStart(roomId, object : RxSubscribe<GameRoomDetailBean>(this@GameRoomActivity) {
                    override fun _onNext(t: GameRoomDetailBean?) {
                        viewModel.dismissLoading()
                        addDownloadedId(t!!.gid)


                        GameRankingUtils.openGame(this@GameRoomActivity, DeviceOrder.gameRoomDetailBean.gid)
                    }

                    override fun _onError(message: String) {
                        viewModel.dismissLoading()
                        viewModel.showToast(message)
                    }
                })


            }
        })

        findViewById<GameRoomPersonView>(R.id.fl_room_player_top_left).listener = clickListener
        findViewById<GameRoomPersonView>(R.id.fl_room_player_top_right).listener = clickListener
        findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_left).listener = clickListener
        findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_right).listener = clickListener

    }

    /**
     * Reloads the room detail on every resume, so the seats are redrawn from the server after any
     * return to this screen.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    /**
     * Restarts the timeout. Any running timer is disposed first so only one countdown exists, and
     * a new one fires once after 300 s (five minutes). Observable.timer emits on RxJava's
     * computation scheduler, so the handler switches to the UI thread before touching dialogs.
     */
    fun processInitTime() {
        if (subscribe != null && !subscribe!!.isDisposed) {
            subscribe!!.dispose()
        }
        subscribe = Observable.timer(300L, TimeUnit.SECONDS).subscribe(
                { _ -> runOnUiThread {
                    // Disposes itself so subscribe reads as disposed after firing. Then bus event
                    // 20022 is posted and the exit and connect dialogs are closed if open, leaving
                    // only the timeout dialog.
                    subscribe!!.dispose()
                    RxBus.getDefault().post(BusEvent(20022))
                    if (exitDialog != null && isDialogFragmentShowing(exitDialog)) {
                        exitDialog?.dismissAllowingStateLoss()
                    }

                    if (watchConnectTips != null && isDialogFragmentShowing(watchConnectTips)) {
                        watchConnectTips?.dismissAllowingStateLoss()
                    }

                    GameRoomTimeOutFragment.getInstance(object : GameRoomTimeOutFragment.ClickListener {
                        override fun exit() {
                            processExitRoom()
                        }

                        // Ready from the timeout dialog acts on myGameView, so it does nothing
                        // when processUi found no seat for the current user.
                        override fun ready() {
                            if (myGameView != null) {
                                myGameView!!.setReady()

                            }
                        }
                    }).showAllowingStateLoss(supportFragmentManager, "timeout")

                } },
                { it.printStackTrace() }
        )
    }

    /**
     * Back press never leaves directly. It shows the exit confirmation, built once and reused,
     * whose confirm button runs processExitRoom.
     */
    override fun onBackPressed() {
        if (exitDialog == null) {
            exitDialog = TwoBtnDialogFragment.getInstance(getString(R.string.sure_exit_this_game_room), "",
                    getString(R.string.confirm), getString(R.string.cancel),
                    R.color.color_222222, R.color.color_747474,
                    R.color.color_F69346, R.color.color_747474,
                    View.OnClickListener { processExitRoom() }, null)
        }
        exitDialog?.showAllowingStateLoss(supportFragmentManager, "exit_game_room");
    }

    /**
     * A true result and any error both post bus event 80002 and finish. A false result only shows
     * a toast and keeps the user in the room.
     */
    fun processExitRoom() {
        viewModel.showLoading()
        CommonInteractor().quitGameRoom(roomId, object : RxSubscribe<BaseResultBean>(this@GameRoomActivity) {
            override fun _onNext(t: BaseResultBean?) {
                viewModel.dismissLoading()
                if (t!!.isResult) {
                    viewModel.showToast(getString(R.string.exit_group_success))
                    RxBus.getDefault().post(BusEvent(80002))
                    finish()
                } else {
                    viewModel.showToast(getString(R.string.exit_fail))
                }
            }

            override fun _onError(message: String) {
                viewModel.dismissLoading()
                viewModel.showToast(message)
                RxBus.getDefault().post(BusEvent(80002))
                finish()
            }
        })
    }

    /**
     * True only when the fragment exists, has a Dialog and that Dialog is showing; null at any
     * step gives false.
     */
    fun isDialogFragmentShowing(dialogFragment: DialogFragment?): Boolean {
        dialogFragment?.let {
            if (it != null) {
                if (it.dialog != null) {
                    if (it.dialog!!.isShowing) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Stores a non-null detail into the shared DeviceOrder.gameRoomDetailBean before processUi,
     * which reads only from there. A null detail is ignored, and errors only toast.
     */
    fun refresh() {
        CommonInteractor().getGameRoomDetail(roomId, object : RxSubscribe<GameRoomDetailBean>(this@GameRoomActivity) {
            override fun _onNext(t: GameRoomDetailBean?) {
                t?.let {
                    DeviceOrder.gameRoomDetailBean = it
                    processUi()
                }
            }

            override fun _onError(message: String) {
                viewModel.showToast(message)
            }
        })
    }

    /**
     * Only the room creator, whose roomCreateUid equals the logged-in uid, sees the settings icon,
     * start button and vv_empty2 spacer; for everyone else they are GONE. Called again when an
     * 80004 event changes the creator.
     */
    fun processRoomSettingShow() {
        if (DeviceOrder.gameRoomDetailBean.roomCreateUid == TokenManager.getInstance().uid) {
            findViewById<View>(R.id.vv_empty2).visibility = View.VISIBLE;
            findViewById<ImageView>(R.id.iv_setting).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_start_btn).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.vv_empty2).visibility = View.GONE;
            findViewById<ImageView>(R.id.iv_setting).visibility = View.GONE
            findViewById<TextView>(R.id.tv_start_btn).visibility = View.GONE
        }
    }

    /**
     * Redraws the header and all four seats from DeviceOrder.gameRoomDetailBean. A seat past the
     * end of roomMember (1 or 3 members) is given no member and stays empty.
     */
    fun processUi() {
        findViewById<TextView>(R.id.tv_room_num).text = DeviceOrder.gameRoomDetailBean.roomId.toString() + getString(R.string.room_single)
        findViewById<TextView>(R.id.tv_room_mode).text = DeviceOrder.gameRoomDetailBean.gameName + "-" + DeviceOrder.gameRoomDetailBean.gmode
        processRoomSettingShow()

        // fightMode 2 fills seats row by row: member 0 top left, 1 top right, 2 bottom left, 3
        // bottom right. getOrNull gives null for a missing index.
        if (DeviceOrder.gameRoomDetailBean.fightMode == 2) {
            if (DeviceOrder.gameRoomDetailBean.roomMember.isNotEmpty()) {
                // The bottom row is hidden first and shown again only for more than two members.
                // With an empty roomMember nothing in this block runs, and the seats keep what
                // they showed before.
                hiddenPlayerBottom()

                if (DeviceOrder.gameRoomDetailBean.roomMember[0].uid == TokenManager.getInstance().uid) {
                    myGameView = findViewById<GameRoomPersonView>(R.id.fl_room_player_top_left)
                }

                if (DeviceOrder.gameRoomDetailBean.roomMember.getOrNull(1)?.uid == TokenManager.getInstance().uid) {
                    myGameView = findViewById<GameRoomPersonView>(R.id.fl_room_player_top_right)
                }

                findViewById<GameRoomPersonView>(R.id.fl_room_player_top_left).setBean(DeviceOrder.gameRoomDetailBean.roomMember[0],
                        DeviceOrder.gameRoomDetailBean.roomCreateUid,
                        DeviceOrder.gameRoomDetailBean.fightMode)
                findViewById<GameRoomPersonView>(R.id.fl_room_player_top_right).setBean(DeviceOrder.gameRoomDetailBean.roomMember.getOrNull(1),
                        DeviceOrder.gameRoomDetailBean.roomCreateUid,
                        DeviceOrder.gameRoomDetailBean.fightMode)
                if (DeviceOrder.gameRoomDetailBean.roomMember.size > 2) {
                    showPlayerBottom()
                    findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_left).visibility = View.VISIBLE
                    findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_left).setBean(DeviceOrder.gameRoomDetailBean.roomMember.getOrNull(2),
                            DeviceOrder.gameRoomDetailBean.roomCreateUid,
                            DeviceOrder.gameRoomDetailBean.fightMode)
                    findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_right).visibility = View.VISIBLE
                    findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_right).setBean(DeviceOrder.gameRoomDetailBean.roomMember.getOrNull(3),
                            DeviceOrder.gameRoomDetailBean.roomCreateUid,
                            DeviceOrder.gameRoomDetailBean.fightMode)
                    if (DeviceOrder.gameRoomDetailBean.roomMember.getOrNull(2)?.uid == TokenManager.getInstance().uid) {
                        myGameView = findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_left)
                    }
                    if (DeviceOrder.gameRoomDetailBean.roomMember.getOrNull(3)?.uid == TokenManager.getInstance().uid) {
                        myGameView = findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_right)
                    }
                } else {
                    findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_left).setBean(null,
                            DeviceOrder.gameRoomDetailBean.roomCreateUid,
                            DeviceOrder.gameRoomDetailBean.fightMode)
                    findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_right).setBean(null,
                            DeviceOrder.gameRoomDetailBean.roomCreateUid,
                            DeviceOrder.gameRoomDetailBean.fightMode)
                }
            }

        } else {
            // Other fight modes with more than two members fill seats column by column: member 0
            // top left, 1 bottom left, 2 top right, 3 bottom right. For example, the second of
            // four members sits bottom left here but top right under fightMode 2.
            if (DeviceOrder.gameRoomDetailBean.roomMember.isNotEmpty()) {
                hiddenPlayerBottom()

                if (DeviceOrder.gameRoomDetailBean.roomMember.size > 2) {
                    showPlayerBottom()

                    if (DeviceOrder.gameRoomDetailBean.roomMember[0].uid == TokenManager.getInstance().uid) {
                        myGameView = findViewById<GameRoomPersonView>(R.id.fl_room_player_top_left)
                    }
                    if (DeviceOrder.gameRoomDetailBean.roomMember.getOrNull(1)?.uid == TokenManager.getInstance().uid) {
                        myGameView = findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_left)
                    }
                    if (DeviceOrder.gameRoomDetailBean.roomMember.getOrNull(2)?.uid == TokenManager.getInstance().uid) {
                        myGameView = findViewById<GameRoomPersonView>(R.id.fl_room_player_top_right)
                    }
                    if (DeviceOrder.gameRoomDetailBean.roomMember.getOrNull(3)?.uid == TokenManager.getInstance().uid) {
                        myGameView = findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_right)
                    }


                    findViewById<GameRoomPersonView>(R.id.fl_room_player_top_left).setBean(DeviceOrder.gameRoomDetailBean.roomMember[0],
                            DeviceOrder.gameRoomDetailBean.roomCreateUid,
                            DeviceOrder.gameRoomDetailBean.fightMode)
                    findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_left).setBean(DeviceOrder.gameRoomDetailBean.roomMember.getOrNull(1),
                            DeviceOrder.gameRoomDetailBean.roomCreateUid,
                            DeviceOrder.gameRoomDetailBean.fightMode)
                    findViewById<GameRoomPersonView>(R.id.fl_room_player_top_right).setBean(DeviceOrder.gameRoomDetailBean.roomMember.getOrNull(2),
                            DeviceOrder.gameRoomDetailBean.roomCreateUid,
                            DeviceOrder.gameRoomDetailBean.fightMode)
                    findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_right).setBean(DeviceOrder.gameRoomDetailBean.roomMember.getOrNull(3),
                            DeviceOrder.gameRoomDetailBean.roomCreateUid,
                            DeviceOrder.gameRoomDetailBean.fightMode)
                } else {
                    // With one or two members only the top row is used, in the same order as
                    // fightMode 2, and both hidden bottom seats are bound to null.
                    if (DeviceOrder.gameRoomDetailBean.roomMember[0].uid == TokenManager.getInstance().uid) {
                        myGameView = findViewById<GameRoomPersonView>(R.id.fl_room_player_top_left)
                    }
                    if (DeviceOrder.gameRoomDetailBean.roomMember.getOrNull(1)?.uid == TokenManager.getInstance().uid) {
                        myGameView = findViewById<GameRoomPersonView>(R.id.fl_room_player_top_right)
                    }


                    findViewById<GameRoomPersonView>(R.id.fl_room_player_top_left).setBean(DeviceOrder.gameRoomDetailBean.roomMember[0],
                            DeviceOrder.gameRoomDetailBean.roomCreateUid,
                            DeviceOrder.gameRoomDetailBean.fightMode)
                    findViewById<GameRoomPersonView>(R.id.fl_room_player_top_right).setBean(DeviceOrder.gameRoomDetailBean.roomMember.getOrNull(1),
                            DeviceOrder.gameRoomDetailBean.roomCreateUid,
                            DeviceOrder.gameRoomDetailBean.fightMode)
                    findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_left).setBean(null,
                            DeviceOrder.gameRoomDetailBean.roomCreateUid,
                            DeviceOrder.gameRoomDetailBean.fightMode)
                    findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_right).setBean(null,
                            DeviceOrder.gameRoomDetailBean.roomCreateUid,
                            DeviceOrder.gameRoomDetailBean.fightMode)
                }
            }

        }

        // Only the current user's own entry is inspected, and the loop breaks at the first uid
        // match. A user not found in roomMember starts no timer here.
        for (bean in DeviceOrder.gameRoomDetailBean.roomMember) {
            if (bean.uid == TokenManager.getInstance().uid) {
                // Status 2 starts the timeout directly.
                if (bean.isReady == 2) {
                    processInitTime()
                } else if (bean.isReady == 3) {//结束游戏


                    // Once gameOver emits, the entry is reset to 2. The timeout restarts and
                    // myGameView is redrawn only if myGameView is set; errors from gameOver are
                    // swallowed.
                    CommonInteractor().gameOver(roomId).subscribe(
                            { t ->
                                bean.isReady = 2
                                if (myGameView != null) {
                                    processInitTime()
                                    myGameView!!.setBean(bean, DeviceOrder.gameRoomDetailBean.roomCreateUid, DeviceOrder.gameRoomDetailBean.fightMode)
                                }
                            },
                            { _ -> }
                    )
                }
                break
            }
        }
    }

    /**
     * Kept across taps so each dialog is built once; the timeout handler closes them if they are
     * showing.
     */
    private var watchConnectTips: TwoBtnDialogFragment? = null
    private var exitDialog: TwoBtnDialogFragment? = null

    /**
     * Shows both bottom seats together with their tv_player_three and tv_player_four labels;
     * processUi calls it only for more than two members.
     */
    fun showPlayerBottom() {
        findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_right).visibility = View.VISIBLE
        findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_left).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_player_three).visibility = View.VISIBLE
        findViewById<TextView>(R.id.tv_player_four).visibility = View.VISIBLE
    }

    /**
     * Hides the bottom seats and their labels as a group; processUi calls this before deciding
     * whether to show them again.
     */
    fun hiddenPlayerBottom() {
        findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_right).visibility = View.GONE
        findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_left).visibility = View.GONE
        findViewById<TextView>(R.id.tv_player_three).visibility = View.GONE
        findViewById<TextView>(R.id.tv_player_four).visibility = View.GONE
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_game_room
    }

    override fun initViewModel(): GameRoomViewModel {
        return GameRoomViewModel(this)
    }

    /**
     * Acts only on RESULT_OK. Code 1, from settings, reloads the room. The friend-picker code
     * reads a comma-separated "result" string of uids and sends each one a share message with the
     * room's gameName, gameImg and pwd, followed by one success toast; for example, "12,34" sends
     * two shares.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                refresh()
            } else if (requestCode == REQUEST_CODE_CHOOSEFRIEND_SHARE) {
                if (DeviceOrder.gameRoomDetailBean != null) {
                    val result = data!!.getStringExtra("result")
                    val arr = result!!.split(",")
                    if (arr.isNotEmpty()) {
                        for (uid in arr) {
                            ARouter.getInstance().navigation(IChatModuleService::class.java)
                                    .shareGameRoomMessage(roomId, DeviceOrder.gameRoomDetailBean.gameName,
                                            DeviceOrder.gameRoomDetailBean.gameImg, DeviceOrder.gameRoomDetailBean.pwd, uid, Constent.conversationType) {
                                    }
                        }
                        viewModel.showToast(getString(R.string.invite_success))
                    }
                } else {
                    viewModel.showToast(getString(R.string.data_error))
                }
            }
        }
    }


    /**
     * Bus events 20001, 20002 and 20004 refresh the watch indicator and, when no device is
     * connected, set every seat unready on screen. 80004 carries one changed RoomMember, 80005 a
     * whole new room detail for processUi, and 80006 opens the game by the stored gid.
     */
    override fun eventComing(t: BusEvent?) {
        if (t!!.what == 20004 ||
                t.what == 20002 ||
                t.what == 20001) {
            DeviceOrder.changeWatchStatus(findViewById<TextView>(R.id.tv_watch_quantity),
                    findViewById<ImageView>(R.id.iv_watch_icon), this@GameRoomActivity)

            if (!DeviceOrder.isConnect) {
                findViewById<GameRoomPersonView>(R.id.fl_room_player_top_left).setUnReady()
                findViewById<GameRoomPersonView>(R.id.fl_room_player_top_right).setUnReady()
                findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_left).setUnReady()
                findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_right).setUnReady()
            }
        } else if (t.what == 80004) {
            // The member's cuid becomes the room creator, so owner controls are re-evaluated on
            // every member change.
            var bean = t.data as GameRoomDetailBean.RoomMember
            DeviceOrder.gameRoomDetailBean.roomCreateUid = bean.cuid
            processRoomSettingShow()

            // A status-3 member is copied into the roomMember entry with the same team and
            // position, and both are set to 2. With no matching entry, the event member keeps
            // status 3 when passed to the seats.
            if (bean.isReady == 3) {
                for (receiveBean in DeviceOrder.gameRoomDetailBean.roomMember) {
                    if (receiveBean.team == bean.team && receiveBean.position == bean.position) {
                        bean.isReady = 2
                        receiveBean.uid = bean.uid
                        receiveBean.isReady = 2
                        receiveBean.nickname = bean.nickname
                        receiveBean.img = bean.img
                        receiveBean.type = bean.type
                        break
                    }
                }

            }

            // Status 0 on the current user's own uid posts event 80007 with roomId and closes this
            // screen. Any other change is passed to all four seat views.
            if (bean.isReady == 0 && bean.uid == TokenManager.getInstance().uid) {
                RxBus.getDefault().post(BusEvent(80007, roomId))
                finish()
            } else {
                findViewById<GameRoomPersonView>(R.id.fl_room_player_top_left).processUserChange(bean)
                findViewById<GameRoomPersonView>(R.id.fl_room_player_top_right).processUserChange(bean)
                findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_left).processUserChange(bean)
                findViewById<GameRoomPersonView>(R.id.fl_room_player_bottom_right).processUserChange(bean)
            }
        } else if (t.what == 80005) {
            DeviceOrder.gameRoomDetailBean = t.data as GameRoomDetailBean
            processUi()
        } else if (t.what == 80006) {
            // Same launch as a successful start request: record the gid, then open the game.
            addDownloadedId(DeviceOrder.gameRoomDetailBean.gid);

            GameRankingUtils.openGame(this@GameRoomActivity, DeviceOrder.gameRoomDetailBean.gid)
        }
    }

    override fun registerRxBus(): Boolean {
        return true;
    }

    /**
     * Clears the shared room detail, so code reading DeviceOrder.gameRoomDetailBean after this
     * screen sees null. It also stops any pending timeout so its handler cannot run after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()

        DeviceOrder.gameRoomDetailBean = null
        if (subscribe != null && !subscribe!!.isDisposed) {
            subscribe!!.dispose()
        }
    }

    /**
     * Keeps "game<gid>," entries under download_game_ids; a gid already in the list is not added
     * again (the comma keeps "game1" from matching "game12").
     */
    fun addDownloadedId(gid: Int) {
        var sets = PreferencesUtils.getString(this, "download_game_ids", "");
        // A stored "game3,game7," splits into game3, game7 and an empty tail. So gid 7 is skipped,
        // while gid 12 appends to give "game3,game7,game12,".
        if (!sets.split(",").contains("game" + gid)) {
            PreferencesUtils.putString(this, "download_game_ids", sets + "game" + gid + ",")
        }
    }
}
