/*
 * Renders a Rong IM chat message saying a networked game has started and turns a tap on it into a
 * game launch. Binding fills the title and avatar, then sets a click listener that chains two
 * requests: getGameDetail fetches the game, and only a non-null result leads to gameNetWorkConfirm
 * for the message's room. Only a true confirmation stores the room id in DeviceOrder and calls
 * GameRankingUtils.openGame. A null bean, a false result or an error at either step ends in a
 * toast instead. The init block turns off the bubble and progress indicator for every item this
 * provider draws.
 */
package com.cyvitix.module.message.customizemsg.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup

import com.cyvitix.module.message.R
import com.cyvitix.module.message.customizemsg.content.GameNetWorkInviteContent
import com.daltelor.base.BaseApplication
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.GameListBean
import com.daltelor.game.GameRankingUtils
import com.daltelor.http.RxSubscribe
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.ToastUtils

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

/**
 *@描述 连网模式 游戏已开启
 */
class GameNetWorkInviteMsgItemProvider : BaseMessageItemProvider<GameNetWorkInviteContent?>() {
    /**
     * The summary ignores the content and shows the localized game string in brackets; context is
     * force-unwrapped, so a null context throws NullPointerException.
     */
    override fun getSummarySpannable(
        context: Context?,
        content: GameNetWorkInviteContent?
    ): Spannable {
        return SpannableString("[${context!!.getString(R.string.game)}]")
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated with a null parent, so the layout root's own layout params are not resolved
        // against the list container.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_message_customize_game_net_work_invite, null)
        return ViewHolder(view.context, view)
    }

    override fun bindMessageContentViewHolder(
        holder: ViewHolder,
        parentHolder: ViewHolder?,
        content: GameNetWorkInviteContent?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ) {
        // content is force-unwrapped here, so a null content throws before any view is filled; the
        // title is the game name followed by a fixed sentence.
        holder.setText(R.id.tv_title, "${content!!.gameName}游戏已开启， 在线等待你。")
        ImageLoaderApi.loadAvatar(content.img,holder.getView(R.id.riv_img))
        // Taps are handled by this listener and not by onItemClick, which returns false; each tap
        // creates new interactors and sends the detail request again.
        holder.itemView.setOnClickListener {
            CommonInteractor()
                .getGameDetail(content.gameId,
                    object : RxSubscribe<GameListBean>(BaseApplication.getInstance()) {
                        override fun _onNext(t: GameListBean?) {
                            // A null detail stops the chain before the room confirmation is sent.
                            if (t != null) {
                                CommonInteractor().gameNetWorkConfirm(content.roomId,
                                    object : RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
                                        override fun _onNext(result: BaseResultBean) {
                                            if (result.isResult) {
                                                // The room id is recorded only after the server
                                                // confirms, and before the game opens.
                                                DeviceOrder.roomId = content.roomId
                                                // Only gameType 1 passes null as the last openGame
                                                // argument; any other type, for example 2, passes
                                                // the fetched GameListBean t.
                                                if (t.gameType == 1) {
                                                    GameRankingUtils.openGame(holder.context,
                                                        content.gameId,
                                                        true,
                                                        null)
                                                } else {
                                                    GameRankingUtils.openGame(holder.context,
                                                        content.gameId,
                                                        true,
                                                        t)
                                                }
                                            }else{
                                               ToastUtils.showDefaultToast("服务异常")
                                            }
                                        }

                                        // The confirmation error message is shown as received.
                                        override fun _onError(message: String) {
                                            ToastUtils.showDefaultToast(message)
                                        }

                                    })
                            }else{
                                ToastUtils.showDefaultToast("服务异常")
                            }
                        }

                        // The detail-request error is shown as received and no confirmation is
                        // attempted.
                        override fun _onError(message: String) {
                            ToastUtils.showDefaultToast(message)
                        }

                    })


        }
    }

    /**
     * Messages flagged as destructing are not claimed by this provider.
     */
    override fun isMessageViewType(messageContent: MessageContent?): Boolean {
        return messageContent is GameNetWorkInviteContent && !messageContent.isDestruct
    }

    override fun onItemClick(
        holder: ViewHolder?,
        content: GameNetWorkInviteContent?,
        uiMessage: UiMessage?,
        position: Int,
        list: MutableList<UiMessage>?,
        listener: IViewProviderListener<UiMessage>?,
    ): Boolean {
        // Does nothing and returns false; the click behaviour lives in the listener set during
        // binding.
        return false
    }

    /**
     * Runs at construction, so the settings hold for every item this provider draws.
     */
    init {
        mConfig.showContentBubble = false
        mConfig.showProgress = false
    }

}
