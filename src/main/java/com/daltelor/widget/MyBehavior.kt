/*
 * Wraps the material bottom-sheet behaviour so callers can give the middle resting point as a
 * pixel distance from the top instead of a ratio. Callers also receive states in this class's own
 * numbering. setAnchorPoint only stores the distance, and onLayoutChild turns it into
 * halfExpandedRatio against the parent height at each layout, so a new anchor takes effect on the
 * next layout pass. addBottomSheetCallback wraps a listener of the nested callback type in a
 * material callback that renumbers the states. from fetches the instance attached to a view in a
 * CoordinatorLayout.
 */
package com.daltelor.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet with a third resting point, the anchor, [setAnchorPoint] px below the top of its
 * parent (the material half-expanded state). Its callback reports the states as
 * [STATE_DRAGGING] 1, [STATE_SETTLING] 2, [STATE_ANCHOR_POINT] 3, [STATE_EXPANDED] 4,
 * [STATE_COLLAPSED] 5, [STATE_HIDDEN] 6.
 */
class MyBehavior<V : View>(context: Context, attrs: AttributeSet?) : BottomSheetBehavior<V>(context, attrs) {

    abstract class BottomSheetCallback {
        abstract fun onStateChanged(bottomSheet: View, newState: Int)
        abstract fun onSlide(bottomSheet: View, slideOffset: Float)
    }

    private var anchorPoint = 0

    init {
        // fitToContents must be off for the material behaviour to use the half-expanded state,
        // which serves here as the anchor.
        isFitToContents = false
    }

    fun setAnchorPoint(anchorPoint: Int) {
        this.anchorPoint = anchorPoint
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        // A value of 0, or one at least as large as the parent height, is ignored and the ratio
        // stays as it was. For example, a 2000 px parent and an anchor of 500 give 0.75, so the
        // sheet rests with its top 500 px down.
        if (anchorPoint in 1 until parent.height) {
            halfExpandedRatio = 1f - anchorPoint.toFloat() / parent.height
        }
        return super.onLayoutChild(parent, child, layoutDirection)
    }

    fun addBottomSheetCallback(callback: BottomSheetCallback) {
        addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the four resting states are renumbered. Dragging and settling pass through
                // unchanged and still match this class's 1 and 2, because material uses the same
                // numbers for them.
                callback.onStateChanged(bottomSheet, when (newState) {
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> STATE_ANCHOR_POINT
                    BottomSheetBehavior.STATE_EXPANDED -> STATE_EXPANDED
                    BottomSheetBehavior.STATE_COLLAPSED -> STATE_COLLAPSED
                    BottomSheetBehavior.STATE_HIDDEN -> STATE_HIDDEN
                    else -> newState
                })
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = callback.onSlide(bottomSheet, slideOffset)
        })
    }

    companion object {
        const val STATE_DRAGGING = 1
        const val STATE_SETTLING = 2
        const val STATE_ANCHOR_POINT = 3
        const val STATE_EXPANDED = 4
        const val STATE_COLLAPSED = 5
        const val STATE_HIDDEN = 6

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <V : View> from(view: V): MyBehavior<V> {
            // This throws when the view's params are not CoordinatorLayout params or hold no
            // MyBehavior; the generic part of the cast is unchecked.
            val params = view.layoutParams as CoordinatorLayout.LayoutParams
            return params.behavior as MyBehavior<V>
        }
    }
}
