/*
 * Renders a club-join notice as a centered row with no bubble, progress indicator or sender
 * avatar. The row shows the club name, the notice text, the sent time and the club logo, and a tap
 * opens the club detail screen. IMKit creates the view once through
 * onCreateMessageContentViewHolder and then rebinds it for each message, so every view is set
 * again in bindMessageContentViewHolder. isMessageViewType decides which messages reach this
 * provider.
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
import com.cyvitix.module.message.customizemsg.content.MassJoinNoticeMsgContent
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

class MassJoinNoticeProvider : BaseMessageItemProvider<MassJoinNoticeMsgContent>() {
    /**
     * These config flags drop the chat bubble, progress indicator and sender avatar and center the
     * row horizontally.
     */
    init {
        mConfig.showContentBubble = false
        mConfig.showProgress = false
        mConfig.showPortrait = false
        mConfig.centerInHorizontal = true
    }

    override fun getSummarySpannable(
        context: Context?,
        content: MassJoinNoticeMsgContent
    ): Spannable {
        // The conversation list summary is the plain notice text, with no styling.
        return SpannableString(content.msg)
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with a null root means the layout's own root parameters are not applied, so
        // the width is set at bind time instead.
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_message_mass_join_notice, null)
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        content: MassJoinNoticeMsgContent,
        uiMessage: UiMessage,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Assigning the edited params back through the setter makes the view take the new width.
        // The width is the screen width minus a fixed margin: a 1080 px screen and a 40 px
        // dimension give 1040 px.
        holder.itemView.layoutParams = holder.itemView.layoutParams.apply {
            width =
                DisplayUtil.getScreenWidth() - holder.context.resources.getDimensionPixelSize(R.dimen.sm_px_32) //最大宽度
        }
        val tvCname = holder.getView<TextView>(R.id.tv_cname)
        tvCname.text = content.cname

        val tvMsg = holder.getView<TextView>(R.id.tv_msg)
        tvMsg.text = content.msg

        val tvTime = holder.getView<TextView>(R.id.tv_time)
        tvTime.text = DateFormatUtils.getConLogTime(uiMessage.sentTime / 1000)

        ImageLoaderApi.loadAvatar(
            content.clogo,
            holder.getView<ImageView>(R.id.civ_logo)
        )
        // A tap anywhere on the row opens the club detail screen and passes the club id as "cid".
        holder.itemView.setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                RouterUtil.build("/mass/detail/MassDetailActivity")
                    .withLong("cid", content.cid)
                    .launch()
            }
        })
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        // Claims only messages of this content type that are not destruct messages.
        return messageContent is MassJoinNoticeMsgContent && !messageContent.isDestruct
    }

    override fun onItemClick(
        holder: ViewHolder?,
        t: MassJoinNoticeMsgContent?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Returns false, because taps are handled by the itemView listener set during binding.
        return false
    }
}
