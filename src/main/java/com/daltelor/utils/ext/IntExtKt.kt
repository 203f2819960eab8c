/*
 * Integer helpers: division that returns 0 for a zero divisor, conversion of ints to byte arrays
 * with the high or low byte first, and fixed-width binary and hex strings. toHex builds on
 * toByteArray and on ByteArray.toHex without spaces.
 */
package com.daltelor.utils.ext

import kotlin.math.pow

/**
 * 消除相除时的异常 ÷0
 */
infix fun Int.divApp(other: Int): Int {
    // A zero divisor returns 0 instead of throwing.
    if (other == 0) return 0
    return this / other
}

/**
 * 消除相除时的异常 ÷0
 */
infix fun Int.divApp(other: Double): Double {
    if (other == 0.0) return 0.0
    return this / other
}

/**
 * 消除相除时的异常 ÷0
 */
infix fun Int.divApp(other: Float): Float {
    if (other == 0.0f) return 0.0f
    return this / other
}

/**
 * 按照int字节长度转 最多4字节
 * 高位在前 低位在后
 */
fun Int.toByteBig(maxLength: Int = -1): ByteArray {
    val num = this
    val hexStr = Integer.toString(num, 16) // 整型转十六进制
    val length = hexStr.length
    // Without maxLength, the byte count is half the hex digit count, rounded up: 0x123 has 3
    // digits, so it takes 2 bytes. The count is capped at 4.
    var len = if (maxLength <= 0) (length / 2 + length % 2) else maxLength
    if (len > 4) len = 4
    val byteArray = ByteArray(len)
    for (i in 0 until len) {
        val v = len - 1 - i
        val bitNum = v * Byte.SIZE_BITS
        // The first element gets the highest selected byte, so 0x1234 gives [0x12, 0x34].
        byteArray[i] = ((num shr bitNum) and 0xff).toByte()
    }
    return byteArray
}

/**
 * 按照int字节长度转 最多4字节
 * 低位在前 高位在后
 */
fun Int.toByteSmall(maxLength: Int = -1): ByteArray {
    val num = this
    val hexStr = Integer.toString(num, 16) // 整型转十六进制
    val length = hexStr.length
    var len = if (maxLength <= 0) (length / 2 + length % 2) else maxLength
    if (len > 4) len = 4
    val byteArray = ByteArray(len)
    for (i in 0 until len) {
        val bitNum = i * Byte.SIZE_BITS
        // Parsed as ((256^i * 255) and num) shr bitNum. For 0x1234 at i = 1, the mask 0xFF00
        // leaves 0x1200, and the shift gives 0x12.
        byteArray[i] = (256.0.pow(i).toLong() * 255L and num.toLong() shr bitNum).toInt().toByte()
    }
    return byteArray
}

/**
 * 8位整数转二进制
 */
fun Int.toByteString(minLength: Int): String {
    // Adding 0x100 forces 9 digits, and dropping the first one leaves exactly 8.
    var string = Integer.toBinaryString((this and 0xFF) + 0x100).substring(1)
    if (string.startsWith("0")) //去掉前置多余的0
        string = string.replace(Regex("^0*"), "")
    // Padding is applied only to a non-empty result, so 0 returns an empty string. Example: 5 with
    // minLength 4 becomes 101 and then 0101.
    if (string.isNotEmpty() && string.length < minLength) {
        val stringBuffer = StringBuffer()
        for (i in 0 until minLength - string.length) {
            stringBuffer.append("0")
        }
        string = stringBuffer.append(string).toString()
    }
    return string
}

/**
 * Writes the low maxwidth bytes with the high byte first, for example 0x1234 with maxwidth 1 gives
 * [0x34]. A width above 4 gives an empty array.
 */
fun Int.toByteArray(maxwidth: Int): ByteArray {
    if (maxwidth > 4) return byteArrayOf()
    val ret = ByteArray(maxwidth) //一个int最大4字节
    for (i in 0 until maxwidth) {
        val bitNum = (maxwidth - 1 - i) * Byte.SIZE_BITS
        ret[i] = ((this shr bitNum) and 0xff).toByte()
    }
    return ret
}

/**
 * 按照maxlength字节长度(最多4字节)转为16进制字符串
 * 高位在前 低位在后
 */
fun Int.toHex(maxlength: Int = 1): String {
    // For example, 0x1234 with maxlength 2 gives 1234, and with the default of 1 it gives 34.
    val array = this.toByteArray(maxlength)
    return array.toHex(false)
}


/**
 * 十六进制
 */
fun Int.toHexString(): String {
    return Integer.toHexString(this)
}

/**
 * toBoolean 扩展
 */
fun Int.toBoolean(trueValue: Int = 1) = trueValue == this
