/*
 * Callback for a long click on text, with its Range and tag.
 */
package com.cyvitix.module.ble_huicai.widget.spanner

interface OnTextLongClickListener {
    fun onLongClicked(text: CharSequence, range: Range, tag: Any?)
}
