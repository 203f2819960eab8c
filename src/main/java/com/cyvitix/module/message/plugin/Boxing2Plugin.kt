/*
 * Adds a chat-panel button that starts a networked game from a conversation. With no device
 * connected it only offers a dialog leading to the watch connection flow. With a device connected
 * it chains two requests: it first loads the details for game 148, then sends a room invite for
 * the current conversation. A loading overlay is raised over RxBus before the chain and lowered on
 * each outcome. A successful invite writes its room id to DeviceOrder and opens the game with the
 * loaded details, and failures end in a toast.
 */
package com.cyvitix.module.message.plugin

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.cyvitix.module.message.R
import com.cyvitix.module.message.fragment.ConversationFragmentEx
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseDevice
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.GameListBean
import com.daltelor.entity.GameNetWorkInviteBean
import com.daltelor.game.GameRankingUtils
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.ToastUtils
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import io.rong.imkit.feature.location.plugin.DefaultLocationPlugin
import io.rong.imlib.model.Conversation
import java.util.Locale

/**
 * The Rx request calls below return values that are not kept, so lint's unused-result check is
 * silenced for the whole class.
 */
@SuppressLint("CheckResult")
class Boxing2Plugin : DefaultLocationPlugin(), IPluginModule {

    override fun obtainDrawable(context: Context): Drawable? = context.getDrawable(R.drawable.plugin_boxing)

    /**
     * extension and index are ignored. fragment is read with !! or cast to ConversationFragmentEx,
     * so it must be non-null, and of that type once a device is connected.
     */
    override fun onClick(fragment: Fragment?, extension: RongExtension?, index: Int) {
        // With no device connected, no request is sent and the user is only offered the way to
        // connect one.
        if (!BaseDevice.haveConnect()) {
            TwoBtnDialogFragment
                .getInstance(fragment!!.requireContext().getString(R.string.play_action_game_will_connect_device),
                    fragment.requireContext().getString(R.string.connect_watch),
                    fragment.requireContext().getString(R.string.cancel),
                    com.daltelor.R.color.color_F69346,
                    com.daltelor.R.color.color_747474, {
                        // This first callback starts DeviceOrder's watch connection flow and needs
                        // the host activity to be an AppCompatActivity. The second callback is
                        // empty.
                        DeviceOrder.watchClick(fragment.requireActivity() as AppCompatActivity)
                    }, {})
                .showAllowingStateLoss((fragment.requireActivity() as AppCompatActivity).supportFragmentManager,
                    "tips_radar_set_fail")
        } else {
            // 40027 goes out before any request. 40028 is posted on every outcome of the
            // requests below, so it is always answered.
            RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.SHOWLOADING))
            // The detail bean returned here stays in scope as t and is later handed to openGame,
            // so the invite is sent only after the details arrive.
            CommonInteractor().getGameDetail(148, object : RxSubscribe<GameListBean>(BaseApplication.getInstance()) {
                override fun _onNext(t: GameListBean?) {
                    // A null detail body counts as a service failure and stops before the invite.
                    // In the call below, the cast in the first argument smart-casts fragment for
                    // every later use, including inside the callbacks. Example: in a chat whose
                    // type is "private" with mTargetId "1234", the call receives (148, 0L, 1234);
                    // in any other type it receives (148, 1234L, 0). Locale.ROOT makes "PRIVATE"
                    // lowercase to "private" under every device locale.
                    if (null != t) {
                        // Private chats pass the target id as the int argument, other chats as the long one
                        CommonInteractor().gameNetWorkInvite(148,
                            if (((fragment as ConversationFragmentEx).conversationType == Conversation.ConversationType.PRIVATE.name.lowercase(Locale.ROOT))) 0 else fragment.mTargetId.toLong(),
                            if (fragment.conversationType == Conversation.ConversationType.PRIVATE.name.lowercase(Locale.ROOT))
                                fragment.mTargetId.toInt()
                            else
                                0,
                            object : RxSubscribe<GameNetWorkInviteBean>(BaseApplication.getInstance()) {
                                // The overlay is dismissed before the body is checked, so it
                                // clears whether or not a room comes back.
                                override fun _onNext(netWorkInviteBean: GameNetWorkInviteBean?) {
                                    RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                                    if (null != netWorkInviteBean) {
                                        // The room id goes into shared DeviceOrder state before
                                        // the game opens, and it stays set even when the fragment
                                        // has no context.
                                        DeviceOrder.roomId = netWorkInviteBean.roomId
                                        // A detached fragment has no context, so the game is
                                        // silently not opened.
                                        fragment.context?.let {
                                            GameRankingUtils.openGame(it,
                                                netWorkInviteBean.gameId,
                                                true,
                                                t)
                                        }
                                    } else {
                                        ToastUtils.showDefaultToast("服务异常")
                                    }
                                }

                                override fun _onError(message: String?) {
                                    RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                                    ToastUtils.showDefaultToast(message)
                                }
                            })
                    } else {
                        RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                        ToastUtils.showDefaultToast("服务异常")
                    }
                }

                // A failed detail request ends the chain, and no invite is sent.
                override fun _onError(message: String?) {
                    RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                    ToastUtils.showDefaultToast(message)
                }
            })
        }

    }

    /**
     * The title is a fixed literal rather than a string resource, so it does not follow the device
     * language.
     */
    override fun obtainTitle(context: Context) = "拳击"

}
