// Stand-in for Rong IM kit's io.rong.imkit.conversationlist.model.BaseUiConversation: a conversation as the list shows
// it (mCore), with the title and the line the list draws.
package io.rong.imkit.conversationlist.model;

import android.content.Context;
import android.text.Spannable;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class BaseUiConversation {
    public Conversation mCore;
    public String mTitle;
    public Spannable mConversationContent;

    public BaseUiConversation(Context context, Conversation conversation) {
        mCore = conversation;
        String title = null;
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            Group g = RongUserInfoManager.getInstance().getGroupInfo(conversation.getTargetId());
            if (g != null) title = g.getName();
        } else {
            UserInfo u = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
            if (u != null) title = u.getName();
        }
        mTitle = title != null ? title : conversation.getTargetId();
        conversation.setConversationTitle(mTitle);
        mConversationContent = RongConfigCenter.conversationConfig().getSummary(context, conversation.getLatestMessage());
    }
}
