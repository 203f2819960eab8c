/*
 * Turns a layout position into a pixel distance with getOffsetToPosition and smooth-scrolls the
 * RecyclerView by it along the layout's orientation. smoothScrollToTargetView first looks up the
 * given view's layout position. PageSnapHelper uses the position form after a fling.
 */
package com.daltelor.widget.bannercard;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollHelper {

	static void smoothScrollToPosition(RecyclerView recyclerView, ViewPagerLayoutManager viewPagerLayoutManager, int to) {
		int offsetToPosition = viewPagerLayoutManager.getOffsetToPosition(to);
		if (viewPagerLayoutManager.getOrientation() == OrientationHelper.VERTICAL) {
			recyclerView.smoothScrollBy(0, offsetToPosition);
		} else {
			recyclerView.smoothScrollBy(offsetToPosition, 0);
		}
	}

	public static void smoothScrollToTargetView(RecyclerView recyclerView, View targetView) {
		RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
		// Does nothing when the RecyclerView uses any other layout manager.
		if (!(layoutManager instanceof ViewPagerLayoutManager)) {
			return;
		}
		ViewPagerLayoutManager viewPagerLayoutManager = (ViewPagerLayoutManager) layoutManager;
		int lastPosition = viewPagerLayoutManager.getLayoutPositionOfView(targetView);
		smoothScrollToPosition(recyclerView, viewPagerLayoutManager, lastPosition);
	}

}
