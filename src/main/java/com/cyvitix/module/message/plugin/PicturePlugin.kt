/*
 * Adds a photo-album entry to a Rong IM conversation's extension panel. The entry lets the user
 * pick up to nine gallery images and sends each one into the current conversation. onClick stores
 * the conversation and a request code based on the entry's position in the panel. It then either
 * opens the Matisse picker at once or first asks for storage and camera permissions, and a grant
 * reopens the picker. onActivityResult later reads the chosen paths and sends them, so it depends
 * on onClick having stored conversationType and targetId.
 */
package com.cyvitix.module.message.plugin

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable

import androidx.fragment.app.Fragment

import com.cyvitix.module.message.R
import com.daltelor.utils.MatisseClient
import com.daltelor.utils.ToastUtils
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType

import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin
import io.rong.imkit.manager.SendImageManager
import io.rong.imkit.picture.entity.LocalMedia
import io.rong.imkit.utils.PermissionCheckUtil
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

class PicturePlugin : ImagePlugin(), IPluginModule {
    /**
     * Set on each click and read back in onActivityResult; both stay null until the first click.
     */
    var conversationType: Conversation.ConversationType? = null
    var targetId: String? = null
    /**
     * Stays -1 until onClick computes it, and processPhoto(fragment) hands it to forResult, so the
     * click must come first.
     */
    private var mRequestCode = -1

    override fun obtainDrawable(context: Context): Drawable? {
        return context.getDrawable(R.drawable.plugin_image)
    }

    override fun obtainTitle(context: Context): String {
        return context.getString(R.string.msg_photo)
    }

    override fun onClick(currentFragment: Fragment?, extension: RongExtension?, index: Int) {
        // Both extension and currentFragment are force-unwrapped, so a null from the panel throws
        // NullPointerException.
        conversationType = extension!!.conversationType
        targetId = extension.targetId
        // Request code is derived from the plugin's position in the extension panel
        mRequestCode = (188 + ((index + 1) shl 8))
        // For example, index 0 gives 188 + (1 shl 8) = 444 and index 2 gives 188 + (3 shl 8) =
        // 956; the picker opened below reports back with that code.
        processPhoto(currentFragment!!, extension)
    }

    private fun processPhoto(fragment: Fragment, extension: RongExtension) {
        val permission = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        // If all three are already granted, the picker opens straight away; otherwise the
        // extension is asked for them with code 255 and given this plugin, whose
        // onRequestPermissionResult handles the outcome.
        if (PermissionCheckUtil.checkPermissions(fragment.context, permission)) {
            processPhoto(fragment)
        } else {
            extension.requestPermissionForPluginResult(
                permission, 255, this
            )
        }
    }

    override fun onRequestPermissionResult(
        fragment: Fragment?,
        extension: RongExtension?,
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ): Boolean {
        // Checks the current permission state, not grantResults. If any permission is still
        // missing, a toast says so.
        if (PermissionCheckUtil.checkPermissions(fragment!!.activity, permissions)) {
            processPhoto(fragment)
        } else {
            ToastUtils.showDefaultToast("未获得相机或存储权限")
        }
        // Returns true in both branches, whatever requestCode was.
        return true
    }

    /**
     * Opens the Matisse picker on the fragment with images only, at most nine, and camera capture
     * and the original-size option turned off, reporting back with mRequestCode.
     */
    fun processPhoto(fragment: Fragment?) {
        MatisseClient.get(fragment!!, MimeType.ofImage())
            .capture(false)
            .maxSelectable(9)
            .showSingleMediaType(true)
            .originalEnable(false)
            .forResult(mRequestCode)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only resultCode is checked, so any OK result reaching this method is read as a list of
        // picked paths; canceled results do nothing.
        if (resultCode == Activity.RESULT_OK) {
            val imagFiles: List<String>? = Matisse.obtainPathResult(data)
            // A null or empty path list sends nothing.
            if (imagFiles != null && imagFiles.size > 0) {
                for (path in imagFiles) {
                    // Each path becomes its own LocalMedia tagged image/jpeg and goes out as a
                    // separate image message.
                    val media = LocalMedia()
                    media.mimeType = "image/jpeg"
                    media.path = path
                    SendImageManager.getInstance()
                        .sendImage(conversationType, targetId, media, true)
                    // In private chats a typing status follows every image, so three picked images
                    // send three typing notices.
                    if (conversationType == Conversation.ConversationType.PRIVATE) {
                        RongIMClient.getInstance()
                            .sendTypingStatus(conversationType, targetId, "RC:ImgMsg")
                    }
                }
            }
        }
    }
}
