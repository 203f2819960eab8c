/*
 * Snaps a ViewPagerLayoutManager list by at most one page after a fling. onFling runs the fling
 * through the inherited gravity scroller to get its projected distance. It turns that distance
 * into a target of either the current position offset or the next one, and ScrollHelper then
 * smooth-scrolls there. It declines the fling when there is no layout manager or adapter, or when
 * a finite list already sits at either end.
 */
package com.daltelor.widget.bannercard;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class PageSnapHelper extends CenterSnapHelper{

	@Override
	public boolean onFling(int velocityX, int velocityY) {
		final ViewPagerLayoutManager viewPagerLayoutManager = (ViewPagerLayoutManager) mRecyclerView.getLayoutManager();
		if (viewPagerLayoutManager == null) {
			return false;
		}
		final RecyclerView.Adapter adapter = mRecyclerView.getAdapter();
		if (adapter == null) {
			return false;
		}
		// Returning false leaves a fling at either end of a finite list to the RecyclerView's
		// normal fling handling.
		if (!viewPagerLayoutManager.getInfinite()) {
			if(viewPagerLayoutManager.mOffset == viewPagerLayoutManager.getMaxOffset()
					|| viewPagerLayoutManager.mOffset == viewPagerLayoutManager.getMinOffset()) {
				return false;
			}
		}

		int minFlingVelocity =  mRecyclerView.getMinFlingVelocity();
		mGravityScroller.fling(0, 0, velocityX, velocityY,
				Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);

		if (viewPagerLayoutManager.mOrientation == OrientationHelper.VERTICAL && Math.abs(velocityY) > minFlingVelocity) {
			int currentPositionOffset = viewPagerLayoutManager.getCurrentPositionOffset();
			// The fling counts as forward only when its projected distance, scaled by the distance
			// ratio, exceeds one item interval. With ratio 1 and interval 300, a final value of
			// 450 targets the next item and 200 stays on the current one. A negative value from a
			// backward fling never passes, and a reversed layout negates the target, so offset 2
			// going forward gives -3.
			boolean isForwardDirection = (mGravityScroller.getFinalY() * viewPagerLayoutManager.getDistanceRatio() > viewPagerLayoutManager.mInterval);
			int to = isForwardDirection ? 1 : 0;
			if (viewPagerLayoutManager.getReverseLayout()) {
				to = -currentPositionOffset - to;
			} else {
				to = currentPositionOffset + to;
			}
			ScrollHelper.smoothScrollToPosition(mRecyclerView, viewPagerLayoutManager, to);
			return true;
		} else if (viewPagerLayoutManager.mOrientation == OrientationHelper.HORIZONTAL && Math.abs(velocityX) > minFlingVelocity) {
			int currentPositionOffset = viewPagerLayoutManager.getCurrentPositionOffset();
			boolean isForwardDirection = (mGravityScroller.getFinalX() * viewPagerLayoutManager.getDistanceRatio() > viewPagerLayoutManager.mInterval);
			int to = isForwardDirection ? 1 : 0;
			if (viewPagerLayoutManager.getReverseLayout()) {
				to = -currentPositionOffset - to;
			} else {
				to = currentPositionOffset + to;
			}
			ScrollHelper.smoothScrollToPosition(mRecyclerView, viewPagerLayoutManager, to);
			return true;
		}
		// Returns true even when neither velocity passes the minimum, so a slow fling is consumed
		// without any scroll.
		return true;
	}
}
