/*
 * Gives empty bodies for all three CommentInterface callbacks, so a subclass overrides only the
 * events it needs; UICommentTextView takes this type as its listener.
 */
package com.daltelor.widget.comment;

import android.content.Context;

public abstract class CommentTextViewListener implements CommentInterface {
    @Override
    public void OnReplyClick(Context context) {

    }

    @Override
    public void OnReplyToClick(Context context) {

    }

    @Override
    public void OnLongClick(Context context, UICommentTextView uiCommentTextView) {

    }

}
