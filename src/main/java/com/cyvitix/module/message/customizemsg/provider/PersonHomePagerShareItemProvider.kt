/*
 * Renders a shared personal-homepage card with no bubble or progress indicator. The title puts the
 * shared user's nickname in quotation marks, followed by fixed text, and the user's avatar is
 * shown beside it. A tap opens that user's homepage, and the list summary is a fixed label.
 */
package com.cyvitix.module.message.customizemsg.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup

import com.cyvitix.module.message.R
import com.cyvitix.module.message.customizemsg.content.PersonHomePagerShareItemMsgContent
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.utils.RouterUtil

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class PersonHomePagerShareItemProvider : BaseMessageItemProvider<PersonHomePagerShareItemMsgContent>() {
    init {
        mConfig.showContentBubble = false
        mConfig.showProgress = false
    }

    override fun getSummarySpannable(
        context: Context?,
        t: PersonHomePagerShareItemMsgContent
    ): Spannable {
        // Every message of this type gets the same fixed summary label.
        return SpannableString("[个人主页]")
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.item_message_customize_person_homepager_share, null)
        return ViewHolder(view.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        content: PersonHomePagerShareItemMsgContent,
        uiMessage: UiMessage,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // The title is built by joining strings around the nickname, not from a string resource,
        // so its fixed text is the same in every locale.
        holder.setText(R.id.tv_title, "“" + content.nickname + "”在示例应用的个人主页")
        ImageLoaderApi.loadAvatar(
            content?.uimg,
            holder.getView(R.id.riv_img)
        )
        // The user id goes to the homepage screen as an Int extra named "muid".
        holder.itemView.setOnClickListener {
            RouterUtil.build("/user/personal/homepage/activity")
                .withInt("muid", content.uid)
                .launch()
        }
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        // Claims only messages of this content type that are not destruct messages.
        return messageContent is PersonHomePagerShareItemMsgContent && !messageContent.isDestruct
    }

    override fun onItemClick(
        holder: ViewHolder?,
        t: PersonHomePagerShareItemMsgContent?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Returns false, because taps are handled by the itemView listener set during binding.
        return false
    }
}
