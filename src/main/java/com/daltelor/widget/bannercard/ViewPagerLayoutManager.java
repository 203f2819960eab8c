/*
 * Adds page arithmetic to a linear layout manager. After each layout and each scroll, update
 * derives the page size and the total scrolled distance from the first attached child. The getters
 * turn those two numbers into the nearest page, the distance to a page and the scroll limits.
 * mOrientation keeps the constructor's orientation for update to read.
 */
package com.daltelor.widget.bannercard;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear layout of equally sized pages, with the paging arithmetic the snap helpers use: pages are
 * {@link #mInterval} px apart and the list is scrolled by {@link #mOffset} px.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    protected int mOrientation;
    protected int mInterval;
    protected int mOffset;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
        mOrientation = orientation;
    }

    @Override
    public void onLayoutCompleted(androidx.recyclerview.widget.RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Refreshing after layout as well as after scrolls keeps the values current when items
        // change without any scrolling.
        update();
    }

    @Override
    public int scrollHorizontallyBy(int dx, androidx.recyclerview.widget.RecyclerView.Recycler recycler, androidx.recyclerview.widget.RecyclerView.State state) {
        // update runs after super has moved the views, so the offset reflects their new places.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        update();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, androidx.recyclerview.widget.RecyclerView.Recycler recycler, androidx.recyclerview.widget.RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        update();
        return scrolled;
    }

    private void update() {
        View first = getChildCount() > 0 ? getChildAt(0) : null;
        // With no children the previous values are kept.
        if (first == null) return;
        boolean horizontal = mOrientation == HORIZONTAL;
        // The page size comes from the first child, which holds only if all pages are the same
        // size.
        mInterval = horizontal ? first.getWidth() : first.getHeight();
        // start is the first child's decorated edge measured from the padded start; it turns
        // negative once that child is partly scrolled off.
        int start = horizontal ? getDecoratedLeft(first) - getPaddingLeft() : getDecoratedTop(first) - getPaddingTop();
        // For example, 300 px pages with position 2 first and its edge 100 px before the padding
        // give 600 - (-100) = 700.
        mOffset = getPosition(first) * mInterval - start;
    }

    public int getCurrentPositionOffset() {
        // The offset is rounded to the nearest page, so 700 / 300 gives page 2 and 800 / 300 gives
        // page 3. A zero interval, before any layout, gives 0.
        return mInterval == 0 ? 0 : Math.round(mOffset / (float) mInterval);
    }

    public float getDistanceRatio() {
        return 1f;
    }

    public int getOffsetToPosition(int position) {
        // A positive result means the target lies further along, so page 3 from offset 700 is 900
        // - 700 = 200 px.
        return position * mInterval - mOffset;
    }

    public boolean getInfinite() {
        return false;
    }

    public int getMaxOffset() {
        // The largest offset is the start of the last page, and an empty list gives 0.
        return Math.max(0, getItemCount() - 1) * mInterval;
    }

    public int getMinOffset() {
        return 0;
    }

    public int getLayoutPositionOfView(View view) {
        return getPosition(view);
    }
}
