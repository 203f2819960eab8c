package com.daltelor.utils.ext

import android.view.View
import android.view.ViewGroup

/**
 * VISIBLE when [show] holds, else GONE.
 */
fun View.show(show: Boolean = true) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.hide() {
    visibility = View.GONE
}

/**
 * INVISIBLE when [invisible] holds, else VISIBLE.
 */
fun View.invisible(invisible: Boolean = true) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

private const val CLICK_INTERVAL = 500L

/**
 * Click listener that drops a second click within 500 ms of the last one it ran.
 */
fun View.onClick(block: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= CLICK_INTERVAL) {
            last = now
            block(it)
        }
    }
}

/**
 * The view's id, given a generated one first if it has none.
 */
fun View.getViewId(): Int {
    if (id == View.NO_ID) id = View.generateViewId()
    return id
}

fun View.setViewWidth(width: Int) {
    val lp = layoutParams ?: return
    lp.width = width
    layoutParams = lp
}

fun View.setViewHeight(height: Int, width: Int) {
    val lp = layoutParams ?: ViewGroup.LayoutParams(width, height)
    lp.height = height
    lp.width = width
    layoutParams = lp
}

private inline fun View.margins(block: ViewGroup.MarginLayoutParams.() -> Unit) {
    val lp = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    lp.block()
    layoutParams = lp
}

fun View.setViewMarginLeft(left: Int) = margins { leftMargin = left }

fun View.setViewMarginTop(top: Int) = margins { topMargin = top }

fun View.setViewMarginBottom(bottom: Int) = margins { bottomMargin = bottom }

fun View.setPaddingHorizontal(left: Int, right: Int) {
    setPadding(left, paddingTop, right, paddingBottom)
}
