// Stand-in for Rong CallLib's io.rong.calllib.RongCallSession: one call.
package io.rong.calllib;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.model.Conversation;

public class RongCallSession {
    private final String callId;
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final String callerUserId;
    private final RongCallCommon.CallMediaType mediaType;
    private final List<String> userIds;

    public RongCallSession(String callId, Conversation.ConversationType type, String targetId, String callerUserId,
                           RongCallCommon.CallMediaType mediaType, List<String> userIds) {
        this.callId = callId;
        this.conversationType = type;
        this.targetId = targetId;
        this.callerUserId = callerUserId;
        this.mediaType = mediaType;
        this.userIds = userIds == null ? new ArrayList<String>() : new ArrayList<>(userIds);
    }

    public String getCallId() { return callId; }
    public Conversation.ConversationType getConversationType() { return conversationType; }
    public String getTargetId() { return targetId; }
    public String getCallerUserId() { return callerUserId; }
    /**
     * Gives the caller in this stub. In the SDK the inviter can be another participant who invited
     * this user.
     */
    public String getInviterUserId() { return callerUserId; }
    public RongCallCommon.CallMediaType getMediaType() { return mediaType; }
    public List<String> getParticipantUserIds() { return userIds; }
}
