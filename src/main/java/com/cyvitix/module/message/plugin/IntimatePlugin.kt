/*
 * Adds a chat-panel plugin that starts a game from a conversation, but only while at least one of
 * four device connection flags is set. If no device is connected, it shows a two-button dialog
 * whose confirm button passes the activity to DeviceOrder.watchClick. If a device is connected, it
 * posts a show-loading bus event and fetches game details with the fixed value 2003. It then
 * requests a network invite with the same value. On success it stores the returned room id in
 * DeviceOrder and opens the game together with the fetched details.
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
 * Extends DefaultLocationPlugin but overrides the icon, title and onClick, and onClick never calls
 * super, so the base class's click behaviour does not run.
 */
class IntimatePlugin : DefaultLocationPlugin(), IPluginModule {

    override fun obtainDrawable(context: Context): Drawable? {
        return context.getDrawable(R.drawable.plugin_intimate)
    }

    override fun obtainTitle(context: Context): String {
        // The title is a fixed literal, so unlike a resource string it does not change with the
        // device locale.
        return "飞吻与飞拳"
    }


    /**
     * fragment must be non-null, and in the connected branch it must also be a
     * ConversationFragmentEx; otherwise the !! or the cast throws. extension and index are not
     * read.
     */
    override fun onClick(fragment: Fragment?, extension: RongExtension?, index: Int) {
        // The request path runs only when at least one flag is true; if all four are false, only
        // the dialog is shown.
        if (!DeviceOrder.isConnect &&
            !DeviceMiniOrder.isConnect &&
            !DeviceWatchTwoOrder.isConnect &&
            !DeviceWatchChildOrder.isConnect
        ) {
            // Confirm hands the activity to DeviceOrder.watchClick to start connecting a device;
            // the cancel lambda is empty, so cancelling does nothing further.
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
            // Every path below posts DISMISSLOADING exactly once: when the detail fetch fails,
            // when it returns null, or when the nested invite succeeds or fails.
            RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.SHOWLOADING))
            CommonInteractor().getGameDetail(2003,
                object : RxSubscribe<GameListBean>(BaseApplication.getInstance()) {
                    // The fetched GameListBean stays captured in this closure and is handed to
                    // openGame only after the invite also succeeds.
                    override fun _onNext(gameList: GameListBean?) {
                        if (gameList != null) {
                            // The arguments depend on whether the fragment's type string equals
                            // "private". A private chat with mTargetId "12345" gives (2003, 0,
                            // 12345); any other type with "678" gives (2003, 678L, 0). toLong and
                            // toInt throw NumberFormatException if mTargetId is not a number that
                            // fits.
                            CommonInteractor().gameNetWorkInvite(
                                2003,
                                if ((fragment as ConversationFragmentEx).conversationType == Conversation.ConversationType.PRIVATE.name.lowercase(Locale.ROOT)
                                ) 0 else fragment.mTargetId.toLong(),
                                if (fragment.conversationType == Conversation.ConversationType.PRIVATE.name.lowercase(Locale.ROOT)
                                ) fragment.mTargetId.toInt() else 0,
                                object :
                                    RxSubscribe<GameNetWorkInviteBean>(BaseApplication.getInstance()) {
                                    override fun _onNext(invite: GameNetWorkInviteBean?) {
                                        RxBus.getDefault()
                                            .post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                                        if (invite != null) {
                                            // roomId is shared static state on DeviceOrder, and it
                                            // is set before the game opens.
                                            DeviceOrder.roomId = invite.roomId
                                            // If the fragment was detached while the requests ran,
                                            // context is null and the game silently does not open,
                                            // although the loading indicator has already been
                                            // dismissed.
                                            fragment.context?.let {
                                                GameRankingUtils.openGame(it, invite.gameId, true, gameList)
                                            }
                                        } else {
                                            ToastUtils.showDefaultToast("服务异常")
                                        }
                                    }

                                    // An error from the invite request closes the loading
                                    // indicator and shows the subscriber's message as a toast.
                                    override fun _onError(message: String?) {
                                        RxBus.getDefault()
                                            .post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                                        ToastUtils.showDefaultToast(message)
                                    }
                                })
                        } else {
                            RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                            ToastUtils.showDefaultToast("服务异常")
                        }
                    }

                    // An error from the detail fetch ends the flow here, so no invite is
                    // requested.
                    override fun _onError(message: String?) {
                        RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                        ToastUtils.showDefaultToast(message)
                    }
                })
        }
    }
}
