package com.cyvitix.module.message.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvitix.module.message.R
import io.rong.imkit.conversationlist.ConversationListAdapter
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Conversation

class ConversationListAdapterEx : ConversationListAdapter() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Skips header rows and anything after the data; an empty list still counts one slot after
        // the headers.
        if (position >= headersCount && position < headersCount + if (isEmpty) 1 else mDataList.size) {
            val dataPosition = position - headersCount

            //UnReadView
            var unReadView = holder.getView<RelativeLayout>(R.id.rc_conversation_unread)
            var unReadBgView = holder.getView<ImageView>(R.id.rc_conversation_unread_bg)
            var titleView = holder.getView<TextView>(R.id.rc_conversation_title)
            // Relies on super having just set the title. A group with an 8-character target id
            // gets it appended, e.g. "Team" becomes "Team(12345678)".
            if ((getItem(dataPosition) as BaseUiConversation).mCore.targetId.length==8&&(getItem(dataPosition) as BaseUiConversation).mCore.conversationType == Conversation.ConversationType.GROUP) {
                titleView.setText(titleView.text.toString() + "(" + (getItem(dataPosition) as BaseUiConversation).mCore.targetId + ")")
            } else {
                titleView.setText(titleView.text.toString())
            }
           // The red badge is drawn on the container below, so the image is cleared.
           if (unReadBgView!=null)unReadBgView.setImageDrawable(null)

            //免打扰时隐藏未读提示，否则有未读消息时显示红色背景
            if (unReadView!=null) {
                // Do-not-disturb hides the badge entirely.
                if ((getItem(dataPosition) as BaseUiConversation).mCore.notificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                    unReadView!!.setBackground(null)
                    unReadView!!.setVisibility(View.GONE)
                } else {
                    unReadView!!.setVisibility(View.VISIBLE)
                    if ((getItem(dataPosition) as BaseUiConversation).mCore.unreadMessageCount >0) {
                       unReadView!!.setBackground(ContextCompat.getDrawable(unReadView!!.getContext(), R.drawable.corner_fa6868_8_bg))
                            var layoutParams = unReadView!!.getLayoutParams()
                        // Assumes the badge's params are MarginLayoutParams.
                        var layoutParamsEx = layoutParams as ViewGroup.MarginLayoutParams
                            // Width follows the digit count: 5 unread uses sm_px_16, 42 uses
                            // sm_px_20, 150 uses sm_px_30. Height is always sm_px_16.
                            if ((getItem(dataPosition) as BaseUiConversation).mCore.unreadMessageCount >= 100) {
                                layoutParamsEx.width = unReadView!!.getContext().getResources().getDimensionPixelSize(R.dimen.sm_px_30)
                            } else if ((getItem(dataPosition) as BaseUiConversation).mCore.unreadMessageCount >= 10) {
                                layoutParamsEx.width = unReadView!!.getContext().getResources().getDimensionPixelSize(R.dimen.sm_px_20)
                            } else {
                                layoutParamsEx.width = unReadView!!.getContext().getResources().getDimensionPixelSize(R.dimen.sm_px_16)
                            }
                            layoutParamsEx.height = unReadView!!.getContext().getResources().getDimensionPixelSize(R.dimen.sm_px_16)
                            unReadView!!.setLayoutParams(layoutParams)
                    }else{
                        unReadView!!.setBackground(null)
                    }
                }
            }
            // The read receipt is always hidden.
            holder.setVisible(R.id.rc_conversation_read_receipt,false)
            // Both branches set a colour because holders are reused: pinned rows get F1F1F1,
            // others F5F8FA.
            if((getItem(dataPosition) as BaseUiConversation).mCore.isTop()){
                holder.convertView.setBackgroundColor(holder.context.getResources().getColor(R.color.color_F1F1F1))
            }else{
                holder.convertView.setBackgroundColor(holder.context.getResources().getColor(R.color.color_F5F8FA))
            }
        }
    }

}
