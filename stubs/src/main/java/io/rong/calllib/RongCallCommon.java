// Stand-in for Rong CallLib's io.rong.calllib.RongCallCommon (no call engine can run here).
package io.rong.calllib;

public class RongCallCommon {
    public enum CallMediaType { AUDIO, VIDEO }

    public enum CallDisconnectedReason { CANCEL, REJECT, HANGUP, BUSY_LINE, NO_RESPONSE, ENGINE_UNSUPPORTED, NETWORK_ERROR,
        REMOTE_CANCEL, REMOTE_REJECT, REMOTE_HANGUP, REMOTE_BUSY_LINE, REMOTE_NO_RESPONSE }

    public enum CallErrorCode { ENGINE_NOT_FOUND, NETWORK_UNAVAILABLE, REMOTE_ENGINE_UNSUPPORTED }
}
