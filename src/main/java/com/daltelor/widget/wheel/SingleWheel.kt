/*
 * Builds a fresh BottomSheetDialog on each showWheel call: a row of cancel, title and confirm
 * above a WheelView fed by CustomWheelAdapter, starting at the given index. Confirm dismisses the
 * dialog and passes the item at the wheel's current position; cancel only dismisses. getInstance
 * makes a new object on every call, holding just the context.
 */
package com.daltelor.widget.wheel

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.contrarywind.view.WheelView
import com.daltelor.R
import com.daltelor.entity.CardBean
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet with one wheel of choices (their names), a title, and cancel / confirm; confirm
 * hands the chosen item to the callback.
 */
class SingleWheel private constructor(private val context: Context) {

    fun showWheel(list: List<CardBean>, title: String, index: Int, callback: (CardBean) -> Unit) {
        val dialog = BottomSheetDialog(context)
        val wheel = WheelView(context)
        wheel.adapter = CustomWheelAdapter(list)
        wheel.currentItem = index
        val bar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(button(R.string.cancel) { dialog.dismiss() })
            addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setTextColor(ContextCompat.getColor(context, R.color.color_222222))
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(button(R.string.confirm) {
                dialog.dismiss()
                // An empty list passes nothing to the callback; otherwise the wheel's position at
                // the moment of the tap indexes the list.
                if (list.isNotEmpty()) callback(list[wheel.currentItem])
            })
        }
        dialog.setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar)
            addView(wheel)
        })
        dialog.show()
    }

    private fun button(text: Int, click: () -> Unit) = TextView(context).apply {
        setText(text)
        // 15 dp in pixels: at density 2 this gives 30 px on each side.
        val p = (15 * resources.displayMetrics.density).toInt()
        setPadding(p, p, p, p)
        setTextColor(ContextCompat.getColor(context, R.color.color_F69346))
        setOnClickListener { click() }
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = SingleWheel(context)
    }
}
