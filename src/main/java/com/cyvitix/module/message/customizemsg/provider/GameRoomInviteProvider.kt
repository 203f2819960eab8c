/*
 * Renders an invitation to a game room showing its name, avatar, room number and password, and on
 * tap either joins the room directly or asks for a password. The click posts SHOWLOADING over
 * RxBus and fetches the room detail. If the server reports no password, joinRoom is called with an
 * empty one. Otherwise the loading is dismissed and GamePwdFragment is shown. joinRoom opens the
 * room screen only on a true result. Every path that starts after SHOWLOADING posts DISMISSLOADING
 * exactly once, whether it ends in success, a dialog, a false result or an error.
 */
package com.cyvitix.module.message.customizemsg.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.cyvitix.module.message.R
import com.cyvitix.module.message.customizemsg.content.GameRoomInviteMsgContent
import com.daltelor.base.BaseApplication
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.GameRoomDetailBean
import com.daltelor.http.RxSubscribe
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ToastUtils
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.widget.dialog.GamePwdFragment

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 *@描述 邀请加入游戏房间 消息提供者
 */
class GameRoomInviteProvider : BaseMessageItemProvider<GameRoomInviteMsgContent>() {
    override fun getSummarySpannable(
        context: Context?,
        content: GameRoomInviteMsgContent?,
    ): Spannable {
        // A fixed summary text that does not depend on context or content.
        return SpannableString("[邀请加入游戏]")
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_message_customize_invite_game_room, null)
        return ViewHolder(view.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        content: GameRoomInviteMsgContent,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ) {
        holder.setText(R.id.tv_title, "邀请你加入${content.name}游戏房间")
        ImageLoaderApi.loadAvatar(content.gurl,holder.getView(R.id.riv_img))
        holder.setText(R.id.tv_room_num,"房间号 ${content.roomId}")
        // With a null or empty password the row is set to an empty string; otherwise it shows the
        // label followed by the password from the message.
        holder.setText(R.id.tv_room_pwd,if(content.pwd.isNullOrEmpty()) "" else "密   码 ${content.pwd}")
        holder.itemView.setOnClickListener {
            // Loading is shown before the request; each branch below, including those inside
            // joinRoom, posts DISMISSLOADING.
            RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.SHOWLOADING))
            CommonInteractor().getGameRoomDetail(content.roomId,object : RxSubscribe<GameRoomDetailBean>(BaseApplication.getInstance()){
                override fun _onNext(t: GameRoomDetailBean) {
                    // The password check uses the server's current room detail t.pwd, not the pwd
                    // carried in the message, so a room whose password changed is still handled.
                    if (t.pwd.isNullOrEmpty()) joinRoom(content.roomId,"")
                    else{ //有密码
                        // Loading is dismissed before the dialog appears, because this branch
                        // makes no join request that would dismiss it.
                        RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                        // holder.context must be an AppCompatActivity, or the cast throws
                        // ClassCastException; showAllowingStateLoss lets the dialog be committed
                        // even after the activity's state is saved.
                        GamePwdFragment.getInstance(content.roomId).showAllowingStateLoss((holder.context as AppCompatActivity).supportFragmentManager,"sss")
                    }
                }

                override fun _onError(message: String) {
                    RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                    ToastUtils.showDefaultToast(message)
                }

            })
        }
    }

    /**
     * Joins the room with the given password and dismisses loading first on both success and
     * error, so it expects SHOWLOADING to have been posted earlier.
     */
    fun joinRoom(roomId:Int, pwd:String){
        CommonInteractor().joinGameRoom(roomId,pwd,object  : RxSubscribe<BaseResultBean>(BaseApplication.getInstance()){
            override fun _onNext(t: BaseResultBean) {
                RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                if (t.isResult) {
                    // Only a true join result navigates, passing roomId as an Int extra.
                    RouterUtil.build("/room/game/activity")
                        .withInt("roomId", roomId)
                        .launch()
                }else{
                    // A false result shows a fixed failure toast and stays on the chat.
                    ToastUtils.showDefaultToast("加入失败")
                }
            }
            override fun _onError(message: String) {
                RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                ToastUtils.showDefaultToast(message)
            }

        })
    }

    /**
     * Messages flagged as destructing are not claimed by this provider.
     */
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is GameRoomInviteMsgContent && !messageContent.isDestruct
    }


    override fun onItemClick(
        holder: ViewHolder?,
        content: GameRoomInviteMsgContent?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ): Boolean {
        // Does nothing and returns false; taps go through the listener set in
        // bindMessageContentViewHolder.
        return false
    }

    /**
     * Applies to every item drawn by this provider.
     */
    init {
        mConfig.showContentBubble = false
        mConfig.showProgress = false
    }
}
