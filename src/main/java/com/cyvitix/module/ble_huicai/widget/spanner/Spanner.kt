package com.cyvitix.module.ble_huicai.widget.spanner

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

/**
 * A text whose parts are styled in steps: all(sub) picks every occurrence of sub, and size, normal,
 * bold and textColor style the picked parts.
 */
class Spanner private constructor(text: String) : SpannableString(text) {

    private val ranges = ArrayList<Range>()

    fun all(target: String): Spanner {
        ranges.clear()
        if (target.isEmpty()) return this
        var from = toString().indexOf(target)
        while (from >= 0) {
            ranges.add(Range.create(from, from + target.length))
            from = toString().indexOf(target, from + target.length)
        }
        return this
    }

    /** Text size in dp. */
    fun size(dp: Int): Spanner = span { AbsoluteSizeSpan(dp, true) }

    fun normal(): Spanner = span { StyleSpan(Typeface.NORMAL) }

    fun bold(): Spanner = span { StyleSpan(Typeface.BOLD) }

    fun textColor(color: Int): Spanner = span { ForegroundColorSpan(color) }

    private fun span(create: () -> Any): Spanner {
        ranges.forEach { setSpan(create(), it.from, it.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return this
    }

    companion object {
        fun from(text: String): Spanner = Spanner(text)
    }
}
