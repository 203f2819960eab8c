package com.cyvitix.module.message.adapter

import io.rong.imkit.conversation.MessageListAdapter
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder

/**
 * Keeps the listener it passes to MessageListAdapter; binding is left entirely to the parent.
 */
class ConversationAdapterEx(context: IViewProviderListener<UiMessage>) : MessageListAdapter(context) {
    var context: IViewProviderListener<UiMessage>

    init {
        this.context = context
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }
}
