/*
 * Chooses the chat input plugins for each conversation type in the IM kit. For customer service it
 * reuses the kit's default list after dropping a file plugin. Every other type gets a newly built
 * list. Public service gets image and location plugins, plus speech recognition when its library
 * is on the classpath. All remaining types get PicturePlugin and Boxing2Plugin.
 */
package com.cyvitix.module.message

import com.cyvitix.module.message.plugin.Boxing2Plugin
import com.cyvitix.module.message.plugin.PicturePlugin

import io.rong.imkit.conversation.extension.DefaultExtensionConfig
import io.rong.imkit.conversation.extension.component.plugin.FilePlugin
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin
import io.rong.imkit.feature.location.plugin.DefaultLocationPlugin
import io.rong.imlib.model.Conversation

class ExtensionModule : DefaultExtensionConfig() {
    override fun getPluginModules(
        conversationType: Conversation.ConversationType,
        targetId: String
    ): List<IPluginModule> {
        // Removing through the iterator deletes FilePlugin entries from this default list without
        // a concurrent modification error.
        var defaultPlugins: MutableIterator<*> = super.getPluginModules(conversationType, targetId)
            .listIterator()
        while (defaultPlugins.hasNext()) {
            val plugin: Any? = defaultPlugins.next()
            if (plugin is FilePlugin) {
                defaultPlugins.remove()
            }
        }
        if (conversationType == Conversation.ConversationType.PUBLIC_SERVICE) {
            val pluginModules: MutableList<IPluginModule> = ArrayList()
            val pluginModule_image = ImagePlugin()
            val pluginModule_location = DefaultLocationPlugin()
            pluginModules.add(pluginModule_image)
            pluginModules.add(pluginModule_location)
            try {
                // Class.forName throws when the speech library is absent, so the catch below
                // leaves only the image and location plugins in the list.
                if (Class.forName("com.iflytek.cloud.SpeechUtility") != null) {
                    val voicePlugin =
                        Class.forName("io.rong.recognizer.RecognizePlugin").getConstructor()
                            .newInstance() as IPluginModule
                    pluginModules.add(voicePlugin)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return pluginModules
        } else if (conversationType == Conversation.ConversationType.CUSTOMER_SERVICE) {
            val pluginModules = super.getPluginModules(conversationType, targetId)
            if (conversationType == Conversation.ConversationType.CUSTOMER_SERVICE) {
                if (pluginModules != null) {
                    for (plugin in pluginModules) {
                        if (plugin is FilePlugin) {
                            // Breaking right after the removal stops the for loop before its
                            // iterator sees the changed list, so only the first FilePlugin is
                            // removed.
                            pluginModules.remove(plugin)
                            break
                        }
                    }
                }
            }
            return pluginModules
        } else if (conversationType == Conversation.ConversationType.GROUP || conversationType == Conversation.ConversationType.CHATROOM) {
            val pluginModules: MutableList<IPluginModule> = ArrayList()
            val pluginModule_image = PicturePlugin()
            val pluginModule_Boxing2Plugin = Boxing2Plugin()
            pluginModules.add(pluginModule_image)
            pluginModules.add(pluginModule_Boxing2Plugin)
            return pluginModules
        } else {
            // Every type not matched above gets the same two plugins as group and chatroom
            // conversations.
            val pluginModules: MutableList<IPluginModule> = ArrayList()
            pluginModules.add(PicturePlugin())
            pluginModules.add(Boxing2Plugin())

            return pluginModules
        }
    }
}
