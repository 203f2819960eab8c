/*
 * Picks ranking badge icons and launches games after checking watch connections and fetching a
 * one-time token. openGame resets or keeps the room, checks that a device is connected and not
 * updating resources, then calls getOtpToken. On success, getOtpToken either opens an H5 game
 * route or starts the Cocos game, and calls sendGameReady to send the ready command to whichever
 * device BaseDevice.getRequestType reports. The methods share state through DeviceOrder (roomId,
 * gameId, keyboard, GamePlayOneDevice) and TokenManager (gameOtpToken). Each dialog and Cocos path
 * casts the context to AppCompatActivity, so callers must pass one.
 */
package com.daltelor.game

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Process

import androidx.appcompat.app.AppCompatActivity

import com.daltelor.R
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseDevice
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.ClientTwoManager
import com.daltelor.bluetooth.DeviceMiniOrder
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.bluetooth.DeviceWatchChildOrder
import com.daltelor.bluetooth.DeviceWatchTwoOrder
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.GameListBean
import com.daltelor.entity.OtpTokenBean
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.CacheDirectoryManager
import com.daltelor.manager.TokenManager
import com.daltelor.other_connect.NjyBleManager
import com.daltelor.service.CommonInteractor
import com.daltelor.service.H5GameServer
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ToastUtils
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.widget.dialog.TwoBtnDialogFragment

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic

import org.cocos2dx.javascript.CocosAdapter

object GameRankingUtils {

    /**
     * Grades 1 to 3 have a highlighted variant chosen by isPreThree, and grades 4 to 9 ignore the
     * flag. Null, 0 or any value outside 1..9 keeps the zero icon. For example, grade 2 with
     * isPreThree true gives ranking_two_pre, and grade 12 with false gives ranking_zero.
     */
    @JvmStatic
    fun getRankingByScore(grade: Int?, isPreThree: Boolean): Int {
        var rankingIcon = if (isPreThree) R.mipmap.ranking_zero_pre else R.mipmap.ranking_zero
        when (grade) {
            1 -> {
                rankingIcon = if (isPreThree) R.mipmap.ranking_one_pre else R.mipmap.ranking_one
            }
            2 -> {
                rankingIcon = if (isPreThree) R.mipmap.ranking_two_pre else R.mipmap.ranking_two

            }
            3 -> {
                rankingIcon = if (isPreThree) R.mipmap.ranking_three_pre else R.mipmap.ranking_three

            }
            4 -> {
                rankingIcon = R.mipmap.ranking_four

            }
            5 -> {
                rankingIcon = R.mipmap.ranking_five

            }
            6 -> {
                rankingIcon = R.mipmap.ranking_six

            }
            7 -> {
                rankingIcon = R.mipmap.ranking_seven

            }
            8 -> {
                rankingIcon = R.mipmap.ranking_eight

            }
            9 -> {
                rankingIcon = R.mipmap.ranking_nine
            }
        }
        return rankingIcon
    }


    @JvmStatic
    fun openGame(context: Context, gid: Int, isInvite: Boolean = false, game: GameListBean? = null,keyboard: Int = 1) {
        // Only a non-invite launch resets roomId to "0", so an invite keeps the room later passed
        // to startGame.
        if (!isInvite) {
            DeviceOrder.roomId = "0"
        }
        if (BaseDevice.haveConnect()) {
            // While the watch is updating resources, the launch is refused with a toast and no
            // token is requested.
            if (DeviceOrder.isInResUpdate) {
                ToastUtils.showDefaultToast(context.getString(R.string.watch_updating_please_after_to_game))
                return
            }
            // Gid 112 requires any two of the three connection flags to be set. For example,
            // DeviceOrder and DeviceWatchChildOrder connected together pass, but
            // DeviceWatchTwoOrder alone does not.
            if (gid == 112) {
                if (DeviceOrder.isConnect && DeviceWatchTwoOrder.isConnect
                    || DeviceWatchChildOrder.isConnect && DeviceWatchTwoOrder.isConnect
                    || DeviceWatchChildOrder.isConnect && DeviceOrder.isConnect
                ) {
                    getOtpToken(context, gid, game,keyboard)
                } else {
                    val tenDialog = TwoBtnDialogFragment.getInstance(context.getString(R.string.two_watch_play), context.getString(R.string.connect_watch),
                        context.getString(R.string.cancel), R.color.color_F69346, R.color.color_747474, {
                            // Both the click handler and the show call cast the context to
                            // AppCompatActivity, so any other Context throws ClassCastException
                            // here.
                            DeviceOrder.watchClick(context as AppCompatActivity)
                        }, {})
                    tenDialog.showAllowingStateLoss((context as AppCompatActivity).supportFragmentManager, "tips_radar_set_fail")
                }
            } else {
                getOtpToken(context, gid, game,keyboard)
            }
        } else {
            val tenDialog = TwoBtnDialogFragment.getInstance(context.getString(R.string.play_action_game_will_connect_device), context.getString(R.string.connect_watch),
                context.getString(R.string.cancel), R.color.color_F69346, R.color.color_747474, {
                    DeviceOrder.watchClick(context as AppCompatActivity)
                }, {})
            tenDialog.showAllowingStateLoss((context as AppCompatActivity).supportFragmentManager, "tips_radar_set_fail")
        }
    }

    /**
     * Builds the directory suffix used for H5 game files. It defaults to "Watch_3" and switches to
     * the current device's requestName only when getRequestType().first is 9 and a current device
     * exists. Spaces become underscores, so "A B" yields "A_B".
     */
    fun getWatchName(): String {
        var watchName = "Watch_3"
        val requestType = BaseDevice.getRequestType()
        val currentWatch = NjyBleManager.getInstance().getCurrentNjy()
        if (currentWatch != null && requestType.first == 9) {
            watchName = currentWatch.requestName.replace(" ","_")
        }
        return watchName
    }

    fun getOtpToken(context: Context, gid: Int, game: GameListBean? = null,keyboard: Int = 1) {
        // Shows loading before the request; only the null-body and error callbacks post
        // DISMISSLOADING.
        RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.SHOWLOADING))
        CommonInteractor().getOtpToken(object : RxSubscribe<OtpTokenBean>(context) {
            override fun _onNext(t: OtpTokenBean?) {
                if (t != null) {
                    // For game types 2 to 4, this branch serves files from the external cache
                    // folder "game_" + watch name + gid. It sends ready with the game's own
                    // keyboard rather than the keyboard parameter, then opens the landscape route
                    // when vertical is 2. It returns before gameOtpToken is stored, so that token
                    // is left unchanged on this path.
                    if (game != null && game!!.gameType in 2..4) {
                        DeviceOrder.gameId = gid
                        H5GameServer.WEB_ROOT = CacheDirectoryManager.getExternCacheFileRootPath(BaseApplication.getInstance()) + "/game_" + getWatchName() + game?.gid
                        sendGameReady(context, gid,game.keyboard)
                        if (game.vertical == 2) {
                            RouterUtil.build("/gameh5Landscape/game/activity").withSerializable("game", game).launch()
                        } else {
                            RouterUtil.build("/gameh5/game/activity").withSerializable("game", game).launch()
                        }
                        return
                    }
                    TokenManager.getInstance().gameOtpToken = t.otpToken
                    // A nonzero gameId means a game was started before. Any running process with
                    // the matching name is killed, and the new game starts one second later.
                    if (DeviceOrder.gameId != 0) {
                        val am = (context as AppCompatActivity).getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                        val runningAppProcesses: List<ActivityManager.RunningAppProcessInfo> = am.runningAppProcesses
                        for (info in runningAppProcesses) {
                            if (info.processName == "com.brinotor.fate:game") { // 杀死该应用进程
                                Process.killProcess(info.pid)
                            }
                        }
                        // Observable.timer emits on a background scheduler, so the game start is
                        // moved back to the UI thread through the Activity.
                        val observable = Observable.timer(1, TimeUnit.SECONDS)
                        observable.subscribe({
                            (context as Activity).runOnUiThread {
                                DeviceOrder.gameId = gid
                                AppAidlManager.getInstance().init(context)
                                // The arguments are the session token, uid, game id, server base,
                                // race id, one-time token, room id, nickname, the avatar URL with
                                // a 180x180 webp resize suffix, and gender. Ready is sent after
                                // startGame here, but before it in the branch below.
                                CocosAdapter.getInstance().startGame(context, TokenManager.getInstance().getToken(), TokenManager.getInstance().uid,
                                    DeviceOrder.gameId, "https://serverpro.h5.example/".substring(0, 28), DeviceOrder.joinRaceId, TokenManager.getInstance()
                                        .gameOtpToken, DeviceOrder.roomId, TokenManager.getInstance().login.nickname, TokenManager.getInstance().login.imageurl +
                                    "?x-oss-process=image/resize,m_fill,h_180,w_180/format,webp", TokenManager.getInstance().login.gender)
                                sendGameReady(context, gid,keyboard)
                            }
                        }) { throwable: Throwable -> throwable.printStackTrace() }
                    } else {
                        // On a first launch there is no process to kill, so the game starts at
                        // once.
                        DeviceOrder.gameId = gid
                        sendGameReady(context, gid,keyboard)
                        AppAidlManager.getInstance().init(context as AppCompatActivity)
                        CocosAdapter.getInstance().startGame(context, TokenManager.getInstance().getToken(), TokenManager.getInstance().uid,
                            gid, "https://serverpro.h5.example/".substring(0, 28), DeviceOrder.joinRaceId, TokenManager.getInstance()
                                .gameOtpToken, DeviceOrder.roomId, TokenManager.getInstance().login.nickname, TokenManager.getInstance().login.imageurl +
                            "?x-oss-process=image/resize,m_fill,h_180,w_180/format,webp", TokenManager.getInstance().login.gender)

                    }
                } else {
                    // A successful call with a null body is treated as a server error.
                    RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                    ToastUtils.showDefaultToast("服务器异常")
                }
            }
            override fun _onError(message: String?) {
                RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                ToastUtils.showDefaultToast(message)
            }
        })
    }

    /**
     * requestType.second selects the target device. The value -1 shows the connect dialog, 1
     * targets the primary watch, 2 the second watch, 3 the child watch and 4 the mini device. The
     * value 9 only sets GamePlayOneDevice to 5 and sends nothing. Any other value sets
     * GamePlayType to 1 and sends nothing.
     */
    fun sendGameReady(context: Context, gid: Int, keyboard: Int = 1) {
        val requestType = BaseDevice.getRequestType()
        when (requestType.second) {
            -1 -> {
                setNoConnect(context)
            }
            else -> {
                // Gid 112 skips the per-device choice and always sends gameReady(1) through
                // DeviceOrder without setting GamePlayType.
                if (gid != 112) {
                    DeviceOrder.GamePlayType = 1
                    when (requestType.second) {
                        -1 -> {
                            setNoConnect(context)
                        }
                        1 -> {
                            DeviceOrder.GamePlayOneDevice = 1
                            DeviceOrder.isFirstGetKey = true
                            DeviceOrder.keyboard = keyboard
                            // The keyboard value is forwarded only when the connected watch
                            // reports watchType 3, and otherwise 1 is sent. For example, keyboard
                            // 2 on a type-3 watch sends gameReady(2).
                            DeviceOrder.sendDeviceMsgByRepeat(DeviceProtocolTools.gameReady(if (ClientManager.getInstance().device.watchType == 3) keyboard else 1), "gameReady")
                        }
                        2 -> {
                            DeviceOrder.GamePlayOneDevice = 2
                            // The second watch keeps its own isFirstGetKey and keyboard, separate
                            // from DeviceOrder's.
                            DeviceWatchTwoOrder.isFirstGetKey = true
                            DeviceWatchTwoOrder.keyboard = keyboard
                            DeviceWatchTwoOrder.sendDeviceMsgByRepeat(DeviceProtocolTools.gameReady( if (ClientTwoManager.getInstance().device.watchType == 3) keyboard else 1), "gameReady")
                        }
                        3 -> {
                            DeviceOrder.GamePlayOneDevice = 3
                            DeviceWatchChildOrder.sendDeviceMsgByRepeat(DeviceProtocolTools.gameReady(1), "gameReady")
                        }
                        4 -> {
                            DeviceOrder.GamePlayOneDevice = 4
                            DeviceMiniOrder.sendDeviceMsgByRepeat(DeviceProtocolTools.gameReady(1), "gameReady")
                        }
                        9 -> {
                            DeviceOrder.GamePlayOneDevice = 5
                        }
                    }
                } else {
                    DeviceOrder.sendDeviceMsgByRepeat(DeviceProtocolTools.gameReady(1), "gameReady")
                }
            }
        }
    }

    /**
     * Shows the same connect-device prompt as openGame, and its click handler opens the watch
     * connection flow.
     */
    private fun setNoConnect(context: Context) {
        val tenDialog = TwoBtnDialogFragment.getInstance(context.getString(R.string.play_action_game_will_connect_device), context.getString(R.string.connect_watch),
            context.getString(R.string.cancel), R.color.color_F69346, R.color.color_747474, {
                DeviceOrder.watchClick(context as AppCompatActivity)
            }, {})
        tenDialog.showAllowingStateLoss((context as AppCompatActivity).supportFragmentManager, "tips_radar_set_fail")
    }

}
