/*
 * Builds a bottom-sheet dialog in code, with a cancel, title and confirm bar above two
 * side-by-side wheels. The first wheel shows level1, and the second shows the level2 list at the
 * first wheel's index. fillSecond swaps the second wheel's adapter whenever the first wheel's
 * selection changes. Confirm closes the dialog and passes both wheels' current indexes to
 * onSelect, while cancel only closes it.
 */
package com.daltelor.widget

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.contrarywind.view.WheelView
import com.daltelor.R
import com.daltelor.entity.CardBean
import com.daltelor.widget.wheel.CustomWheelAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet with two linked wheels (e.g. province and its cities): turning the first one fills
 * the second with that entry's list. Confirm hands both chosen indexes to [onSelect].
 * [firstIndex] is the first wheel's starting entry.
 */
class TwoBottomSheetDialog(
    context: Context,
    title: String,
    firstIndex: Int,
    cyclic: Boolean,
    private val level1: List<CardBean>,
    private val level2: List<List<CardBean>>,
    private val onSelect: (Int, Int) -> Unit
) : BottomSheetDialog(context) {

    private val first = WheelView(context)
    private val second = WheelView(context)

    init {
        first.setCyclic(cyclic)
        second.setCyclic(cyclic)
        first.adapter = CustomWheelAdapter(level1)
        // The starting index is set before fillSecond so the second wheel opens on the matching
        // sub-list.
        first.currentItem = firstIndex
        fillSecond()
        first.setOnItemSelectedListener { fillSecond() }
        val bar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(button(R.string.cancel) { dismiss() })
            addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(context, R.color.color_222222))
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(button(R.string.confirm) {
                dismiss()
                // With an empty level1 the dialog just closes, and onSelect is not called.
                if (level1.isNotEmpty()) onSelect(first.currentItem, second.currentItem)
            })
        }
        val wheels = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // The two wheels split the row width equally.
            addView(first, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(second, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar)
            addView(wheels)
        })
    }

    private fun fillSecond() {
        // getOrNull gives an empty second wheel when level2 has no list at the first wheel's
        // index.
        second.adapter = CustomWheelAdapter(level2.getOrNull(first.currentItem) ?: emptyList())
    }

    private fun button(text: Int, click: () -> Unit) = TextView(context).apply {
        setText(text)
        // Converts 15 dp to pixels, for example 45 px at density 3, for padding that enlarges the
        // tap area around the label.
        val p = (15 * resources.displayMetrics.density).toInt()
        setPadding(p, p, p, p)
        setTextColor(ContextCompat.getColor(context, R.color.color_F69346))
        setOnClickListener { click() }
    }
}
