/*
 * Keeps one shared instance per activity, which listens to global layout changes of the content
 * view. On each change it compares the button's bottom with the bottom of the visible window and
 * shifts the content up by the difference. register and unRegister go in pairs, and unRegister
 * puts the content back in place.
 */
package com.daltelor.widget.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Keeps a button above the soft keyboard: while the keyboard covers it, the activity's content is
 * shifted up by the covered height.
 */
public class PreventKeyboardBlockUtil {
    private static PreventKeyboardBlockUtil instance;
    private final Activity activity;
    private final View content;
    private View btnView;
    /**
     * Held in a field so that unRegister removes the same listener object that register added.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener listener = this::adjust;

    private PreventKeyboardBlockUtil(Activity activity) {
        this.activity = activity;
        content = activity.findViewById(android.R.id.content);
    }

    public static PreventKeyboardBlockUtil getInstance(Activity activity) {
        if (instance == null || instance.activity != activity) instance = new PreventKeyboardBlockUtil(activity);
        return instance;
    }

    public PreventKeyboardBlockUtil setBtnView(View btnView) {
        this.btnView = btnView;
        return this;
    }

    public void register() {
        content.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    public void unRegister() {
        content.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        content.setTranslationY(0);
        if (instance != null && instance.activity == activity) instance = null;
    }

    private void adjust() {
        if (btnView == null) return;
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int[] loc = new int[2];
        btnView.getLocationInWindow(loc);
        // The button's window position already includes the current shift, so the shift is
        // subtracted back out. A button ending at 1800 px over a visible bottom of 1200 px gives
        // 600 and a shift of -600.
        int covered = (int) (loc[1] - content.getTranslationY() + btnView.getHeight() - visible.bottom);
        content.setTranslationY(covered > 0 ? -covered : 0);
    }
}
