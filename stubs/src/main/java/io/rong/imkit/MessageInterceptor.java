// Stand-in for Rong IM kit's io.rong.imkit.MessageInterceptor: the app's hooks around sending and receiving.
package io.rong.imkit;

import io.rong.imlib.model.Message;

public interface MessageInterceptor {
    /** Before a message goes out; true drops it. */
    boolean interceptOnSendMessage(Message message);

    /** After a message went out. */
    boolean interceptOnSentMessage(Message message);

    /** When a message arrives; true keeps it from the kit's listeners. */
    boolean interceptReceivedMessage(Message message, int left, boolean hasPackage, boolean offline);
}
