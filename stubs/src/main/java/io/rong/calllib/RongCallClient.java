// Stand-in for Rong CallLib's io.rong.calllib.RongCallClient. There is no call engine, and no peer ever answers: a
// call goes out, stays unanswered until it is hung up, and reports no media. It keeps the session and the settings.
package io.rong.calllib;

import java.util.List;
import java.util.UUID;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class RongCallClient {
    private static final RongCallClient INSTANCE = new RongCallClient();
    private static IRongReceivedCallListener receivedCallListener;
    private IRongCallListener callListener;
    private RongCallSession session;
    private boolean speakerphone;
    private boolean localAudio = true;

    public static RongCallClient getInstance() {
        return INSTANCE;
    }

    public static void setReceivedCallListener(IRongReceivedCallListener listener) {
        receivedCallListener = listener;
    }

    public void setVoIPCallListener(IRongCallListener listener) {
        callListener = listener;
    }

    public RongCallSession getCallSession() {
        return session;
    }

    public String startCall(Conversation.ConversationType type, String targetId, List<String> userIds,
                            List<String> observerUserIds, RongCallCommon.CallMediaType mediaType, String extra) {
        session = new RongCallSession(UUID.randomUUID().toString(), type, targetId,
                RongIMClient.getInstance().getCurrentUserId(), mediaType, userIds);
        if (callListener != null) callListener.onCallOutgoing(session, null);
        return session.getCallId();
    }

    public void acceptCall(String callId) {
        // Accepting reports the call connected at once, with a null local video view. In the SDK
        // the engine reports the connection once media is set up, with a view for a video call.
        if (session != null && session.getCallId().equals(callId) && callListener != null)
            callListener.onCallConnected(session, null);
    }

    public void hangUpCall(String callId) {
        if (session == null || !session.getCallId().equals(callId)) return;
        RongCallSession ended = session;
        session = null;
        if (callListener != null) callListener.onCallDisconnected(ended, RongCallCommon.CallDisconnectedReason.HANGUP);
    }

    public void setEnableSpeakerphone(boolean enable) {
        speakerphone = enable;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphone;
    }

    public void setEnableLocalAudio(boolean enable) {
        localAudio = enable;
    }

    public boolean isLocalAudioEnabled() {
        return localAudio;
    }

    /**
     * Does nothing in this stub. In the SDK a grant lets a call that was waiting on permissions go
     * on.
     */
    public void onPermissionGranted() {
    }

    public void onPermissionDenied() {
        if (session != null) hangUpCall(session.getCallId());
    }
}
