/*
 * Implements the chat input's IExtensionEventWatcher with every callback left empty. Text changes,
 * delete clicks, send-toggle clicks and destroy events are accepted and ignored. Registering it
 * therefore adds no behaviour beyond satisfying the interface.
 */
package com.cyvitix.module.message;

import android.content.Context;
import android.widget.EditText;

import io.rong.imkit.feature.mention.IExtensionEventWatcher;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class MyExtensionWatcher implements IExtensionEventWatcher {
    @Override
    public void onTextChanged(Context context, Conversation.ConversationType type, String targetId, int cursorPos, int count, String text) {
    }

    @Override
    public void onDeleteClick(Conversation.ConversationType type, String targetId, EditText editText, int cursorPos) {
    }

    @Override
    public void onSendToggleClick(Message message) {
    }

    @Override
    public void onDestroy(Conversation.ConversationType type, String targetId) {
    }
}
