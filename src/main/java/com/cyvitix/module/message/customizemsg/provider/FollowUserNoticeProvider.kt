/*
 * Renders a centered notice card with a user's nickname, avatar, send time and notice text taken
 * from FollowUserNoticeContent. The kit chooses it through isMessageViewType, inflates the layout
 * in onCreateMessageContentViewHolder and fills it in bindMessageContentViewHolder, where the card
 * is also widened to nearly the full screen. Tapping the card opens the personal homepage route
 * for the content's uid.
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
import com.cyvitix.module.message.customizemsg.content.FollowUserNoticeContent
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

class FollowUserNoticeProvider : BaseMessageItemProvider<FollowUserNoticeContent>() {

    init {
        //消息样式是否显示头像和内容区背景
        mConfig.showContentBubble = false
        mConfig.showProgress = false
        // Hiding the portrait and centering horizontally make this message show as a standalone
        // notice instead of a side-aligned bubble.
        mConfig.showPortrait=false
        mConfig.centerInHorizontal=true
    }

    override fun getSummarySpannable(context: Context?, content: FollowUserNoticeContent?): Spannable {
        // The summary is msg as is; the !! makes a null content throw.
        return SpannableString(content!!.msg)
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message_follow_user_notice, null)
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(holder: ViewHolder, parentHolder: ViewHolder, content: FollowUserNoticeContent, uiMessage: UiMessage, position: Int, list: List<UiMessage>, listener: IViewProviderListener<UiMessage>) {
        val layoutParams=holder.itemView.layoutParams
        // Example: a 720 px screen with sm_px_32 resolving to 32 px gives a 688 px card; the width
        // is reapplied on every bind.
        layoutParams.width=DisplayUtil.getScreenWidth()-holder.context.resources.getDimensionPixelSize(R.dimen.sm_px_32)
        holder.itemView.layoutParams=layoutParams
        holder.getView<TextView>(R.id.tv_nickname).text = content.nickname
        ImageLoaderApi.loadAvatar(content.uimg, holder.getView<ImageView>(R.id.civ_header));
        // Millisecond sentTime is divided by 1000 because getConLogTime is given seconds; 5,999 ms
        // becomes 5.
        holder.getView<TextView>(R.id.tv_time).text = DateFormatUtils.getConLogTime(uiMessage.sentTime/1000)
        holder.getView<TextView>(R.id.tv_msg).text=content.msg
        // The click is set on itemView through onMultiClick, and the uid is passed under the key
        // muid.
        holder.itemView.setOnClickListener(object : OnMultiClickListener(){
            override fun onMultiClick(v: View) {
                RouterUtil.build("/user/personal/homepage/activity")
                        .withInt("muid", content.uid)
                        .launch()
            }
        })
    }

    /**
     * Only messages of this content type that are not destruct are handled here.
     */
    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is FollowUserNoticeContent && !messageContent.isDestruct
    }

    /**
     * Returns false; the homepage navigation is done by the itemView listener instead.
     */
    override fun onItemClick(holder: ViewHolder, content: FollowUserNoticeContent, uiMessage: UiMessage, i: Int, list: List<UiMessage>, listener: IViewProviderListener<UiMessage>): Boolean {
        return false
    }
}
