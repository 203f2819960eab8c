/*
 * Adds a football entry to the chat extension panel that asks the server for a networked game
 * invite and opens the game once a device is connected. The request sends the fixed game id 125
 * and a group id or friend id read from the hosting ConversationFragmentEx. Loading is posted on
 * RxBus before the request and dismissed in both callbacks. With no device connected, the user is
 * prompted to connect a watch instead.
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

class FootBallGamePlugin : DefaultLocationPlugin(), IPluginModule {

    override fun obtainDrawable(context: Context): Drawable? {
        return context.getDrawable(R.drawable.plugin_foot_ball)
    }


    override fun obtainTitle(context: Context): String {
        // 标题
        return "足球"
    }

    override fun onClick(fragment: Fragment?, extension: RongExtension?, index: Int) {
        if (DeviceOrder.isConnect || DeviceMiniOrder.isConnect || DeviceWatchTwoOrder.isConnect || DeviceWatchChildOrder.isConnect) {
            RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.SHOWLOADING))
            // The fragment must be a ConversationFragmentEx, and the cast also smart-casts it for
            // the callback below. mTargetId must parse as a number. Example: a private chat with
            // "1024" gives groupId 0 and friendId 1024; a group chat with "88" gives groupId 88
            // and friendId 0.
            CommonInteractor().gameNetWorkInvite(
                gameId = 125,
                groupId = if((fragment as ConversationFragmentEx).conversationType == Conversation.ConversationType.PRIVATE.name.lowercase(Locale.ROOT)) 0L else fragment.mTargetId.toLong(),
                friendId = if(fragment.conversationType == Conversation.ConversationType.PRIVATE.name.lowercase(Locale.ROOT)) fragment.mTargetId.toInt() else 0,
                rxSubscribe = object : RxSubscribe<GameNetWorkInviteBean?>(BaseApplication.getInstance()){
                    override fun _onNext(t: GameNetWorkInviteBean?) {
                        RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                        // A null invite body is handled as a service failure and only shows a
                        // toast.
                        if(t!=null){
                            // The room id goes into the shared DeviceOrder.roomId before the game
                            // opens. openGame uses the game id from the response, not the id that
                            // was sent.
                            DeviceOrder.roomId = t.roomId
                            // This is skipped without notice if the fragment has lost its context
                            // by the time the response arrives.
                            fragment.context?.let { GameRankingUtils.openGame(it, t.gameId, true) }
                        }else{
                            ToastUtils.showDefaultToast("服务异常")
                        }
                    }

                    override fun _onError(message: String?) {
                        RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                        ToastUtils.showDefaultToast(message)
                    }

                }
            )

        } else {
            // fragment!! throws when no fragment is passed. The positive button routes to
            // DeviceOrder.watchClick, and cancel does nothing.
            TwoBtnDialogFragment.getInstance(
                msg = fragment!!.requireContext().getString(R.string.play_action_game_will_connect_device),
                positiveText = fragment.requireContext().getString(R.string.connect_watch),
                negativeText = fragment.requireContext().getString(R.string.cancel),
                positiveColor = com.daltelor.R.color.color_F69346,
                negativeColor = com.daltelor.R.color.color_747474,
                clickToConnectWatch = {
                    DeviceOrder.watchClick(fragment.requireActivity() as AppCompatActivity)
                },
                cancel = {

                }
            ).showAllowingStateLoss(
                (fragment.requireActivity() as AppCompatActivity).supportFragmentManager,
                "tips_radar_set_fail"
            )
        }
    }
}
