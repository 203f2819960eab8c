/*
 * Resizes the activity's first content child to the window's visible bottom when the hidden part
 * of the root view exceeds a quarter of its height, which it treats as the keyboard being shown.
 * Otherwise it restores MATCH_PARENT. A global layout listener added in the constructor drives
 * this, so the constructor needs the content view already set.
 */
package com.daltelor.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps a full-screen activity's content above the soft keyboard: its content view is resized to
 * the visible part of the window whenever that changes.
 */
public class SoftHideKeyBoardUtil {
    private final View childOfContent;
    private final FrameLayout.LayoutParams params;
    private int usableHeightPrevious;

    public SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        params = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    private void resize() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeight = r.bottom;
        // Equal heights are skipped, so the layout pass that requestLayout triggers does not
        // resize again.
        if (usableHeight != usableHeightPrevious && usableHeight > 0) {
            int full = childOfContent.getRootView().getHeight();
            // Example: a 2000 px root with a visible bottom of 1200 hides 800, which is more than
            // 500, so the height becomes 1200. A bottom of 1900 hides only 100, so the height
            // becomes MATCH_PARENT.
            params.height = full - usableHeight > full / 4 ? usableHeight : FrameLayout.LayoutParams.MATCH_PARENT;
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeight;
        }
    }
}
