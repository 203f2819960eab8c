/*
 * Customizes text message bubbles. Clicking a message whose extra JSON names jump page 14 opens
 * the exchange detail screen instead of running the default click handling. Binding sets the text
 * colour after the base provider has bound the view.
 */
package com.cyvitix.module.message.provider

import android.graphics.Color
import android.widget.TextView

import com.alibaba.fastjson.JSON
import com.cyvitix.module.message.R
import com.daltelor.entity.MessageExtraBean
import com.daltelor.utils.RouterUtil

import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.message.TextMessage

class CustomTextMessageItemProvider: TextMessageItemProvider() {
    override fun onItemClick(
        holder: ViewHolder?,
        content: TextMessage?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Only non-empty extras are parsed, and malformed JSON becomes null, so the click falls
        // back to the base behaviour instead of throwing.
        if (content?.extra != null && !content.extra.isEmpty()) {
            val extra: MessageExtraBean? = try {
                JSON.parseObject(content.extra, MessageExtraBean::class.java)
            } catch (e: Exception) {
                null
            }
            extra?.let {
                when (it.jumpPage) {
                    // Jump to the exchange detail page
                    14 -> {
                        // Passes the extra's convertId to the route and returns true, which skips
                        // super.onItemClick.
                        RouterUtil.build("/explore/ExchangeDetailActivity")
                            .withInt("convertId",it.convertId)
                            .launch()
                        return true
                    }
                    else -> {}
                }
            }
        }

        // Reached when the extra is missing, empty or unparsable, or when jumpPage is anything
        // other than 14.
        return super.onItemClick(holder, content, message, position, list, listener)
    }
    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: TextMessage?,
        message: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // The base binding runs first, so the colour set below overrides whatever it gave rc_text.
        super.bindMessageContentViewHolder(holder, parentHolder, content, message, position, list, listener)

        // holder and message are force-unwrapped, so a null from the adapter throws
        // NullPointerException.
        val textView: TextView = holder!!.getView(R.id.rc_text)

        // Both branches set the same colour, so sent and received text look alike.
        if (message!!.messageDirection == Message.MessageDirection.SEND) {
            textView.setTextColor(Color.parseColor("#222222"))
        } else {
            textView.setTextColor(Color.parseColor("#222222"))
        }

    }
}
