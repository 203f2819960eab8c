// Stand-in for Rong IM's io.rong.imlib.model.MessageContent: the body of a message. Subclasses carry a @MessageTag, a
// (byte[]) constructor reading what encode() writes, and are Parcelable.
package io.rong.imlib.model;

import android.os.Parcelable;

import java.util.List;

public abstract class MessageContent implements Parcelable {
    private boolean destruct;
    private UserInfo userInfo;

    protected MessageContent() {
    }

    protected MessageContent(byte[] data) {
    }

    /** The payload other clients receive (UTF-8 JSON for every type in this project). */
    public abstract byte[] encode();

    public boolean isDestruct() {
        return destruct;
    }

    public void setDestruct(boolean destruct) {
        this.destruct = destruct;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /** The words a search of the log matches; null when the type holds no searchable text. */
    public List<String> getSearchableWord() {
        return null;
    }
}
