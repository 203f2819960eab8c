// Stand-in for Rong IM kit's io.rong.imkit.feature.mention.IExtensionEventWatcher: watches the input bar.
package io.rong.imkit.feature.mention;

import android.content.Context;
import android.widget.EditText;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public interface IExtensionEventWatcher {
    void onTextChanged(Context context, Conversation.ConversationType type, String targetId, int cursorPos, int count, String text);

    void onDeleteClick(Conversation.ConversationType type, String targetId, EditText editText, int cursorPos);

    void onSendToggleClick(Message message);

    void onDestroy(Conversation.ConversationType type, String targetId);
}
