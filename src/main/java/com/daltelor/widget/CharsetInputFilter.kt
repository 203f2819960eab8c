/*
 * Input filter that caps text by weighted length: characters below code 128 count as 1, all others
 * count as onceLength.
 */
package com.daltelor.widget

import android.text.InputFilter
import android.text.Spanned

class CharsetInputFilter(var maxLength: Int,var onceLength: Int = 3): InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        var res = 0
        // The first loop weighs the existing text, skipping the dstart to dend range being
        // replaced; if that already exceeds maxLength, nothing is inserted.
        var destIndex = 0
        // 统计已有内容长度，ASCII 记 1，其余字符记 onceLength
        while (res <= maxLength && destIndex < dest!!.length) {
            res = if (destIndex >= dstart && destIndex < dend) {
                res
            } else if (dest[destIndex].code< 128) {
                res+1
            } else {
                res+onceLength
            }
            destIndex++
        }
        if (res>maxLength){
            return ""
        }

        var sourceIndex = 0
        while (res <= maxLength && sourceIndex < source!!.length) {
            res = if (source[sourceIndex].code<128) {
                res+1
            } else {
                res+onceLength
            }
            sourceIndex++
        }
        // The character that pushed the total past maxLength is dropped: with maxLength 10 and 8
        // already used, "ab" is kept whole, while "中a" yields an empty insert.
        val endIndex = if (res>maxLength) {
            sourceIndex-1
        } else {
            sourceIndex
        }

        return source!!.subSequence(0,endIndex)
    }
}
