// Stand-in for Rong IM kit's io.rong.imkit.model.UiMessage: a message as the conversation screen shows it.
package io.rong.imkit.model;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class UiMessage {
    private Message message;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() { return message; }
    public void setMessage(Message message) { this.message = message; }
    public MessageContent getContent() { return message.getContent(); }
    public String getTargetId() { return message.getTargetId(); }
    public int getMessageId() { return message.getMessageId(); }
    public long getSentTime() { return message.getSentTime(); }
    public String getSenderUserId() { return message.getSenderUserId(); }
    public Conversation.ConversationType getConversationType() { return message.getConversationType(); }
    public Message.MessageDirection getMessageDirection() { return message.getMessageDirection(); }
    public Message.SentStatus getSentStatus() { return message.getSentStatus(); }
    public String getExtra() { return message.getExtra(); }
    public void setExtra(String extra) { message.setExtra(extra); }
    public String getObjectName() { return message.getObjectName(); }

    public UserInfo getUserInfo() {
        return RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
    }
}
