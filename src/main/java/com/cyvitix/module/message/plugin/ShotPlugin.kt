/*
 * Adds a camera entry to the conversation extension panel that opens the Matisse picker with
 * in-picker photo capture turned on. onClick reads the conversation type from the hosting
 * activity's intent. For chat rooms it allows at most one send every 30 seconds, using a timestamp
 * held on ConversationFragmentEx. The picker opens directly when storage and camera permissions
 * are held. Otherwise the permissions are requested through the extension, and
 * onRequestPermissionResult opens the picker once they are granted.
 */
package com.cyvitix.module.message.plugin

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable

import androidx.fragment.app.Fragment

import com.cyvitix.module.message.R
import com.cyvitix.module.message.fragment.ConversationFragmentEx
import com.daltelor.utils.MatisseClient
import com.daltelor.utils.ToastUtils
import com.zhihu.matisse.MimeType

import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import io.rong.imkit.conversation.extension.component.plugin.ImagePlugin
import io.rong.imkit.utils.PermissionCheckUtil
import io.rong.imlib.model.Conversation

import java.util.Locale

/**
 * 自定义拍照插件
 */
class ShotPlugin : ImagePlugin(), IPluginModule {
    override fun obtainDrawable(context: Context): Drawable? {
        return context.getDrawable(R.drawable.plugin_shot)
    }

    override fun obtainTitle(context: Context): String {
        return context.getString(R.string.msg_shot)
    }

    override fun onClick(fragment: Fragment?, rongExtension: RongExtension?, i: Int) {
        // The hosting activity must carry a "bundle" extra with a "conversationType" string; a
        // missing bundle or key throws NullPointerException.
        val bundle =
            fragment!!.requireActivity().intent.getBundleExtra("bundle")
        val conversationType = bundle!!.getString("conversationType")
        // Upper-casing with Locale.US keeps the result the same on every device locale; a name
        // that matches no ConversationType makes valueOf throw IllegalArgumentException.
        if (Conversation.ConversationType.valueOf(conversationType!!.uppercase(Locale.US)) == Conversation.ConversationType.CHATROOM) {
            // Chat rooms allow at most one send every 30 seconds
            if (ConversationFragmentEx.lastSendTime != 0L && System.currentTimeMillis() - ConversationFragmentEx.lastSendTime < 30000L) {
                // Reached when a send was recorded less than 30000 ms ago, for example 10 s
                // earlier; at 31 s the else branch runs instead, and a lastSendTime of 0 always
                // goes there.
                ToastUtils.showDefaultToast("发送消息频繁，稍后再发")
                return
            } else {
                // The timestamp is stored before permissions are checked or the picker opens, so
                // the wait starts even if no photo is finally sent.
                ConversationFragmentEx.lastSendTime = System.currentTimeMillis()
                processPhoto(fragment, rongExtension!!)

            }
        } else {
            // Other conversation types neither check nor update lastSendTime.
            processPhoto(fragment, rongExtension!!)
        }
    }


    private fun processPhoto(fragment: Fragment, rongExtension: RongExtension) {
        val permission = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        // Uses the same permission set as the album plugin; when they are held, the picker opens
        // with capture on and the fixed request code 256 rather than a position-based one.
        if (PermissionCheckUtil.checkPermissions(fragment.context, permission)) {
            MatisseClient.get(fragment, MimeType.ofImage())
                .maxSelectable(9)
                .showSingleMediaType(true)
                .capture(true)
                .forResult(256)
        } else {
            rongExtension.requestPermissionForPluginResult(
                permission,
                255,
                this
            )
        }
    }


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun onRequestPermissionResult(
        fragment: Fragment?,
        extension: RongExtension?,
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ): Boolean {
        // Repeats the picker setup from processPhoto, so any change to the picker options must be
        // made in both places.
        if (PermissionCheckUtil.checkPermissions(fragment!!.activity, permissions)) {
            MatisseClient.get(fragment, MimeType.ofImage())
                .maxSelectable(9)
                .showSingleMediaType(true)
                .capture(true)
                .forResult(256)
        } else {
            ToastUtils.showDefaultToast("未获得相机或存储权限")
        }
        // Returns true whether or not the permissions were granted.
        return true
    }

}
