/*
 * Renders a follow-related notice as centered text. When the text ends with one of three resource
 * strings, bindMessageContentViewHolder passes it to generateSpannable, which turns that ending
 * into a colored clickable link. The TextView then gets LinkMovementMethod so the link receives
 * taps. The link's click handler compares the link text with the same resource strings to choose
 * its action: following the conversation's target user, or opening a record page. Text that ends
 * with none of the three strings is shown plain.
 */
package com.cyvitix.module.message.customizemsg.provider

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.cyvitix.module.message.R
import com.cyvitix.module.message.customizemsg.content.CustomCommandMsgContent
import com.cyvitix.module.message.customizemsg.content.OtherFollowMsgContent
import com.lib_base.ServiceFactory
import com.lib_base.bean.LoginInfoBean
import com.daltelor.base.BaseApplication
import com.daltelor.manager.FriendManager
import com.daltelor.utils.PageJumpUtils

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.userinfo.RongUserInfoManager
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class OtherFollowMsgItemProvider : BaseMessageItemProvider<OtherFollowMsgContent>() {
    /**
     * Read once from the account service when the provider is constructed, so it holds whichever
     * user was logged in at that moment.
     */
    var userInfo: LoginInfoBean? = ServiceFactory.getInstance().accountService.getLoginUser()

    init {
        // The content bubble keeps its default here. Progress and portrait are hidden, summaries
        // omit the sender name, and the row is centered.
        mConfig.showProgress = false
        mConfig.showPortrait = false
        mConfig.showSummaryWithName = false
        mConfig.centerInHorizontal = true
    }

    override fun getSummarySpannable(
        context: Context?,
        content: OtherFollowMsgContent
    ): Spannable {
        // The summary is the raw text, without the link styling used in the list.
        return SpannableString(content.content)
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with a null root, so the root parameters from the XML layout are not applied.
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_message_customize_red_package_cm, null)
        return ViewHolder(view.context, view)
    }

    /**
     * Styles the last occurrence of linkText through the end of str as a clickable colored link.
     * linkText must occur in str, because lastIndexOf returns -1 otherwise and setSpan rejects a
     * negative start. For example, str "Ann followed you, follow back" with linkText "follow back"
     * gives a span over the final 11 characters. An empty str is returned unstyled.
     */
    private fun generateSpannable(uid: String, str: String, linkText: String): SpannableString {
        val spannableString = SpannableString(str)
        if (!TextUtils.isEmpty(str)) {
            val splitName1: Array<String> = str.split(linkText).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            //设置点击事件
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    if (linkText == BaseApplication.getInstance().getString(R.string.click_to_look)) {
                        PageJumpUtils.jumpPage("/user/gift/record/activity")
                    } else if (linkText == BaseApplication.getInstance()
                            .getString(R.string.person_homepage_follow_other)
                    ) {
                        // Follows the user whose id is the conversation target, using the name and
                        // portrait from RongUserInfoManager. When getUserInfo returns null, the
                        // tap does nothing. uid must parse as an Int.
                        RongUserInfoManager.getInstance().getUserInfo(uid)?.let {
                            FriendManager.getInstance().follow(
                                uid.toInt(),
                                it.name,
                                it.portraitUri.toString()
                            ) { it }
                        }
                    } else if (linkText == BaseApplication.getInstance()
                            .getString(R.string.to_search_look)
                    ) {
                        // Opens the same route as the click_to_look branch. A linkText that
                        // matches none of the three strings makes the tap do nothing.
                        PageJumpUtils.jumpPage("/user/gift/record/activity")
                    }

                }

                // super is not called, so the default link color and underline are not applied.
                // The underline is turned off here, and the color comes from the
                // ForegroundColorSpan below.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }
            // The span runs from the last occurrence of linkText to the end of str.
            // bindMessageContentViewHolder calls this only when the text ends with linkText, so
            // the range covers exactly the link.
            spannableString.setSpan(
                clickableSpan,
                str.lastIndexOf(linkText),
                str.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            //设置颜色
            val foregroundColorSpan =
                ForegroundColorSpan(Color.parseColor("#f69346")) //设置颜色
            // A second span over the same range sets the link color, because updateDrawState above
            // skips the default link color.
            spannableString.setSpan(
                foregroundColorSpan,
                str.lastIndexOf(linkText),
                str.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    /**
     * SpannableString setSpan Spanned.SPAN_EXCLUSIVE_EXCLUSIVE 前后都不包括
     * Spanned.SPAN_EXCLUSIVE_INCLUSIVE 前面不包括,后面包括
     * Spanned.SPAN_INCLUSIVE_EXCLUSIVE 前面包括,后面不包括
     * Spanned.SPAN_INCLUSIVE_INCLUSIVE 前后都包括
     */

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        content: OtherFollowMsgContent,
        uiMessage: UiMessage,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // Tests whether the text ends with the follow string: its last occurrence must start
        // exactly one link length before the end. For example, a 20-character text and a
        // 4-character link match only when the last occurrence starts at index 16. The three
        // checks run in order, so the first string that matches wins.
        if (content.content.lastIndexOf(
                BaseApplication.getInstance().getString(R.string.person_homepage_follow_other)
            ) == content.content.length - BaseApplication.getInstance()
                .getString(R.string.person_homepage_follow_other).length
        ) {
            holder.getView<TextView>(R.id.tv_content).text =
                generateSpannable(
                    uiMessage.targetId,
                    content.content,
                    BaseApplication.getInstance()
                        .getString(R.string.person_homepage_follow_other)
                )
            // Without LinkMovementMethod, the TextView would not pass touches on to the
            // ClickableSpan.
            holder.getView<TextView>(R.id.tv_content).movementMethod =
                LinkMovementMethod.getInstance()
        } else if (content.content.lastIndexOf(
                BaseApplication.getInstance().getString(R.string.click_to_look)
            ) == content.content.length - BaseApplication.getInstance()
                .getString(R.string.click_to_look).length
        ) {
            holder.getView<TextView>(R.id.tv_content).text =
                generateSpannable(
                    uiMessage.targetId,
                    content.content,
                    BaseApplication.getInstance().getString(R.string.click_to_look)
                )
            holder.getView<TextView>(R.id.tv_content).movementMethod =
                LinkMovementMethod.getInstance()
        } else if (content.content.lastIndexOf(
                BaseApplication.getInstance().getString(R.string.to_search_look)
            ) == content.content.length - BaseApplication.getInstance()
                .getString(R.string.to_search_look).length
        ) {
            holder.getView<TextView>(R.id.tv_content).text =
                generateSpannable(
                    uiMessage.targetId,
                    content.content,
                    BaseApplication.getInstance().getString(R.string.to_search_look)
                )
            holder.getView<TextView>(R.id.tv_content).movementMethod =
                LinkMovementMethod.getInstance()
        } else {
            // Text that ends with none of the three strings is set as it is, with no spans.
            holder.getView<TextView>(R.id.tv_content).text = content?.content
        }
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        // Claims only messages of this content type that are not destruct messages.
        return messageContent is OtherFollowMsgContent && !messageContent.isDestruct
    }

    override fun onItemClick(
        holder: ViewHolder?,
        t: OtherFollowMsgContent?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Returns false, so the row is not handled as a click here; only the span link inside the
        // text reacts to taps.
        return false
    }
}
