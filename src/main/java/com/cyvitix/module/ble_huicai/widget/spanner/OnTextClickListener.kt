/*
 * Callback for a click on text, with its Range and optional tag.
 */
package com.cyvitix.module.ble_huicai.widget.spanner

interface OnTextClickListener {
    fun onClicked(text: CharSequence, range: Range, tag: Any?)
}
