/*
 * Limits edited text to a weighted length, where each character below 128 counts 1 and any other
 * character counts 3. New input that would exceed maxLength is trimmed or rejected.
 */
package com.daltelor.utils

import android.text.InputFilter
import android.text.Spanned

class NameInputFilter(
    var maxLength: Int
) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        // dindex is advanced before the range check, so the character at index i is skipped when
        // dstart <= i < dend, the span being replaced.
        var dindex = 0
        var count = 0
        // Counts only the existing text outside dstart..dend.
        while (count <= maxLength && dindex < dest!!.length) {
            val c = dest[dindex++]
            if (dindex > dstart && dindex <= dend) continue
            count = if (c.toInt() < 128) {
                count + 1
            } else {
                count + 3
            }
        }
        // If the kept existing text is already over the limit, all new input is rejected.
        if (count > maxLength) {
            return ""
        }
        var sindex = 0
        // The source is weighed from index 0, and the loop stops at the first character that
        // pushes the count past maxLength.
        while (count <= maxLength && sindex < source!!.length) {
            val c = source[sindex++]
            count = if (c.toInt() < 128) {
                count + 1
            } else {
                count + 3
            }
        }
        // Drops that last character so the kept prefix fits; with maxLength 10, existing "abcd"
        // (4) and input "你好吗", the count runs 7, 10, 13, so only "你好" is returned.
        if (count > maxLength) {
            sindex--
        }
        return source!!.subSequence(0, sindex)
    }
}
