/*
 * Zeroes the left, top and right system-window insets before LinearLayout sees them, on both the
 * older fitSystemWindows path and onApplyWindowInsets, so only the bottom inset reaches the parent
 * logic.
 */
package com.daltelor.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.LinearLayout;

/**
 * 只保留底部的系统窗口内边距
 */
public class CustomLinearLayout extends LinearLayout {


    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs ,defStyle);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs ,defStyle,defStyleRes);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The Rect is changed in place before super reads it, so any padding comes only from
            // the bottom value.
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
        }
        return super.fitSystemWindows(insets);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int bottom = insets.getSystemWindowInsetBottom();
            // replaceSystemWindowInsets returns a new object, so the result must be reassigned.
            // Below KITKAT the insets are returned without calling super.
            insets = insets.replaceSystemWindowInsets(0, 0, 0, bottom);
            return super.onApplyWindowInsets(insets);
        } else {
            return insets;
        }
    }
}
