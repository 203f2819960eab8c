/*
 * Turns each fling on a list laid out by ViewPagerLayoutManager into a smooth scroll to the page
 * nearest the current offset. attachToRecyclerView stores the list and registers this object as
 * its fling listener. onFling asks the manager for the rounded page index and hands it to
 * ScrollHelper.
 */
package com.daltelor.widget.bannercard;

import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a {@link ViewPagerLayoutManager} list to the page nearest its centre after a fling.
 */
public class CenterSnapHelper extends RecyclerView.OnFlingListener {
    protected RecyclerView mRecyclerView;
    protected Scroller mGravityScroller;

    public void attachToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        if (recyclerView != null) {
            mGravityScroller = new Scroller(recyclerView.getContext(), new DecelerateInterpolator());
            recyclerView.setOnFlingListener(this);
        }
    }

    @Override
    public boolean onFling(int velocityX, int velocityY) {
        // Returning false for other layout managers lets RecyclerView run its normal fling.
        if (mRecyclerView == null || !(mRecyclerView.getLayoutManager() instanceof ViewPagerLayoutManager)) return false;
        ViewPagerLayoutManager manager = (ViewPagerLayoutManager) mRecyclerView.getLayoutManager();
        // The fling velocity is not used; the target is whichever page the current offset rounds
        // to.
        ScrollHelper.smoothScrollToPosition(mRecyclerView, manager, manager.getCurrentPositionOffset());
        // Returning true tells RecyclerView the fling is handled, so it does not fling on its own.
        return true;
    }
}
