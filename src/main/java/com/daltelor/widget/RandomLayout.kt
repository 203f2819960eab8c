package com.daltelor.widget

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import kotlin.random.Random

/**
 * Radar of items: one view in the centre, the others at random free places around it (a place
 * that would cover a placed view is tried again, up to 30 times). Each view keeps its item as tag;
 * a tap hands the view and its item to the click listener.
 */
class RandomLayout<T>(context: Context) : FrameLayout(context) {

    private val randomViews = mutableListOf<View>()
    private var listener: ((View, T?) -> Unit)? = null
    private val random = Random(System.nanoTime())

    fun setOnRandomItemClickListener(listener: (View, T?) -> Unit) {
        this.listener = listener
    }

    fun getRandomViewList(): List<View> = randomViews

    fun addViewAtCenterXY(view: View, tag: T) {
        view.tag = tag
        clickable(view)
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            gravity = android.view.Gravity.CENTER
        })
    }

    fun addViewAtRandomXY(view: View, tag: T) {
        view.tag = tag
        clickable(view)
        randomViews.add(view)
        addView(view, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        if (width > 0) place(view) else post { place(view) }
    }

    private fun clickable(view: View) {
        @Suppress("UNCHECKED_CAST")
        view.setOnClickListener { listener?.invoke(it, it.tag as T?) }
    }

    private fun place(view: View) {
        view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED)
        val w = view.measuredWidth
        val h = view.measuredHeight
        var x = 0
        var y = 0
        for (attempt in 0 until 30) {
            x = random.nextInt((width - w).coerceAtLeast(1))
            y = random.nextInt((height - h).coerceAtLeast(1))
            val overlaps = (0 until childCount).map { getChildAt(it) }.any { other ->
                other !== view && other.width > 0 &&
                    x < other.x + other.width && other.x < x + w && y < other.y + other.height && other.y < y + h
            }
            if (!overlaps) break
        }
        view.x = x.toFloat()
        view.y = y.toFloat()
    }
}
