/*
 * Adds a chat-panel button that invites the current conversation to a networked running game. The
 * device counts as absent only when none of four device controllers reports a connection, and then
 * the button just offers a dialog leading to the watch connection flow. Otherwise it raises the
 * loading overlay over RxBus, requests an invite for game 128, and lowers the overlay in either
 * callback. A returned invite sets DeviceOrder's room id and opens the game; a null invite or an
 * error ends in a toast.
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
import com.daltelor.bluetooth.DeviceMiniOrder
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceWatchChildOrder
import com.daltelor.bluetooth.DeviceWatchTwoOrder
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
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
 * The Rx call's returned value is not kept, so the unused-result lint check is silenced.
 */
@SuppressLint("CheckResult")
class CoolRunGamePlugin : DefaultLocationPlugin(), IPluginModule {

    override fun obtainDrawable(context: Context): Drawable? = context.getDrawable(R.drawable.plugin_cool_run)

    /**
     * fragment must be non-null, and when any device is connected it must also be a
     * ConversationFragmentEx. extension and index are not read.
     */
    override fun onClick(fragment: Fragment?, extension: RongExtension?, index: Int) {
        // Any one of the four flags is enough to skip the dialog. For example, a connected mini
        // device alone still leads to the invite.
        if (!DeviceOrder.isConnect && !DeviceMiniOrder.isConnect && !DeviceWatchTwoOrder.isConnect && !DeviceWatchChildOrder.isConnect) {
            TwoBtnDialogFragment
                .getInstance(fragment!!.requireContext().getString(R.string.play_action_game_will_connect_device),
                    fragment.requireContext().getString(R.string.connect_watch),
                    fragment.requireContext().getString(R.string.cancel),
                    com.daltelor.R.color.color_F69346,
                    com.daltelor.R.color.color_747474, {
                        // The dialog always opens DeviceOrder's connection flow, whichever device
                        // type is missing.
                        DeviceOrder.watchClick(fragment.requireActivity() as AppCompatActivity)
                    }, {})
                .showAllowingStateLoss((fragment.requireActivity() as AppCompatActivity).supportFragmentManager,
                    "tips_radar_set_fail")
        } else {
            // In the call below, the cast in the first argument smart-casts fragment for the rest
            // of the method. Example: a "private" chat with mTargetId "500" sends (128, 0L, 500),
            // and any other type sends (128, 500L, 0). Locale.ROOT keeps the lowercase comparison
            // the same under every locale.
            RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.SHOWLOADING))
            // Private chats pass the target id as the int argument, other chats as the long one
            CommonInteractor().gameNetWorkInvite(128,
                if (((fragment as ConversationFragmentEx).conversationType == Conversation.ConversationType.PRIVATE.name.lowercase(Locale.ROOT))) 0 else fragment.mTargetId.toLong(),
                if (fragment.conversationType == Conversation.ConversationType.PRIVATE.name.lowercase(Locale.ROOT))
                    fragment.mTargetId.toInt()
                else
                    0,
                object : RxSubscribe<GameNetWorkInviteBean>(BaseApplication.getInstance()) {
                    // The dismiss is posted before the body check, so the overlay clears on both
                    // branches.
                    override fun _onNext(netWorkInviteBean: GameNetWorkInviteBean?) {
                        RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                        if (null != netWorkInviteBean) {
                            // The room id is written to shared DeviceOrder state before the
                            // context check, so it is kept even when the game cannot open.
                            DeviceOrder.roomId = netWorkInviteBean.roomId
                            // This returns only from _onNext. The overlay is already gone at that
                            // point, so a detached fragment simply skips opening the game.
                            val ctx = fragment.context ?: return
                            GameRankingUtils.openGame(ctx,
                                netWorkInviteBean.gameId,
                                true)
                        } else {
                            ToastUtils.showDefaultToast("服务异常")
                        }
                    }

                    // A failed request clears the overlay and shows the message from RxSubscribe
                    // unchanged.
                    override fun _onError(message: String?) {
                        RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                        ToastUtils.showDefaultToast(message)
                    }
                })
        }
    }

    /**
     * The title is a fixed literal rather than a resource, so it does not follow the device
     * language.
     */
    override fun obtainTitle(context: Context): String = "酷跑"
}
