/*
 * Renders a group notice in the chat list as centered text saying who joined or was invited, and
 * builds a plain summary of the same event. The content's joinName and joinId fields are
 * comma-separated lists read in parallel by index. bindMessageContentViewHolder writes the text
 * into the inflated layout's TextView, turning each shown name into a tappable span that routes to
 * a personal homepage with that user's id. The current user's uid from TokenManager picks the
 * wording: if it is among the joined ids, the owner's name is shown, otherwise the joined names
 * are listed.
 */
package com.cyvitix.module.message.customizemsg.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.cyvitix.module.message.R
import com.cyvitix.module.message.customizemsg.content.GroupCommandMsgContent
import com.daltelor.manager.TokenManager
import com.daltelor.utils.RecordClickSpan
import com.daltelor.utils.RouterUtil

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 * Description:群系统提示
 */
class GroupCommandItemProvider : BaseMessageItemProvider<GroupCommandMsgContent>() {
    /**
     * Set at construction, so every row this provider draws has no bubble, progress, portrait or
     * sender name, and is centered horizontally.
     */
    init {
        mConfig.showContentBubble = false
        mConfig.showProgress = false
        mConfig.showPortrait = false
        mConfig.showSummaryWithName = false
        mConfig.centerInHorizontal = true
    }


    private fun generateSpannable(content: GroupCommandMsgContent, textView: TextView) {
        // With no joined names the view is cleared and nothing else is shown.
        if (content.joinName.isEmpty()) {
            textView.text = ""
            return
        }
        // Names and ids pair by position, so joinId needs at least as many entries as joinName;
        // for "A,B" and "7,9", A pairs with 7 and B with 9.
        val joinNames = content.joinName.split(",")
        val joinIds = content.joinId.split(",")
        // Clearing before the appends below keeps text from an earlier bind of the same view from
        // piling up.
        textView.text = ""
        var isMy = false
        // One match of the uid string against any joined id is enough to switch to the owner
        // wording.
        for (s in joinIds) {
            if (s == TokenManager.getInstance().uid.toString()) {
                isMy = true
                break
            }
        }
        if (isMy) {
            textView.append("\"")
            // The span covers the whole owner name, and groupOwnerId is parsed to an Int only when
            // the name is tapped.
            val nameSpan = SpannableString(content.groupOwnerName)
            val clickSpan = object : RecordClickSpan() {
                override fun onClick(widget: View) {
                    RouterUtil.build("/user/personal/homepage/activity")
                        .withInt(
                            "muid",
                            Integer.parseInt(content.groupOwnerId)
                         ).launch()

                }
            }
            nameSpan.setSpan(clickSpan, 0, content.groupOwnerName.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            textView.append(nameSpan)
            textView.append("\"")
            textView.append("邀请您")
        } else {
            // The 您邀请 prefix appears only when the current user is the group owner; otherwise the
            // names are shown with no subject.
            if (content.groupOwnerId == TokenManager.getInstance().uid.toString()) {
                textView.append("您邀请")
            }
            for (i in joinNames.indices) {
                val nameSpan = SpannableString(joinNames[i])
                val clickSpan = object : RecordClickSpan() {
                    override fun onClick(widget: View) {
                        // Each click span keeps its own index i, so tapping a name opens the
                        // homepage for the id at that same position.
                        RouterUtil.build("/user/personal/homepage/activity")
                            .withInt(
                                "muid",
                                Integer.parseInt(joinIds[i])
                            ).launch()

                    }
                }
                nameSpan.setSpan(clickSpan, 0, joinNames[i].length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                textView.append(nameSpan)
                // Commas go between names but not after the last, so for A and B the text reads
                // A,B进入群聊.
                if (i != joinNames.size - 1) {
                    textView.append(",")
                }
            }
        }

        textView.append("进入群聊")
        // LinkMovementMethod is needed for taps on the text to reach the spans' onClick handlers.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The summary follows only the list wording. It never uses the owner-name wording, ends with
     * 加入群聊 instead of 进入群聊, carries no spans, and is empty when joinName is empty.
     */
    override fun getSummarySpannable(context: Context, content: GroupCommandMsgContent): Spannable {
        val ss = StringBuilder()
        if (content.joinName.isNotEmpty()) {
            val joinNames = content.joinName.split(",")
            if (content.groupOwnerId == TokenManager.getInstance().uid.toString()) {
                ss.append("您邀请")
            }
            for (i in joinNames.indices) {
                ss.append(joinNames[i])
                if (i != joinNames.size - 1) {
                    ss.append(",")
                }
            }
            ss.append("加入群聊")
        }
        return SpannableString(ss.toString())
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message_customize_group, null)
        return ViewHolder(view.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder,
        content: GroupCommandMsgContent,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ) {
        generateSpannable(content, holder.getView<TextView>(R.id.tv_content))
    }

    /**
     * Messages of this content type marked as destruct are not claimed by this provider.
     */
    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is GroupCommandMsgContent && !messageContent.isDestruct
    }

    override fun onItemClick(
        holder: ViewHolder,
        t: GroupCommandMsgContent,
        uiMessage: UiMessage,
        position: Int,
        list: List<UiMessage>,
        listener: IViewProviderListener<UiMessage>
    ): Boolean {
        // Returning false reports the tap as not handled here.
        return false
    }

}
