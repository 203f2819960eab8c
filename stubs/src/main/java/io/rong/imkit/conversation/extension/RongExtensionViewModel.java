// Stand-in for Rong IM kit's input bar model: sending what the text field holds.
package io.rong.imkit.conversation.extension;

import android.widget.EditText;

import io.rong.imkit.IMCenter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class RongExtensionViewModel {
    private final RongExtension extension;
    private final IRongCallback.ISendMessageCallback callback;

    public RongExtensionViewModel(RongExtension extension, IRongCallback.ISendMessageCallback callback) {
        this.extension = extension;
        this.callback = callback;
    }

    /** Sends the text field as a text message (unless it is blank) and empties it. */
    public void onSendClick() {
        EditText edit = extension.getInputPanel().getEditText();
        String text = edit.getText().toString();
        if (text.trim().isEmpty()) return;
        Message message = Message.obtain(extension.getTargetId(), extension.getConversationType(), TextMessage.obtain(text));
        edit.setText("");
        IMCenter.getInstance().sendMessage(message, null, null, callback);
    }
}
