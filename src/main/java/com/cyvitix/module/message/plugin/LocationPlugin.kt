/*
 * Lets the user pick a location and sends it as a location message into the current conversation.
 * onClick records the conversation type and target id from the extension, then checks three
 * location and network permissions. If they are granted it opens AMapLocationActivity through the
 * extension; if not, it asks the extension to request them. When the picker returns RESULT_OK for
 * request code 1, onActivityResult builds a LocationMessage from the returned extras and sends it
 * to the recorded target.
 */
package com.cyvitix.module.message.plugin

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.fragment.app.Fragment

import com.cyvitix.module.message.R
import com.cyvitix.module.message.activity.AMapLocationActivity
import com.cyvitix.module.message.fragment.ConversationFragmentEx

import io.rong.imkit.IMCenter
import io.rong.imkit.conversation.extension.RongExtension
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import io.rong.imkit.feature.location.plugin.DefaultLocationPlugin
import io.rong.imkit.utils.PermissionCheckUtil
import io.rong.imlib.RongIMClient
import io.rong.imlib.location.message.LocationMessage
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message

import java.util.Locale

class LocationPlugin : DefaultLocationPlugin(), IPluginModule {
    /**
     * Set in onClick and read in onActivityResult, because the result arrives later without the
     * conversation. Both stay null until the first click.
     */
    private var mTargetId: String? = null
    /**
     * This request code is checked in onActivityResult and differs from the 255 used for the
     * permission request.
     */
    private val RESULT_CODE = 1
    private var mConversationType: Conversation.ConversationType? = null

    override fun obtainDrawable(context: Context): Drawable? {
        return context.getDrawable(R.drawable.plugin_location)
    }

    override fun obtainTitle(context: Context): String {
        return context.getString(R.string.msg_location)
    }

    override fun onClick(fragment: Fragment?, extension: RongExtension?, index: Int) {
        // extension must be non-null. The sent message uses the extension's type and target, while
        // the picker intent below reads the fragment's.
        mConversationType = extension!!.conversationType
        mTargetId = extension.targetId
        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE
        )
        if (PermissionCheckUtil.checkPermissions(fragment!!.context, permissions)) {
            startLocationActivity(fragment, extension)
        } else {
            // When permissions are missing, the picker is not opened on this click.
            extension.requestPermissionForPluginResult(
                permissions,
                255, this
            )
        }
    }

    private fun startLocationActivity(fragment: Fragment, extension: RongExtension) {
        val intent = Intent(fragment.activity, AMapLocationActivity::class.java)
        // The picker receives type 2 and a numeric conversation type: 1 when the fragment's type
        // string is "private", and 3 for any other value.
        intent.putExtra("type", 2)
        intent.putExtra("mTargetId", (fragment as ConversationFragmentEx).mTargetId)
        intent.putExtra(
            "conversationType",
            if (fragment.conversationType == Conversation.ConversationType.PRIVATE.name.lowercase(Locale.ROOT)
            ) 1 else 3
        )
        extension.startActivityForPluginResult(intent, RESULT_CODE, this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RESULT_CODE && resultCode == Activity.RESULT_OK) {
            // data must be non-null on RESULT_OK, or the !! throws. Missing lat or lng extras fall
            // back to 0.0.
            val locationMessage = LocationMessage.obtain(
                data!!.getDoubleExtra("lat", 0.0),
                data.getDoubleExtra("lng", 0.0),
                data.getStringExtra("poi"),
                Uri.parse(data.getStringExtra("thumb"))
            )
            val message = Message.obtain(mTargetId, mConversationType, locationMessage)
            IMCenter.getInstance().sendMessage(message, null, null, null)
            // Only private chats also send a typing status, tagged with the location message's
            // object name, after the message itself.
            if (mConversationType == Conversation.ConversationType.PRIVATE) {
                RongIMClient.getInstance().sendTypingStatus(mConversationType, mTargetId, "RC:LBSMsg")
            }
        }
    }
}
