/*
 * Adds a chat-panel plugin that starts an online battle from a conversation, but only while at
 * least one of four device connection flags is set. If no device is connected, it shows a
 * two-button dialog whose confirm button calls DeviceOrder.watchClick. If a device is connected,
 * it posts a show-loading event and makes a single network-invite request with the fixed value
 * 116, with no detail fetch beforehand. On success it stores the room id in DeviceOrder and opens
 * the game without a GameListBean.
 */
package com.cyvitix.module.message.plugin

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

class OnlineBattlePlugin : DefaultLocationPlugin(), IPluginModule {
    override fun obtainDrawable(context: Context): Drawable? {
        return context.getDrawable(R.drawable.plugin_online_battle)
    }

    override fun obtainTitle(context: Context): String {
        // The title resource comes from the com.daltelor package's R, not this module's.
        return context.getString(com.daltelor.R.string.online_battle)
    }

    /**
     * fragment must be non-null, and when a device is connected it must also be a
     * ConversationFragmentEx; otherwise the !! or the cast throws. extension and index are not
     * read.
     */
    override fun onClick(fragment: Fragment?, extension: RongExtension?, index: Int) {
        // All four flags false means no device is connected, so only the connect dialog is shown.
        if (!DeviceOrder.isConnect &&
            !DeviceMiniOrder.isConnect &&
            !DeviceWatchTwoOrder.isConnect &&
            !DeviceWatchChildOrder.isConnect
        ) {
            // Confirm hands the activity to DeviceOrder.watchClick; the cancel lambda is empty, so
            // cancelling just leaves the dialog's own dismissal.
            TwoBtnDialogFragment.getInstance(
                fragment!!.requireContext().getString(R.string.play_action_game_will_connect_device),
                fragment.requireContext().getString(R.string.connect_watch),
                fragment.requireContext().getString(R.string.cancel),
                com.daltelor.R.color.color_F69346,
                com.daltelor.R.color.color_747474, { DeviceOrder.watchClick(fragment.requireActivity() as AppCompatActivity) }, {
                }
            ).showAllowingStateLoss(
                (fragment.requireActivity() as AppCompatActivity).supportFragmentManager,
                "tips_radar_set_fail"
            )
        } else {
            // Both callbacks below post DISMISSLOADING first, so this indicator is closed whether
            // the request succeeds, returns null or fails.
            RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.SHOWLOADING))
            // The fragment is cast once here, and the callbacks below reuse the result.
            val ex = fragment as ConversationFragmentEx
            // A "private" conversation with mTargetId "12345" sends (116, 0, 12345); any other
            // type with "678" sends (116, 678L, 0). A non-numeric or out-of-range id makes toLong
            // or toInt throw.
            CommonInteractor().gameNetWorkInvite(
                116,
                if (ex.conversationType == Conversation.ConversationType.PRIVATE.name.lowercase(Locale.ROOT)
                ) 0 else ex.mTargetId.toLong(),
                if (ex.conversationType == Conversation.ConversationType.PRIVATE.name.lowercase(Locale.ROOT)
                ) ex.mTargetId.toInt() else 0,
                object :
                    RxSubscribe<GameNetWorkInviteBean>(BaseApplication.getInstance()) {
                    override fun _onNext(invite: GameNetWorkInviteBean?) {
                        RxBus.getDefault()
                            .post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                        if (invite != null) {
                            // roomId is static state on DeviceOrder, and it is written before the
                            // game opens.
                            DeviceOrder.roomId = invite.roomId
                            // A detached fragment has a null context, so the game quietly does not
                            // open.
                            ex.context?.let { GameRankingUtils.openGame(it, invite.gameId, true) }
                        } else {
                            ToastUtils.showDefaultToast("服务异常")
                        }
                    }

                    // A failed request shows the subscriber's message as a toast after the loading
                    // indicator is closed.
                    override fun _onError(message: String?) {
                        RxBus.getDefault()
                            .post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                        ToastUtils.showDefaultToast(message)
                    }
                })

        }
    }
}
