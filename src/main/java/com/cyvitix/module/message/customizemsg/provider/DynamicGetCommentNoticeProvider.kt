/*
 * Displays a post-comment notice as a centered card. The card holds the commenter's nickname and
 * avatar, the send time, the message text and a thumbnail of the post. Binding sizes the card to
 * the screen width minus a margin, then fills the views in one pass. It also sets a click listener
 * that routes to the post detail page with the content's did. The layout is the same one used for
 * like notices.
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
import com.cyvitix.module.message.customizemsg.content.DynamicGetCommentNoticeContent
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

/**
 * 动态评论
 */
class DynamicGetCommentNoticeProvider : BaseMessageItemProvider<DynamicGetCommentNoticeContent>() {

    init {
        mConfig.showContentBubble = false
        mConfig.showProgress = false
        mConfig.showPortrait = false
        mConfig.centerInHorizontal = true
    }

    /**
     * The summary is the plain msg text; content!! throws on null.
     */
    override fun getSummarySpannable(context: Context?, content: DynamicGetCommentNoticeContent?): Spannable {
        return SpannableString(content!!.msg)
    }

    /**
     * Shares item_message_dynamic_get_love_notice with the like provider, so both rely on the same
     * view ids.
     */
    override fun onCreateMessageContentViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.item_message_dynamic_get_love_notice, null)
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: DynamicGetCommentNoticeContent?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        val layoutParams = holder!!.itemView.layoutParams
        // Width is screen width minus the sm_px_32 dimension in pixels, e.g. 1080 minus 32 gives
        // 1048.
        layoutParams.width = DisplayUtil.getScreenWidth() - holder.context.resources.getDimensionPixelSize(R.dimen.sm_px_32)
        holder.itemView.layoutParams = layoutParams
        holder.getView<TextView>(R.id.tv_nickname).text = content!!.nickname
        ImageLoaderApi.loadAvatar(content.uimg, holder.getView<ImageView>(R.id.civ_header))
        // sentTime is divided by 1000 before formatting; integer division truncates, so 5999
        // becomes 5.
        holder.getView<TextView>(R.id.tv_time).text = DateFormatUtils.getConLogTime(uiMessage!!.sentTime / 1000)
        holder.getView<TextView>(R.id.tv_msg).text = content.msg
        // A types value of 1 loads dimg directly. Any other value appends a snapshot-processing
        // query to dimg, so the thumbnail comes from a processed still frame.
        if (content.types == 1) {
            ImageLoaderApi.loadAvatar(
                content.dimg,
                holder.getView<ImageView>(R.id.iv_photo)
            )
        } else {
            ImageLoaderApi.loadAvatar(
                content.dimg + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto",
                holder.getView<ImageView>(R.id.iv_photo)
            )
        }
        // The listener is set again on every bind, so a recycled view always opens the did of its
        // current content.
        holder.itemView.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                RouterUtil
                    .build("/user/dynamic/detail/activity")
                    .withInt("did", content.did)
                    .launch()
            }

        })
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        // Claims only comment-notice content whose isDestruct is false.
        return messageContent is DynamicGetCommentNoticeContent && !messageContent.isDestruct
    }

    override fun onItemClick(
        holder: ViewHolder?,
        t: DynamicGetCommentNoticeContent?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Returning false means this provider does not consume the item click; navigation is
        // handled by the listener set during binding.
        return false
    }

}
