/*
 * Renders a shared dynamic as a chat message card with a title built from the poster's nickname, a
 * preview image loaded from rurl, an optional play icon and a mood display chosen by dmood. The
 * kit selects it through isMessageViewType, inflates the layout, then binds each message. A tap
 * does not navigate directly: it first calls CommonInteractor.exploreValidcheck with the dynamic
 * id, and only a valid result opens the detail route, while an invalid result or an error ends in
 * a toast.
 */
package com.cyvitix.module.message.customizemsg.provider

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.cyvitix.module.message.R
import com.cyvitix.module.message.customizemsg.content.DynamicShareItemMsgContent
import com.daltelor.base.BaseApplication
import com.daltelor.entity.ValidResultBean
import com.daltelor.http.RxSubscribe
import com.daltelor.http.exception.ServerException
import com.daltelor.imageloader.app.ImageLoaderApi
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.RouterUtil
import com.daltelor.utils.ToastUtils
import com.daltelor.utils.constant.EmojiConstants

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.MessageContent

class DynamicShareItemProvider : BaseMessageItemProvider<DynamicShareItemMsgContent>() {

    init {
        //消息样式是否显示头像和内容区背景
        mConfig.showContentBubble = false
        // Unlike the notice providers, the portrait stays on and the card is not centered, so it
        // sits on the normal sender or receiver side.
        mConfig.showProgress = false
    }

    override fun getSummarySpannable(context: Context?, content: DynamicShareItemMsgContent?): Spannable {
        // The summary is the same fixed text for every share and does not read content, so a null
        // content is accepted here.
        return SpannableString("[动态]")
    }

    override fun onCreateMessageContentViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_message_customize_dynamic_share, null)
        return ViewHolder(view.context,view)
    }

    override fun bindMessageContentViewHolder(holder: ViewHolder, parentHolder: ViewHolder, content: DynamicShareItemMsgContent, uiMessage: UiMessage, position: Int, list: List<UiMessage>, listener: IViewProviderListener<UiMessage>) {
        // The play icon is shown only for rtype 2; the same rtype also decides below how rurl is
        // loaded.
        holder.setVisible(R.id.iv_play,content.rtype==2)
        // ll_mood is visible only when dmood is 0, while iv_mood is filled only for a nonzero
        // dmood, so the two never get set in the same bind.
        holder.setVisible(R.id.ll_mood,content.dmood==0)
        // Example: nickname Lin gives the title “Lin”发布了一个动态, with the nickname inside the
        // quotation marks.
        holder.setText(R.id.tv_title,"“${content.nickname}”发布了一个动态")
        // rtype 1 loads rurl unchanged; every other rtype, including 2, appends the fixed query
        // string to rurl before loading.
        if(content.rtype==1){
            ImageLoaderApi.loadAvatar(content.rurl, holder.getView(R.id.riv_img) as ImageView);
        }else{
            ImageLoaderApi.loadAvatar(content.rurl+"?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto", holder.getView(R.id.riv_img) as ImageView);
        }
        if(content.dmood!=0){
            val iv_mood=holder.getView(R.id.iv_mood) as ImageView
            // mood id -> drawable resource; unknown ids clear the image
            val drawable: Drawable? = EmojiConstants.emoji[content.dmood]?.let { ContextCompat.getDrawable(iv_mood.context, it) }
            iv_mood.setImageDrawable(drawable)
        }

        holder.itemView.setOnClickListener {
            // The Int did is widened to Long for the check; the second argument is passed as the
            // constant 5 to exploreValidcheck.
            CommonInteractor().exploreValidcheck(content.did.toLong(),5,object : RxSubscribe<ValidResultBean>(BaseApplication.getInstance()){
                override fun _onNext(t: ValidResultBean) {
                    // Navigation happens only after the server replies, so a slow reply delays the
                    // open and a tap during that time starts another check.
                    if(t.isValid){
                        RouterUtil.build("/user/dynamic/detail/activity")
                                .withInt("did", content.did)
                                .launch()
                    }else{
                        ToastUtils.showDefaultToast("该动态已删除")
                    }
                }

                // A ServerException shows a toast with the server's message. Other throwables are
                // passed on to super.onError.
                override fun onError(e: Throwable) {
                    when(e){
                        is ServerException -> {
                            ToastUtils.showDefaultToast(e.baseBean.msg)
                        }
                        else -> super.onError(e)
                    }
                }

                // Error text that reaches this callback as a plain string is shown unchanged as a
                // toast.
                override fun _onError(message: String) {
                    ToastUtils.showDefaultToast(message)
                }

            })

        }
    }

    /**
     * Destruct messages of this type are not claimed by this provider.
     */
    override fun isMessageViewType(messageContent: MessageContent): Boolean {
        return messageContent is DynamicShareItemMsgContent&&!messageContent.isDestruct
    }

    /**
     * Returns false; all tap behaviour comes from the itemView listener set during binding.
     */
    override fun onItemClick(holder: ViewHolder, content: DynamicShareItemMsgContent, uiMessage: UiMessage, i: Int, list: List<UiMessage>, listener: IViewProviderListener<UiMessage>): Boolean {
        return false
    }
}
