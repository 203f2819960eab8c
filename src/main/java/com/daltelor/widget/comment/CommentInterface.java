package com.daltelor.widget.comment;

import android.content.Context;

/**
 * Callbacks from UICommentTextView for name taps, reply-target taps, and long presses.
 */
public interface CommentInterface {

	void OnReplyClick(Context context);//点击的是评论  如 :点评:

	void OnReplyToClick(Context context);//点击的留评级 如 回复:

	void OnLongClick(Context context, UICommentTextView uiCommentTextView);// 长按

}
