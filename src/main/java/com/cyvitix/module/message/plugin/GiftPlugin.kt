/*
 * Provides the icon and a resource-based title for a gift entry in the chat extension panel,
 * reusing the DefaultLocationPlugin base like the game plugins.
 */
package com.cyvitix.module.message.plugin

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment
import com.cyvitix.module.message.R
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import io.rong.imkit.feature.location.plugin.DefaultLocationPlugin

class GiftPlugin : DefaultLocationPlugin(), IPluginModule{
    override fun obtainDrawable(context: Context): Drawable? {
        return context.getDrawable(R.drawable.plugin_gift)
    }

    /**
     * The title is read from the shared string resource, so it follows the app language.
     */
    override fun obtainTitle(context: Context): String {
        return context.getString(com.daltelor.R.string.gift)
    }

    override fun onClick(fragment: Fragment?, extension: RongExtension?, index: Int) {
    }
}
