/*
 * Renders a shared-game card in a Rong IM conversation and on tap opens that game's detail screen.
 * Binding fills the name, the description text and the logo. The click sends getGameDetail for the
 * message's gid. A non-null result routes to the detail activity with both the gid and the fetched
 * bean. A null result or a request error shows a toast instead. The init block disables the bubble
 * and progress indicator for all these items.
 */
package com.cyvitix.module.message.customizemsg.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup

import com.cyvitix.module.message.R
import com.cyvitix.module.message.customizemsg.content.GameShareItemMsgContent
import com.daltelor.base.BaseApplication
import com.daltelor.entity.GameListBean
import com.daltelor.http.RxSubscribe
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ToastUtils

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 *@描述  游戏分享通知提供者
 */
class GameShareItemProvider : BaseMessageItemProvider<GameShareItemMsgContent?>() {
    override fun getSummarySpannable(
        context: Context?,
        content: GameShareItemMsgContent?,
    ): Spannable {
        // The summary ignores the content; a null context throws NullPointerException because of
        // the force-unwrap.
        return SpannableString("[${context!!.getString(R.string.game)}]")
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with a null parent, so the root's layout params are not resolved against the
        // list container.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_message_customize_game_share, null)
        return ViewHolder(view.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        content: GameShareItemMsgContent?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ) {
        // content is force-unwrapped, so a null content throws before any view is filled.
        holder.setText(R.id.tv_title, content!!.gname)
        holder.setText(R.id.tv_content, content.gcontent)
        ImageLoaderApi.loadAvatar(content.glogo,holder.getView(R.id.riv_img))
        holder.itemView.setOnClickListener {
            // Every tap fetches fresh details instead of relying on the message fields, so the
            // detail screen receives the server's current bean.
            CommonInteractor().getGameDetail(content.gid,
                object : RxSubscribe<GameListBean>(BaseApplication.getInstance()) {
                    override fun _onNext(t: GameListBean?) {
                        // The detail screen is opened only when a bean is returned; both gid and
                        // the serialized bean are passed as extras.
                        if (t != null) {
                            RouterUtil.build("/gamedetail/game/activity")
                                .withInt("gid", content.gid)
                                .withSerializable("gameListBean", t)
                                .launch()
                        }else{
                            ToastUtils.showDefaultToast("服务异常")
                        }
                    }

                    // The request error message is shown as received.
                    override fun _onError(message: String) {
                        ToastUtils.showDefaultToast(message)
                    }

                })
        }
    }

    /**
     * Destructing messages are excluded.
     */
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is GameShareItemMsgContent && !messageContent.isDestruct
    }


    override fun onItemClick(
        holder: ViewHolder?,
        content: GameShareItemMsgContent?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ): Boolean {
        // Returns false without acting; the listener set during binding handles taps.
        return false
    }

    /**
     * Runs at construction, so the settings cover every item this provider draws.
     */
    init {
        mConfig.showContentBubble = false
        mConfig.showProgress = false
    }

}
