/*
 * View model state for a conversation screen: imageUrl and gameName are observable fields for data
 * binding, while private fields hold the target id, conversation type, a preferences handle, a
 * handler, and the conversation fragment with its manager. The class declares no methods of its
 * own.
 */
package com.cyvitix.module.message.vm

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler

import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager

import com.cyvitix.module.message.activity.ConversationActivity
import com.cyvitix.module.message.fragment.ConversationFragmentEx
import com.daltelor.base.BaseViewModel

import io.rong.imlib.model.Conversation

class ConversationViewModel(context: Context) : BaseViewModel(context) {
    /**
     * The log tag is taken from ConversationActivity's simple class name.
     */
    private val TAG = ConversationActivity::class.java.simpleName
    val imageUrl: ObservableField<String> = ObservableField()
    val gameName: ObservableField<String> = ObservableField()
    private var isFromPush: Boolean = false

    private var mTargetId: String? = null
    private var mConversationType: Conversation.ConversationType? = null
    private val title = ""

    private var sp: SharedPreferences? = null

    /**
     * Fixed Chinese titles meaning the other side is typing, or speaking.
     */
    private val TextTypingTitle = "对方正在输入..."
    private val VoiceTypingTitle = "对方正在讲话..."
    private var mHandler: Handler? = null

    private var fragment: ConversationFragmentEx? = null
    private var fragmentManager: FragmentManager? = null

}
