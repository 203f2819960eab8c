/*
 * Shows a GIF emoticon message without bubble or progress. It uses the content's position as an
 * index into HuluhanConstants.huluhanEmoticon and decodes that entry as a resource with
 * GifDrawable into a GifImageView. The conversation summary shows the explain text in brackets
 * instead of the image.
 */
package com.cyvitix.module.message.customizemsg.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup

import com.cyvitix.module.message.R
import com.cyvitix.module.message.customizemsg.content.CustomGifContent
import com.cyvitix.module.message.emoticon.HuluhanConstants

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

import java.io.IOException

import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class CustomGifProvider : BaseMessageItemProvider<CustomGifContent>() {

    init {
        mConfig.showProgress = false
        mConfig.showContentBubble = false
    }

    override fun getSummarySpannable(
        context: Context?,
        content: CustomGifContent?
    ): Spannable? {
        // The summary wraps the explain text in brackets, e.g. "smile" becomes "[smile]".
        // content!! throws on null.
        return SpannableString("[" + content!!.explain + "]")
    }

    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): ViewHolder? {
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.item_message_custom_gif, null)
        return ViewHolder(parent.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: CustomGifContent?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {
        try {
            // The looked-up entry is passed to GifDrawable as a resource id; a null entry throws
            // NullPointerException from !!, which the catch below does not handle.
            val gifDrawable = GifDrawable(holder!!.context.resources, HuluhanConstants.huluhanEmoticon[content!!.position]!!)
            holder.getView<GifImageView>(R.id.giv_img).setImageDrawable(gifDrawable)
        } catch (e: IOException) {
            // Only a decode IOException is caught; it is logged and the view's drawable is left
            // unchanged.
            e.printStackTrace()
        }
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        // Messages whose isDestruct is true are not claimed here.
        return messageContent is CustomGifContent && !messageContent.isDestruct
    }

    override fun onItemClick(
        holder: ViewHolder?,
        t: CustomGifContent?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ): Boolean {
        // Returning false leaves the item click unhandled.
        return false
    }
}
