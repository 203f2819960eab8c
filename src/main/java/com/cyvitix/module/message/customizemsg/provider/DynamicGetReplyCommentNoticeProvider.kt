/*
 * Renders a notice card in a conversation: the sender's nickname and avatar, the message send
 * time, the notice text and a comment text, all read from DynamicGetReplyCommentNoticeContent. The
 * Rong kit calls isMessageViewType to choose this provider for a message,
 * onCreateMessageContentViewHolder to inflate the card, and then bindMessageContentViewHolder to
 * fill it and stretch it almost to screen width. Tapping the card opens the dynamic detail route
 * with the content's did, not the kit's onItemClick.
 */
package com.cyvitix.module.message.customizemsg.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.cyvitix.module.message.R
import com.cyvitix.module.message.customizemsg.content.DynamicGetReplyCommentNoticeContent
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.utils.DateFormatUtils
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.RouterUtil
import com.daltelor.widget.OnMultiClickListener

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class DynamicGetReplyCommentNoticeProvider : BaseMessageItemProvider<DynamicGetReplyCommentNoticeContent>() {

    init {
        //消息样式是否显示头像和内容区背景
        mConfig.showContentBubble = false
        mConfig.showProgress = false
        // With no portrait and horizontal centering, the card is laid out as a centered notice
        // rather than a left or right chat bubble.
        mConfig.showPortrait=false
        mConfig.centerInHorizontal=true
    }

    /**
     * The conversation-list summary is the raw msg text; the !! makes a null content throw instead
     * of producing an empty summary.
     */
    override fun getSummarySpannable(context: Context?, content: DynamicGetReplyCommentNoticeContent?): Spannable {
        return SpannableString(content!!.msg)
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message_dynamic_get_reply_comment_notice, null)
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(holder: ViewHolder, parentHolder: ViewHolder, content: DynamicGetReplyCommentNoticeContent, uiMessage: UiMessage, position: Int, list: List<UiMessage>, listener: IViewProviderListener<UiMessage>) {
        // The width is set on each bind, not in the layout: screen width minus the sm_px_32
        // dimension, e.g. a 1080 px screen and a 48 px dimension give 1032 px.
        val layoutParams=holder.itemView.layoutParams
        layoutParams.width=DisplayUtil.getScreenWidth()-holder.context.resources.getDimensionPixelSize(R.dimen.sm_px_32)
        holder.itemView.layoutParams=layoutParams
        holder.getView<TextView>(R.id.tv_nickname).text = content.nickname
        ImageLoaderApi.loadAvatar(content.uimg, holder.getView<ImageView>(R.id.civ_header));
        // sentTime is in milliseconds and getConLogTime receives seconds; integer division drops
        // the remainder, e.g. 12,345,678 ms becomes 12,345.
        holder.getView<TextView>(R.id.tv_time).text = DateFormatUtils.getConLogTime(uiMessage.sentTime/1000)
        holder.getView<TextView>(R.id.tv_msg).text=content.msg
        holder.getView<TextView>(R.id.tv_comment).text=content.comment
        // The tap handling lives on itemView and goes through onMultiClick; onItemClick below
        // returns false and does no navigation.
        holder.itemView.setOnClickListener(object : OnMultiClickListener(){
            override fun onMultiClick(v: View) {
                RouterUtil.build("/user/dynamic/detail/activity")
                        .withInt("did", content.did)
                        .launch()
            }
        })
    }

    /**
     * Only non-destruct messages of this content type are claimed, so destruct messages are never
     * drawn by this card.
     */
    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is DynamicGetReplyCommentNoticeContent && !messageContent.isDestruct
    }

    override fun onItemClick(holder: ViewHolder, content: DynamicGetReplyCommentNoticeContent, uiMessage: UiMessage, i: Int, list: List<UiMessage>, listener: IViewProviderListener<UiMessage>): Boolean {
        return false
    }
}
