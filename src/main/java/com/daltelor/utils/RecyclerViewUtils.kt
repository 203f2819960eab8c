package com.daltelor.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView settings for lists inside scrolling screens.
 */
object RecyclerViewUtils {

    /**
     * Sets [layoutManager] and lets the enclosing scroll view do the scrolling: no nested
     * scrolling, fixed size, no change animation.
     */
    @JvmStatic
    fun optimizeSliding(recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = null
    }
}
