/*
 * Extends the library's MessageListAdapter and keeps its own reference to the listener that the
 * superclass also receives; binding is passed straight to the superclass unchanged.
 */
package com.cyvitix.module.message.adapter

import io.rong.imkit.conversation.MessageListAdapter
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder

class ConversationAdapterEx(listener: IViewProviderListener<UiMessage>) : MessageListAdapter(listener) {
    var listener: IViewProviderListener<UiMessage>

    init {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
    }
}
