// Stand-in for DslTabLayout (com.angcyo, not served): a row of tabs, its child views. A tap on a tab selects it (the
// selected child is marked selected) and the index-change listener hears from which index to which, whether the
// tab was already selected and whether the user made the change. The first tab is selected at the first layout, and
// the listener hears that too (from -1, not by the user): screens load their first page from it.
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class DslTabLayout extends LinearLayout {

    public interface OnIndexChange {
        void onIndexChange(int fromIndex, int toIndex, boolean reselect, boolean fromUser);
    }

    private OnIndexChange listener;
    private int currentIndex = -1;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.width = 0;
            lp.weight = 1;
            child.setLayoutParams(lp);
            child.setOnClickListener(v -> setCurrentItem(index, true));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (currentIndex < 0) {
            setCurrentItem(0, false);
        }
    }

    public void observeIndexChange(OnIndexChange listener) {
        this.listener = listener;
    }

    public int getCurrentItemIndex() {
        return currentIndex;
    }

    public void setCurrentItem(int index, boolean fromUser) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        int from = currentIndex;
        currentIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        if (listener != null) {
            listener.onIndexChange(from, index, from == index, fromUser);
        }
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }
}
