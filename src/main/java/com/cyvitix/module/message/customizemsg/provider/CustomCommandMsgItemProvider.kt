/*
 * Renders a command notice as a centered line of text with no bubble, portrait or progress. When
 * the text ends with one of three localized keywords, that tail becomes an orange, non-underlined
 * tappable link. bindMessageContentViewHolder picks the keyword and passes it to
 * generateSpannable. The click handler then compares that same keyword again to choose between
 * opening a page route and following the message's target user. The conversation summary shows the
 * raw text without spans.
 */
package com.cyvitix.module.message.customizemsg.provider

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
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

/**
 * 自定义消息提醒
 */
class CustomCommandMsgItemProvider : BaseMessageItemProvider<CustomCommandMsgContent>() {

    /**
     * Assigned once in init from the account service's loginUser; nothing in this class refreshes
     * it afterwards.
     */
    var userInfo: LoginInfoBean?

    init {
        val service = ServiceFactory.getInstance()
            .accountService;
        userInfo = service.loginUser
        // These flags are set before any item is bound, so every item from this provider is drawn
        // as a bare, horizontally centered line without sender name in its summary.
        mConfig.showContentBubble = false
        mConfig.showProgress = false
        mConfig.showPortrait = false
        mConfig.showSummaryWithName = false
        mConfig.centerInHorizontal = true
    }

    /**
     * Precondition: text ends with linkText, so lastIndexOf gives the start of the link. For
     * example, text "abcXY" with linkText "XY" puts both spans on offsets 3 to 5.
     */
    private fun generateSpannable(uid: String, text: String, linkText: String): SpannableString {
        // The text from the last occurrence of linkText to the end becomes a colored, clickable link
        val spannableString = SpannableString(text)
        if (!TextUtils.isEmpty(text)) {
            val split = text.split(linkText).dropLastWhile { it.isEmpty() }.toTypedArray()
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The tap action is chosen by comparing linkText with localized strings, so it
                    // must be exactly the string that bindMessageContentViewHolder passed in.
                    if (linkText == BaseApplication.getInstance()
                            .getString(R.string.click_to_look)
                    ) {
                        PageJumpUtils.jumpPage("/user/gift/record/activity")
                    } else if (linkText == BaseApplication.getInstance()
                            .getString(R.string.person_homepage_follow_other)
                    ) {
                        // This local lookup is for the message's target user, not the login user
                        // held in the field. The follow call runs only when cached info is found,
                        // and uid.toInt() throws NumberFormatException if targetId is not numeric.
                        var userInfo = RongUserInfoManager.getInstance().getUserInfo(uid)
                        if (userInfo != null) {
                            FriendManager.getInstance()
                                .follow(uid.toInt(), userInfo?.name, userInfo.portraitUri.toString()) {
                                    it
                                }
                        }
                    } else if (linkText == BaseApplication.getInstance()
                            .getString(R.string.to_search_look)
                    ) {
                        PageJumpUtils.jumpPage("/user/gift/record/activity")
                    }
                }

                // Overriding without calling super skips ClickableSpan's default link color and
                // underline, so the orange ForegroundColorSpan below decides the color.
                override fun updateDrawState(ds: TextPaint) {
                    //设置下划线
                    ds.isUnderlineText = false
                }

            }, text.lastIndexOf(linkText), text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Covers the same range as the clickable span, so the colored text and the tappable
            // text always match.
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#f69346"))
                , text.lastIndexOf(linkText), text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        return spannableString
    }

    /**
     * The summary drops all link styling and throws on a null content because of content!!.
     */
    override fun getSummarySpannable(
        context: Context?,
        content: CustomCommandMsgContent?
    ): Spannable? {
        return SpannableString(content!!.content)
    }

    /**
     * Inflating with a null root means the item's layout params come from the list when it is
     * attached, not from a parent here.
     */
    override fun onCreateMessageContentViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): ViewHolder {
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.item_message_customize_red_package_cm, null)
        return ViewHolder(view.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder?,
        parentHolder: ViewHolder?,
        content: CustomCommandMsgContent?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ) {

        // Each branch matches only when the content ends with its keyword, that is, when the
        // keyword starts at length minus the keyword length. For example, 10 characters with a
        // 2-character keyword at offset 8 match. Branches are tried in order and the first match
        // wins.
        if (content!!.content.endsWith(BaseApplication.getInstance().getString(R.string.person_homepage_follow_other))
        ) {
            holder!!.getView<TextView>(R.id.tv_content).text = generateSpannable(
                uiMessage!!.targetId, content.content,
                BaseApplication.getInstance().getString(R.string.person_homepage_follow_other)
            )
            // Without LinkMovementMethod the TextView does not forward taps to the ClickableSpan,
            // so onClick would never fire; each keyword branch sets it for that reason.
            holder.getView<TextView>(R.id.tv_content).movementMethod =
                LinkMovementMethod.getInstance()
        } else if (content.content.endsWith(BaseApplication.getInstance().getString(R.string.click_to_look))
        ) {
            holder!!.getView<TextView>(R.id.tv_content).text = generateSpannable(
                uiMessage!!.targetId, content.content,
                BaseApplication.getInstance().getString(R.string.click_to_look)
            )
            holder.getView<TextView>(R.id.tv_content).movementMethod =
                LinkMovementMethod.getInstance()
        } else if (content.content.endsWith(BaseApplication.getInstance().getString(R.string.to_search_look))
        ) {
            holder!!.getView<TextView>(R.id.tv_content).text = generateSpannable(
                uiMessage!!.targetId, content.content,
                BaseApplication.getInstance().getString(R.string.to_search_look)
            )
            holder.getView<TextView>(R.id.tv_content).movementMethod =
                LinkMovementMethod.getInstance()
        } else {
            // With no trailing keyword, the text is shown as a plain string with no spans.
            holder!!.getView<TextView>(R.id.tv_content).text = content.content
        }
    }

    /**
     * This provider claims only CustomCommandMsgContent whose isDestruct is false; other messages
     * are left for other providers.
     */
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is CustomCommandMsgContent && !messageContent.isDestruct
    }

    override fun onItemClick(
        holder: ViewHolder?,
        t: CustomCommandMsgContent?,
        uiMessage: UiMessage?,
        position: Int,
        list: List<UiMessage?>?,
        listener: IViewProviderListener<UiMessage?>?
    ): Boolean {
        // Returning false reports the item click as not handled by this provider.
        return false
    }
}
