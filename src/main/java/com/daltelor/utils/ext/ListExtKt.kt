/*
 * Concatenates byte arrays in iteration order into one new array.
 */
package com.daltelor.utils.ext

/**
 * 将多个字节数组按顺序合并为一个字节数组
 */
fun Collection<ByteArray>.appendToBytes(): ByteArray {
    val size = this.sumOf { it.size }
    // An empty collection, or one holding only empty arrays, gives a new empty array.
    return if (size > 0) {
        val bytes = ByteArray(size)
        var pos = 0
        this.forEach { byte ->
            System.arraycopy(byte, 0, bytes, pos, byte.size)
            pos += byte.size
        }
        bytes
    } else byteArrayOf()
}
