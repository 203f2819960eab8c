/*
 * Renders one kind of RongIM chat item: a centred card with a name, a logo, a notice text, a send
 * time and two buttons, agree and refuse. Binding picks the agree label by content.types and shows
 * the buttons as either active or greyed out, depending on whether uiMessage.extra is "2".
 * Clicking a button leads to auditorMass or apply. Each posts loading events on RxBus and sends a
 * request through CommonInteractor.auditorMass. On success, messageProcess stores "2" as the
 * message extra through RongIMClient and greys out the buttons. The tv_agree tag holds the bound
 * message ID, so the async callback restyles a view only if it still shows that message.
 */
package com.cyvitix.module.message.customizemsg.provider

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.cyvitix.module.message.R
import com.cyvitix.module.message.customizemsg.content.MassCheckJoinNoticeContent
import com.daltelor.base.BaseApplication
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.BaseResultBean
import com.daltelor.http.RxSubscribe
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.manager.TokenManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.DateFormatUtils
import com.daltelor.utils.DisplayUtil
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ToastUtils
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.widget.CircleImageView
import com.daltelor.widget.OnMultiClickListener
import com.daltelor.widget.dialog.TwoBtnDialogFragment

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.MessageContent


/**
 * Item provider typed to MassCheckJoinNoticeContent. The init block turns off the bubble, progress
 * and portrait, so the card's own layout is the whole visible item.
 */
class MassCheckJoinNoticeProvider : BaseMessageItemProvider<MassCheckJoinNoticeContent>() {

    init {
        //去掉气泡背景
        mConfig.showContentBubble = false
        //隐藏发送状态
        mConfig.showProgress = false
        //隐藏头像
        mConfig.showPortrait = false
        //居中展示
        mConfig.centerInHorizontal = true
    }

    /**
     * The conversation-list summary is the raw msg text, with no spans added.
     */
    override fun getSummarySpannable(context: Context, content: MassCheckJoinNoticeContent): Spannable {
        return SpannableString(content.msg)
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates without a parent, so the layout root's XML layout params are not applied here;
        // binding sets the width itself.
        val root = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_message_mass_check_join_notice, null)
        return ViewHolder(parent.context, root)
    }

    /**
     * Called for every bind, including rebinds of recycled holders, so every listener and style is
     * set on both branches below and nothing from a previous message leaks through.
     */
    override fun bindMessageContentViewHolder(holder: ViewHolder, parentHolder: ViewHolder, content: MassCheckJoinNoticeContent, uiMessage: UiMessage, position: Int, list: List<UiMessage>, listener: IViewProviderListener<UiMessage>) {

        val params = holder.itemView.layoutParams
        // Width is the screen width minus the sm_px_32 dimension; for example, a 1080 px screen
        // and a 48 px dimension give 1032 px.
        params.width = DisplayUtil.getScreenWidth() - holder.context.resources.getDimensionPixelSize(R.dimen.sm_px_32)
        holder.itemView.layoutParams = params

        (holder.getView(R.id.tv_cname) as TextView).text = content.cname
        (holder.getView(R.id.tv_msg) as TextView).text = content.msg
        (holder.getView(R.id.tv_time) as TextView).text = DateFormatUtils.getConLogTime(uiMessage.sentTime / 1000)

        // The name and the logo open the same detail route with content.cid, so either tap reaches
        // the same screen.
        ImageLoaderApi.loadAvatar(content.clogo, holder.getView(R.id.civ_logo) as ImageView)
        (holder.getView(R.id.tv_cname) as TextView).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                RouterUtil.build("/mass/detail/MassDetailActivity")
                        .withLong("cid", content.cid)
                        .launch()
            }
        })

        (holder.getView(R.id.civ_logo) as CircleImageView).setOnClickListener(object : OnMultiClickListener() {
            override fun onMultiClick(v: View?) {
                RouterUtil.build("/mass/detail/MassDetailActivity")
                        .withLong("cid", content.cid)
                        .launch()
            }
        })

        (holder.getView(R.id.tv_agree) as TextView).tag = uiMessage.messageId
        (holder.getView(R.id.tv_agree) as TextView).text = if (content.types == 1) {
            BaseApplication.getInstance().getString(R.string.agree_join_mass)
        } else {
            BaseApplication.getInstance().getString(R.string.i_could_join_mass)
        }

        // Extra "2" marks a notice that has already been answered, since messageProcess writes it
        // after a successful request. Both buttons are then greyed out and their listeners
        // cleared, so the notice can't be answered twice.
        if ("2" == uiMessage.extra) {
            (holder.getView(R.id.tv_refuse) as TextView).setTextColor(ContextCompat.getColor((holder.getView(R.id.tv_refuse) as TextView).context, R.color.color_E3E3E3))
            (holder.getView(R.id.tv_refuse) as TextView).background = ContextCompat.getDrawable((holder.getView(R.id.tv_refuse) as TextView).context, R.drawable.corner_e3e3e3_8_stroke_bg)
            (holder.getView(R.id.tv_agree) as TextView).setTextColor(ContextCompat.getColor((holder.getView(R.id.tv_agree) as TextView).context, R.color.color_E3E3E3))
            (holder.getView(R.id.tv_agree) as TextView).background = ContextCompat.getDrawable((holder.getView(R.id.tv_agree) as TextView).context, R.drawable.corner_e3e3e3_8_stroke_bg)

            (holder.getView(R.id.tv_agree) as TextView).setOnClickListener(null)
            (holder.getView(R.id.tv_refuse) as TextView).setOnClickListener(null)
        } else {
            (holder.getView(R.id.tv_refuse) as TextView).setTextColor(ContextCompat.getColor((holder.getView(R.id.tv_refuse) as TextView).context, R.color.color_222222))
            (holder.getView(R.id.tv_refuse) as TextView).background = ContextCompat.getDrawable((holder.getView(R.id.tv_refuse) as TextView).context, R.drawable.corner_222222_8_stroke_bg)
            (holder.getView(R.id.tv_agree) as TextView).setTextColor(ContextCompat.getColor((holder.getView(R.id.tv_agree) as TextView).context, R.color.color_222222))
            (holder.getView(R.id.tv_agree) as TextView).background = ContextCompat.getDrawable((holder.getView(R.id.tv_agree) as TextView).context, R.drawable.bg_game_download_btn)

            (holder.getView(R.id.tv_refuse) as TextView).setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    // The confirmation text depends on types. For 1, the placeholders #1$# and
                    // #2$# are filled with nickname and uid. Otherwise only #1$# is filled, with
                    // cname.
                    val message = if (content.types == 1) {
                        BaseApplication.getInstance().getString(R.string.mass_master_examine)
                                .replace("#1\$#", content.nickname)
                                .replace("#2\$#", "${content.uid}")
                    } else {
                        BaseApplication.getInstance().getString(R.string.mass_person_examine)
                                .replace("#1\$#", content.cname)
                    }
                    // Asks for confirmation before refusing. Only the positive button gets a
                    // listener, which sends status 2; cancel passes null. The holder context must
                    // be an AppCompatActivity, or the cast throws. showAllowingStateLoss lets the
                    // dialog show even after the activity has saved its state.
                    TwoBtnDialogFragment.
                    getInstance(message, "",
                            BaseApplication.getInstance().getString(R.string.confirm_add_product),
                            BaseApplication.getInstance().getString(R.string.cancel),
                            R.color.color_222222, R.color.color_747474,
                            R.color.color_F69346, R.color.color_747474,
                            View.OnClickListener {
                                // Refusal uses the same routing as agree: types 1 goes to
                                // auditorMass, and the other case goes to apply, both with status
                                // 2.
                                if (content.types == 1) {
                                    auditorMass(holder, content, uiMessage, 2)
                                } else {
                                    apply(holder, content, uiMessage, 2)
                                }
                            }, null)
                            .showAllowingStateLoss((holder.context as AppCompatActivity).supportFragmentManager, "quit_master")
                }
            })

            (holder.getView(R.id.tv_agree) as TextView).setOnClickListener(object : OnMultiClickListener() {
                override fun onMultiClick(v: View?) {
                    // Agree sends status 1 with no dialog. Types 2 goes through apply, which uses
                    // the logged-in user's uid, and the other case goes through auditorMass, which
                    // uses content.uid.
                    if (content.types == 2) {
                        apply(holder, content, uiMessage, 1)
                    } else {
                        auditorMass(holder, content, uiMessage, 1)
                    }
                }
            })
        }
    }

    /**
     * Sends the decision for the user in content.uid, with status 1 for agree and 2 for refuse.
     * Every path that ends the request posts DISMISSLOADING, so the loading shown first is always
     * closed.
     */
    fun auditorMass(holder: ViewHolder, content: MassCheckJoinNoticeContent, uiMessage: UiMessage, status: Int) {
        // Event 40027 is posted before the request and 40028 after a response, in both _onNext and
        // _onError. The onError override also posts 40028 and shows a toast.
        RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.SHOWLOADING))
        CommonInteractor().auditorMass(content.cid, content.uid, status, object : RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
            override fun _onNext(t: BaseResultBean) {
                RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                // The server can answer without an error but with isResult false. In that case the
                // notice stays active, and the toast text depends on status: status 2 gives
                // refuse_fail, anything else gives examine_fail.
                if (t.isResult) {
                    messageProcess(uiMessage, holder)
                } else {
                    ToastUtils.showDefaultToast(if (status == 2) {
                        BaseApplication.getInstance().getString(R.string.refuse_fail)
                    } else {
                        BaseApplication.getInstance().getString(R.string.examine_fail)
                    })
                }
            }

            override fun onError(e: Throwable) {
                RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                ToastUtils.showDefaultToast(e.message)
            }

            override fun _onError(message: String?) {
                RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                ToastUtils.showDefaultToast(message)
            }
        })
    }

    /**
     * Same request flow as auditorMass, except the uid sent is the logged-in user's, taken from
     * TokenManager, and a failed agree shows join_group_fail instead of examine_fail.
     */
    fun apply(holder: ViewHolder, content: MassCheckJoinNoticeContent, uiMessage: UiMessage, status: Int) {
        RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.SHOWLOADING))
        CommonInteractor().auditorMass(content.cid, TokenManager.getInstance().uid, status, object : RxSubscribe<BaseResultBean>(BaseApplication.getInstance()) {
            override fun _onNext(t: BaseResultBean) {
                RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                if (t.isResult) {
                    messageProcess(uiMessage, holder)
                } else {
                    ToastUtils.showDefaultToast(if (status == 2) {
                        BaseApplication.getInstance().getString(R.string.refuse_fail)
                    } else {
                        BaseApplication.getInstance().getString(R.string.join_group_fail)
                    })
                }
            }

            override fun onError(e: Throwable) {
                RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                ToastUtils.showDefaultToast(e.message)
            }

            override fun _onError(message: String?) {
                RxBus.getDefault().post(BusEvent(CommonEventConstants.MessageEvent.DISMISSLOADING))
                ToastUtils.showDefaultToast(message)
            }
        })
    }

    /**
     * Runs only after the server has accepted the decision. It saves "2" as the local message
     * extra, so later binds render the notice as answered.
     */
    private fun messageProcess(uiMessage: UiMessage, holder: ViewHolder) {
        RongIMClient.getInstance().setMessageExtra(uiMessage.messageId, "2", object : RongIMClient.ResultCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                // Updates the in-memory UiMessage before the view check, so even if this holder
                // now shows another message, a later rebind of this message still sees "2".
                uiMessage.extra = "2"
                // Holders are recycled while the request and the extra write are in flight. If the
                // tag set at bind time no longer equals this message ID, the view belongs to
                // another message and is left untouched.
                if ((holder.getView(R.id.tv_agree) as TextView).tag != uiMessage.messageId) return
                (holder.getView(R.id.tv_agree) as TextView).setOnClickListener(null)
                (holder.getView(R.id.tv_refuse) as TextView).setOnClickListener(null)

                (holder.getView(R.id.tv_refuse) as TextView).setTextColor(ContextCompat.getColor((holder.getView(R.id.tv_refuse) as TextView).context, R.color.color_E3E3E3))
                (holder.getView(R.id.tv_refuse) as TextView).background = ContextCompat.getDrawable((holder.getView(R.id.tv_refuse) as TextView).context, R.drawable.corner_e3e3e3_8_stroke_bg)
                (holder.getView(R.id.tv_agree) as TextView).setTextColor(ContextCompat.getColor((holder.getView(R.id.tv_agree) as TextView).context, R.color.color_E3E3E3))
                (holder.getView(R.id.tv_agree) as TextView).background = ContextCompat.getDrawable((holder.getView(R.id.tv_agree) as TextView).context, R.drawable.corner_e3e3e3_8_stroke_bg)
            }

            // If the extra can't be stored, nothing changes. The buttons stay active and
            // uiMessage.extra keeps its old value, even though the server already accepted the
            // decision.
            override fun onError(errorCode: RongIMClient.ErrorCode?) {}
        })
    }

    /**
     * Claims only this content type, and only when it is not a destruct message; destruct messages
     * of this type are not handled by this provider.
     */
    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is MassCheckJoinNoticeContent && !messageContent.isDestruct
    }

    /**
     * Returns false for every item click, so this provider doesn't consume them. All actions come
     * from the listeners on the name, logo and buttons set during binding.
     */
    override fun onItemClick(holder: ViewHolder, t: MassCheckJoinNoticeContent, uiMessage: UiMessage, position: Int, list: List<UiMessage>, listener: IViewProviderListener<UiMessage>): Boolean {
        return false
    }

}
