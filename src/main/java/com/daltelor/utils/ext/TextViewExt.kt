/*
 * Null-tolerant TextView helpers for fake bold, underline and resource colors.
 */
package com.daltelor.utils.ext

import android.graphics.Paint
import android.widget.TextView

fun TextView?.textBold() {
    this.setTextBold(true)
}
fun TextView?.setTextBold(isBold:Boolean) {
    this?.paint?.isFakeBoldText = isBold
}

fun TextView?.textUnderline() {
    // Assigning flags replaces every paint flag, clearing fake bold and anti-aliasing, so the next
    // line restores anti-aliasing.
    this?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
    this?.paint?.isAntiAlias = true//抗锯齿
}

fun TextView.setColor(resId:Int) {
    this.setTextColor(this.resources.getColor(resId,null))
}
