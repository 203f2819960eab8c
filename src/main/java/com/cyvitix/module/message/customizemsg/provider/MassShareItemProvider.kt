/*
 * Renders a shared-club card in chat, with no bubble or progress indicator. The title comes from a
 * string resource with the club name filled in, and the club logo is shown beside it. A tap first
 * asks the server through CommonInteractor whether the club is valid. Only a valid result opens
 * the club detail screen; otherwise a toast from a string resource is shown. The list summary is a
 * fixed label, not the card text.
 */
package com.cyvitix.module.message.customizemsg.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import com.cyvitix.module.message.R
import com.cyvitix.module.message.customizemsg.content.MassShareItemMsgContent
import com.daltelor.base.BaseApplication
import com.daltelor.entity.ValidResultBean
import com.daltelor.http.RxSubscribe
import com.daltelor.http.exception.ServerException
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ToastUtils

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class MassShareItemProvider : BaseMessageItemProvider<MassShareItemMsgContent>() {
    init {
        mConfig.showContentBubble = false
        mConfig.showProgress = false
    }

    override fun getSummarySpannable(context: Context?, t: MassShareItemMsgContent): Spannable {
        // Every message of this type gets the same fixed summary label, whatever the club.
        return SpannableString("[社团]")
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // Inflated with a null root, and the ViewHolder takes the inflated view's context, which
        // comes from the parent.
        val view = LayoutInflater.from(parent!!.context)
            .inflate(R.layout.item_message_customize_mass_share, null)
        return ViewHolder(view.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        content: MassShareItemMsgContent,
        uiMessage: UiMessage,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ) {
        // "#1\$#" is the escaped Kotlin form of the placeholder #1$#, and every occurrence is
        // replaced with the club name. For example, a template "Club #1$# here" with cname "Chess"
        // gives "Club Chess here".
        holder.setText(
            R.id.tv_title,
            holder.getView<TextView>(R.id.tv_title).context.getString(R.string.i_found_a_inter_club_in_app)
                .replace(
                    "#1\$#",
                    content.cname!!
                )
        )
        ImageLoaderApi.loadAvatar(
            content?.clogo,
            holder.getView(R.id.riv_img)
        )
        // Each tap sends a new validity request for the club id. The answer arrives asynchronously
        // in the subscriber below, so navigation waits until the server replies.
        holder.itemView.setOnClickListener {
            CommonInteractor().exploreValidcheck(
                content.cid,
                1,
                object : RxSubscribe<ValidResultBean>(BaseApplication.getInstance()) {
                    override fun _onNext(t: ValidResultBean) {
                        // A valid club opens the detail screen with its id as "cid". An invalid
                        // one only shows a toast, so the user never reaches a club that failed the
                        // check.
                        if (t.isValid) {
                            RouterUtil.build("/mass/detail/MassDetailActivity")
                                .withLong("cid", content.cid)
                                .launch()
                        } else {
                            ToastUtils.showDefaultToast(BaseApplication.getInstance().getString(R.string.this_mass_is_dissolution))
                        }
                    }

                    // Only a ServerException shows a toast here, using the server's message; other
                    // throwables are passed on to the base handler.
                    override fun onError(e: Throwable) {
                        if (e is ServerException) {
                            ToastUtils.showDefaultToast(e.baseBean.msg)
                        } else {
                            super.onError(e)
                        }
                    }

                    // Shows the message string it receives as a toast, unchanged.
                    override fun _onError(message: String) {
                        ToastUtils.showDefaultToast(message)
                    }
                })
        }
    }

    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        // Claims only messages of this content type that are not destruct messages.
        return messageContent is MassShareItemMsgContent && !messageContent.isDestruct
    }

    override fun onItemClick(
        holder: ViewHolder?,
        t: MassShareItemMsgContent?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?
    ): Boolean {
        // Returns false, because taps are handled by the itemView listener set during binding.
        return false
    }
}
