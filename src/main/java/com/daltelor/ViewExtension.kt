/*
 * Extension helpers for EditText and TextView that consume Enter editor actions, keep parent views
 * from stealing drags while a field can scroll, switch default bold and normal typefaces, limit
 * input to integer and decimal digit counts through StringUtil, and color text through TextUtils.
 */
package com.daltelor

import android.graphics.Typeface
import android.text.Editable
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import com.daltelor.utils.TextUtils
import com.daltelor.utils.string.StringUtil

fun EditText.disableReturn() {
    // Soft-keyboard actions may deliver a null event
    this.setOnEditorActionListener { view, actionId, event -> if (event?.keyCode == KeyEvent.KEYCODE_ENTER) true else false }
}

fun EditText.optimizeSliding() {
    this.setOnTouchListener { v, event ->
        if (this.canScrollVertically(1) || this.canScrollVertically(-1)) {
            // While the field can scroll either way, the parent stops intercepting so the drag
            // scrolls the field.
            v.parent.requestDisallowInterceptTouchEvent(true);
            if (event.action == MotionEvent.ACTION_UP) {
                // Lift ends the gesture, so the parent may intercept again.
                v.parent.requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returning false leaves the touch to EditText's own handling.
        false
    }
}

fun TextView.bold() {
    this.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
}

fun TextView.normal() {
    this.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
}

/**
 * @param integers 整数位数
 * @param decimals 小数位数
 */
fun EditText.decimal(
    s: String,
    integers: Int,
    decimals: Int
) {
    // StringUtil edits this copy, so the field's text stays unchanged until the comparison below.
    val editable: Editable =
        Editable.Factory.getInstance().newEditable(text.toString())
    StringUtil.decimal(editable,integers,decimals)
    // Text is only replaced when trimming changed something, which avoids needless setText calls.
    if (text.toString() != editable.toString()) {
        this.setText(editable.toString())
        // The cursor goes to the end after the replacement.
        this.setSelection(this.text.length)
    }
}


fun TextView.setTextArrColor(text: String, color: Int) {
    TextUtils.setTextArrColor(this, text, color)
}

fun EditText.setSelectionEnd() {
    setSelection(text.length)
}
