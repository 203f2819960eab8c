/*
 * Places children in rows from the left, starts a new row when the next child would pass the inner
 * width, and enforces maxLine by setting overflow children GONE. onMeasure decides the rows, hides
 * or re-shows children, records hiddenFrom and may call the listener. onLayout then applies the
 * same wrap rule to the children still visible to position them, so both passes must add up widths
 * the same way. Changing maxLine requests a new layout.
 */
package com.daltelor.widget.tagflowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, wrapping to a new row when one does not fit. With a max
 * line count, children past the last allowed row are hidden and the exceeding listener is told
 * the index of the first hidden child.
 */
public class FlowLayout extends ViewGroup {

    /**
     * Called from onMeasure with the index of the first hidden child, or with -1 on the pass where
     * nothing is hidden any more.
     */
    public interface ExceedingMaxLimitListener {
        void exceeding(int position);
    }

    private int maxLine = Integer.MAX_VALUE;
    private boolean exceedingMaxLimit;
    /**
     * Index of the first child hidden by the last measure pass, or -1. The next pass uses it to
     * tell the children it hid apart from children set GONE by other code.
     */
    private int hiddenFrom = -1;
    private ExceedingMaxLimitListener exceedingMaxLimitListener;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int getMaxLine() {
        return maxLine;
    }

    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    public boolean isExceedingMaxLimit() {
        return exceedingMaxLimit;
    }

    public void setExceedingMaxLimitListener(ExceedingMaxLimitListener listener) {
        this.exceedingMaxLimitListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit the row never wraps, so all children share one row.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0, lineHeight = 0, width = 0, height = 0, lines = 1;
        int firstHidden = -1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A GONE child is skipped only while nothing has been hidden yet in this pass and it
            // lies before the previous pass's first hidden index. Children from that index on are
            // measured again, so raising maxLine or widening the view can bring them back.
            if (child.getVisibility() == GONE && firstHidden < 0 && (hiddenFrom < 0 || i < hiddenFrom)) continue;
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 check puts a child wider than the row on a row of its own instead
            // of opening an empty row. Example: with 300 px available and children 120, 120 and
            // 120 wide, the third makes 360 > 300, so it starts row 2.
            if (lineWidth > 0 && lineWidth + cw > available) {
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lines++;
                lineWidth = 0;
                lineHeight = 0;
            }
            // Once a row past maxLine opens, lines never drops, so this child and every later one
            // is hidden; firstHidden keeps the earliest index.
            if (lines > maxLine) {
                if (firstHidden < 0) firstHidden = i;
                child.setVisibility(GONE);
                continue;
            }
            // Re-shows children that an earlier pass hid and that now fit.
            child.setVisibility(VISIBLE);
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        width = Math.max(width, lineWidth);
        height += lineHeight;
        hiddenFrom = firstHidden;
        boolean exceeding = firstHidden >= 0;
        // The listener runs whenever the state flips and again on every pass while over the limit,
        // so it can hear the same index many times.
        if (exceeding != exceedingMaxLimit || exceeding) {
            exceedingMaxLimit = exceeding;
            if (exceedingMaxLimitListener != null) exceedingMaxLimitListener.exceeding(firstHidden);
        }
        // Width is taken as given only under EXACTLY; otherwise it is the widest row plus padding.
        // Height goes through resolveSize against its spec.
        setMeasuredDimension(
                widthMode == MeasureSpec.EXACTLY ? widthSize : width + getPaddingLeft() + getPaddingRight(),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Wraps by the same rule as onMeasure, but against the laid-out inner width; hidden
        // children are GONE and skipped here.
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0, y = getPaddingTop(), lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + cw > available) {
                x = 0;
                y += lineHeight;
                lineHeight = 0;
            }
            // Margins offset the child inside its slot, and the advance of x includes both
            // margins.
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        // The new params take the width and height of p.
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // The ViewGroup converts params that fail this check through
        // generateLayoutParams(LayoutParams), which keeps the cast to MarginLayoutParams valid in
        // both passes.
        return p instanceof MarginLayoutParams;
    }
}
