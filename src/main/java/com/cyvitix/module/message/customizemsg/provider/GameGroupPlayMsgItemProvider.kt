/*
 * Renders a game result message as a card with a one-line title and an image, using
 * GameGroupPlayMsgContent. The kit calls isMessageViewType to pick the provider,
 * onCreateMessageContentViewHolder to inflate it and bindMessageContentViewHolder to fill it. A
 * tap copies score, userName, gameName, img and gameTime into the share game result route and
 * launches it, so that screen receives the fields as extras.
 */
package com.cyvitix.module.message.customizemsg.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.cyvitix.module.message.R
import com.cyvitix.module.message.customizemsg.content.GameGroupPlayMsgContent
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.utils.RouterUtil

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class GameGroupPlayMsgItemProvider : BaseMessageItemProvider<GameGroupPlayMsgContent>() {

    init {
        //消息样式是否显示头像和内容区背景
        mConfig.showContentBubble = false
        mConfig.showProgress = false
    }

    override fun getSummarySpannable(context: Context?, content: GameGroupPlayMsgContent?): Spannable {
        // Example: if R.string.game resolves to Game, the summary is [Game]; the !! makes a null
        // context throw.
        return SpannableString("["+context!!.getString(R.string.game)+"]")
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message_customize_game_group_play, null)
        return ViewHolder(view.context,view)
    }

    override fun bindMessageContentViewHolder(holder: ViewHolder, parentHolder: ViewHolder, content: GameGroupPlayMsgContent, uiMessage: UiMessage, position: Int, list: List<UiMessage>, listener: IViewProviderListener<UiMessage>) {
        // Example: userName Ann, gameName Snake and score 90 give Ann在Snake中，获得90分。
        holder.setText(R.id.tv_title,"${content.userName}在${content.gameName}中，获得${content.score}分。")
        // The game image is loaded into riv_img through loadAvatar.
        ImageLoaderApi.loadAvatar(content.img, holder.getView(R.id.riv_img) as ImageView);
        holder.itemView.setOnClickListener {
            // All five fields are read when the tap happens, from the content captured at bind
            // time.
            RouterUtil.build("/message/ShareGameResult/Activity")
                    .withInt("score", content.score)
                    .withString("userName", content.userName)
                    .withString("gameName", content.gameName)
                    .withString("img", content.img)
                    .withString("gameTime", content.gameTime)
                    .launch()
        }
    }

    /**
     * Destruct messages of this type are excluded from this provider.
     */
    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is GameGroupPlayMsgContent&&!messageContent.isDestruct
    }

    /**
     * Returns false; the route launch is done only by the itemView listener.
     */
    override fun onItemClick(holder: ViewHolder, content: GameGroupPlayMsgContent, uiMessage: UiMessage, i: Int, list: List<UiMessage>, listener: IViewProviderListener<UiMessage>): Boolean {
        return false
    }
}
