/*
 * Plugs the custom emoticon tab into the Rong IM kit input extension. Every lifecycle and message
 * callback here is empty, so the module's only contribution is its tab list.
 */
package com.cyvitix.module.message.emoticon

import android.content.Context
import androidx.fragment.app.Fragment
import io.rong.imkit.conversation.extension.IExtensionModule
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.emoticon.IEmoticonTab
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

class HuluHanExtensionModule : IExtensionModule {
    override fun onInit(ctx: Context?, appKey: String?) {}

    override fun onDisconnect() {}

    override fun onAttachedToExtension(fragment: Fragment?, extension: RongExtension?) {}

    override fun onDetachedFromExtension() {}

    override fun onReceivedMessage(message: Message?) {}

    /**
     * Builds a new list holding a new HuluHanEmoticon on each call, so each caller gets its own
     * tab with its own view state.
     */
    override fun getEmoticonTabs(): MutableList<IEmoticonTab> {
        val list: MutableList<IEmoticonTab> = ArrayList()
        list.add(HuluHanEmoticon())
        return list
    }

    /**
     * Returns null for every conversation type instead of supplying any plugins.
     */
    override fun getPluginModules(conversationType: Conversation.ConversationType?): List<IPluginModule>? {
        return null
    }
}
