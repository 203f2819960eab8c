/*
 * Shows a comment as clickable name spans followed by plain content, and sends taps and long
 * presses to a CommentTextViewListener. setTextContent builds the spans and installs the shared
 * LinkTouchMovementMethod. That method tracks the pressed TouchableSpan, highlights it, and passes
 * the up event to LinkMovementMethod so the span's onClick calls the listener. Static flags link
 * the movement method and the view: mIsInteriorClick makes performClick skip the view's own click
 * after a span touch, and mIsLongClick stops a span click after a long press. Colors and the copy
 * flag are static too, so XML attributes on one instance change every instance.
 */
package com.daltelor.widget.comment;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.ClipboardManager;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.daltelor.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 评论控件
 * 处理UI分发回调
 */

public class UICommentTextView extends TextView {
    /**
     * Its length sets where the REPLY_TO span starts in setTextContent, so the hint text itself is
     * never inside a clickable span.
     */
    private String REPLY_HINT = "回复";

    private CommentTextViewListener commentTextViewListener;

    /**
     * 点评
     */
    private static final int REPLY = 1;
    private static final int REPLY_TO = 2;

    /**
     * These are static so the static nested LinkTouchMovementMethod can read and set them, which
     * makes them shared by every instance rather than kept per view.
     */
    private static boolean mIsLongClickCopyOf = false, mIsInteriorClick = false, mIsLongClick = false;

    /**
     * 用户名称颜色
     */
    private static int mUserHintColor;
    private static int mUserHintBgPressedColor;
    private static int mUserHintBgNormalColor;

    /**
     * 整个View的背景色
     */
    private static int mViewBackgroundPressedColor;
    private static int mViewBackgroundNormalColor;


    //  设置默认值
    private static final int UI_BACKGROUND_RESOURCE_PRESSED_COLOR = 0xffe0e0e0;
    private static final int UI_BACKGROUND_RESOURCE_NORMAL_COLOR = 0;
    private static final int COMMENTATOR_USER_HINT_COLOR = 0xff0000ff;
    private static final int COMMENTATOR_HINT_BG_PRESSED = 0xffe0e0e0;
    private static final int COMMENTATOR_HINT_BG_NORMAL = 0;

    /**
     * Skips initAttr, so this view draws with whatever the static colors currently hold.
     */
    public UICommentTextView(Context context) {
        super(context);
    }

    public UICommentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs);
    }

    public UICommentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
    }

    static {
        // The two normal background colors stay at the Java default of 0, which equals their
        // constants.
        mUserHintColor = COMMENTATOR_USER_HINT_COLOR;
        mUserHintBgPressedColor = COMMENTATOR_HINT_BG_PRESSED;
        mViewBackgroundPressedColor = UI_BACKGROUND_RESOURCE_PRESSED_COLOR;
    }

    /**
     * 初始化自定义属性
     *
     * @param context 要使用的context
     * @param attrs   值从R.styleable中检索自定义属性
     */
    private void initAttr(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.UICommentTextView);
        if (array == null) {
            return;
        }

        // Only attributes actually set in XML appear in this index list, so unset ones keep their
        // current static values.
        for (int index = 0; index < array.getIndexCount(); index++) {
            int attr = array.getIndex(index);
            if (attr == R.styleable.UICommentTextView_comment_UserHintColor) {
                mUserHintColor = array.getInteger(attr, COMMENTATOR_USER_HINT_COLOR);
            } else if (attr == R.styleable.UICommentTextView_comment_UserHintBgPressedColor) {
                mUserHintBgPressedColor = array.getInteger(attr, COMMENTATOR_HINT_BG_PRESSED);
            } else if (attr == R.styleable.UICommentTextView_comment_UserHintBgNormalColor) {
                mUserHintBgNormalColor = array.getInteger(attr, COMMENTATOR_HINT_BG_NORMAL);
            } else if (attr == R.styleable.UICommentTextView_comment_ViewBackgroundPressedColor) {
                mViewBackgroundPressedColor = array.getInteger(attr, UI_BACKGROUND_RESOURCE_PRESSED_COLOR);
            } else if (attr == R.styleable.UICommentTextView_comment_ViewBackgroundNormalColor) {
                mViewBackgroundNormalColor = array.getInteger(attr, UI_BACKGROUND_RESOURCE_NORMAL_COLOR);
            } else if (attr == R.styleable.UICommentTextView_comment_IsLongClickCopyOf) {
                mIsLongClickCopyOf = array.getBoolean(attr, false);
            }
        }
        array.recycle();
    }

    /**
     * 设置文字
     */
    public void setTextContent(String nickName, String content) {
        // transport calls input.toCharArray(), so neither argument may be null. Passing null as
        // toNickName means there is no reply target, so the name span also covers the added colon.
        setTextContent(transport(nickName), null, transport(content));
    }

    /**
     * 设置文字点评/回复
     */
    public void setTextContent(String nickName, String toNickName, String content) {

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        // This movement method is what routes touches to the TouchableSpans and makes them
        // clickable.
        setMovementMethod(LinkTouchMovementMethod.getInstance());

        if (nickName != null) {
            if (toNickName != null) //有回复对象时不加冒号
            {
                spannableString.append(nickName);
            } else {
                spannableString.append(nickName + ":");
            }
            // For example, nickName "Ab" alone gives "Ab:" with the REPLY span from 0 to 3, colon
            // included.
            spannableString.setSpan(new TouchableSpan(REPLY), 0,
                    (toNickName != null ? nickName.length() : nickName.length() + 1),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        //  回复
        if (toNickName != null) {
            spannableString.append(REPLY_HINT);
            spannableString.append(toNickName + ":");
            // With "Ab" replying to "Cd", the REPLY_TO span runs from 2 + 2 = 4 to 7, covering
            // "Cd:" but not the hint. This offset requires nickName to be non-null whenever
            // toNickName is given.
            spannableString.setSpan(new TouchableSpan(REPLY_TO), nickName.length() + REPLY_HINT.length(),
                    nickName.length() + REPLY_HINT.length() + toNickName.length() + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        //  点评 内容
        if (content != null) {
            // Content gets no span, so a tap on it reaches the view's own click handling.
            spannableString.append(content);
        }
        setText(spannableString, BufferType.NORMAL);
    }

    /**
     * 文字过滤，将特殊文字转换正常文字
     */
    public static String stringFilter(String str) {
        // str must not be null. Full-width brackets, exclamation mark and colon become ASCII, then
        // the corner brackets are deleted and outer whitespace is trimmed.
        str = str.replaceAll("【", "[").replaceAll("】", "]")
                .replaceAll("！", "!").replaceAll("：", ":");

        String regEx = "[『』]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    /**
     * 半角转全角
     */
    public String transport(String input) {
        // Every char from 33 to 126 moves up by 65248 into the full-width range. For example, 'A'
        // (65) becomes 65313. Control chars and chars of 127 and above are unchanged.
        char[] charArray = input.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            // A plain space is handled apart from the shift and becomes the ideographic space
            // 12288.
            if (charArray[i] == 32)  //半角空格
            {
                charArray[i] = (char) 12288; //中文空格
            }
            else if (charArray[i] > 32 && charArray[i] < 127)  //其他符号
            {
                charArray[i] = (char) (charArray[i] + 65248);
            }
        }
        return new String(charArray);
    }

    @Override
    public boolean performClick() {
        // While the movement method has set mIsInteriorClick after a touch on a name span, the
        // click is reported as handled without calling the view's click listener.
        return mIsInteriorClick ? true : super.performClick();
    }

    @Override
    public boolean performLongClick() {
        // Marks the gesture as a long press so the following up event does not also fire the
        // span's onClick. The movement method resets this pressed background on up or cancel.
        mIsLongClick = true;
        setBackgroundColor(mViewBackgroundPressedColor);

        if (mIsLongClickCopyOf) {
            ClipboardManager clip = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);// 获取剪贴板管理器
            clip.setText(getText().toString()); // 复制
            Toast.makeText(getContext(), "复制成功", Toast.LENGTH_SHORT).show();
        }

        if (null != commentTextViewListener) {
            commentTextViewListener.OnLongClick(getContext(), this);
        }
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Cleared on every event before TextView hands it to the movement method, which sets it
        // again only when the gesture began on a span.
        mIsInteriorClick = false;
        return super.onTouchEvent(event);
    }

    /**
     * 设置:长按复制
     */
    public void setIsLongClickCopyOf(boolean isCopy) {
        mIsLongClickCopyOf = isCopy;
    }

    /**
     * 评论事件回调监听
     */
    public void setCommentTextViewListener(CommentTextViewListener listener) {
        commentTextViewListener = listener;
    }

    /**
     * 设置点击事件监听
     */
    private class TouchableSpan extends ClickableSpan {
        /**
         * Set by the movement method while a finger is down on this span; updateDrawState reads it
         * to choose the background.
         */
        private boolean mIsPressed;
        private int clickType;

        public TouchableSpan(int clickType) {
            super();
            this.mIsPressed = false;
            this.clickType = clickType;
        }

        public void setIsPressed(boolean isSelected) {
            mIsPressed = isSelected;
        }

        @Override
        public void onClick(View widget) {
            // REPLY marks the commenter's name span and REPLY_TO the reply-target span, as set up
            // in setTextContent.
            switch (clickType) {
                case REPLY:
                    if (null != commentTextViewListener) {
                        commentTextViewListener.OnReplyClick(getContext());
                    }
                    break;
                case REPLY_TO:
                    if (null != commentTextViewListener) {
                        commentTextViewListener.OnReplyToClick(getContext());
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * Draws the name in the shared hint color with a pressed or normal background and no
         * underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(mUserHintColor);
            ds.bgColor = (mIsPressed ? mUserHintBgPressedColor : mUserHintBgNormalColor);
            ds.setUnderlineText(false);
        }
    }

    public static class LinkTouchMovementMethod extends LinkMovementMethod {
        private TouchableSpan mTouchableSpan;
        /**
         * One lazily created instance serves every view, so mTouchableSpan holds the span of
         * whichever gesture is in progress.
         */
        static LinkTouchMovementMethod sInstance;

        public static LinkTouchMovementMethod getInstance() {
            if (sInstance == null)
                sInstance = new LinkTouchMovementMethod();

            return sInstance;
        }

        @Override
        public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {
            int action = event.getAction();

            // On down over a span, the span is marked pressed and its range selected. Elsewhere
            // the whole view takes the pressed background instead.
            if (action == MotionEvent.ACTION_DOWN) {
                mTouchableSpan = getPressedSpan(textView, spannable, event);

                if (mTouchableSpan != null) {
                    mIsLongClick = false;
                    mTouchableSpan.setIsPressed(true);
                    Selection
                            .setSelection(spannable,
                                    spannable.getSpanStart(mTouchableSpan),
                                    spannable.getSpanEnd(mTouchableSpan));
                    mIsInteriorClick = true;
                } else {
                    textView.setBackgroundColor(mViewBackgroundPressedColor);
                }
            } else if (action == MotionEvent.ACTION_MOVE) {
                TouchableSpan touchedSpan = getPressedSpan(textView, spannable, event);

                // Sliding off the pressed span clears its highlight, but the span stays remembered
                // until up or cancel.
                if (mTouchableSpan != null && touchedSpan != mTouchableSpan) {
                    mTouchableSpan.setIsPressed(false);
                    Selection.removeSelection(spannable);
                }
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                if (mTouchableSpan != null) {
                    mTouchableSpan.setIsPressed(false);
                    // LinkMovementMethod fires the span under the finger on up; skipping it after
                    // a long press avoids a second action for the same gesture.
                    if (!mIsLongClick)
                        super.onTouchEvent(textView, spannable, event);
                    mIsInteriorClick = true;
                }

                // Every gesture end resets the background and selection, which also undoes the
                // pressed color set by performLongClick.
                textView.setBackgroundColor(mViewBackgroundNormalColor);
                mTouchableSpan = null;
                Selection.removeSelection(spannable);
            }
            // Touch.onTouchEvent supplies text scrolling and the returned handled flag.
            return Touch.onTouchEvent(textView, spannable, event);
        }

        private TouchableSpan getPressedSpan(TextView textView, Spannable spannable, MotionEvent event) {

            // Moves the touch point into layout coordinates by removing padding and adding scroll.
            // A touch at x 50 with 10 left padding and no scroll reads column 40 of the text
            // layout.
            int x = (int) event.getX();
            int y = (int) event.getY();

            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();

            x += textView.getScrollX();
            y += textView.getScrollY();

            Layout layout = textView.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // Gets the spans covering that character offset and uses the first, or null when the
            // touch hits plain text.
            TouchableSpan[] link = spannable.getSpans(off, off, TouchableSpan.class);
            TouchableSpan touchedSpan = null;
            if (link.length > 0) {
                touchedSpan = link[0];
            }
            return touchedSpan;
        }
    }
}
