/*
 * Bit, hex, integer and string conversions on byte arrays, used to pack and read fixed-layout
 * binary data. Bit positions count from the right of the whole array, so bit 0 is the lowest bit
 * of the last byte. replacePosi and rightPosi turn that count into a byte index and a character in
 * the byte's 8-digit binary string. toIntBig and toIntSmall read integers high byte first and low
 * byte first, and the unicode decoders reuse them on each 2-byte pair. split, sequCopy and
 * toBytesLength cut, join and resize arrays with System.arraycopy.
 */
@file:JvmName("ByteArrayExtKt")

package com.daltelor.utils.ext

import java.math.BigInteger
import java.util.Locale

/**
 * 根据posi索引(从右向左数) 为byte赋值
 *
 * @param posi 从右向左数第几个bit位置(从0开始)
 * @param value 0 1
 * @return 赋值后的数组
 */
fun ByteArray.replacePosi(posi: Int, value: Int): ByteArray {
    // An out-of-range position, or a value other than 0 or 1, returns the receiver unchanged.
    if (posi >= size * Byte.SIZE_BITS || posi < 0) return this
    if (value != 0 && value != 1) return this
    // Example on a 2-byte array with posi 9: index = 2-1-1 = 0 and realPosi = 8-1-1 = 6. The
    // binary string is written highest bit first, so this is bit 1 of the first byte.
    val index = size - 1 - posi / Byte.SIZE_BITS
    val realPosi = Byte.SIZE_BITS - posi % Byte.SIZE_BITS - 1
    val string = this[index].byteToBinary()
    // The array is changed in place. The edited string is parsed base 2 and narrowed to a byte, so
    // results above 127 are stored as negative bytes.
    this[index] = string.replaceRange(realPosi, realPosi + 1, value.toString()).toString().toInt(2).toByte() //赋值位
    return this
}

/**
 * 转换byte为8位二进制字符串
 *
 * @return String 8位二进制字符串
 */
fun Byte.byteToBinary(): String {
    return byteArrayOf(this).byteToBinary()
}

/**
 * 转换byte[]为二进制字符串 不足8位左补0
 *
 * @return String 二进制字符串
 */
fun ByteArray.byteToBinary(): String {
    // Signum 1 makes BigInteger read the bytes as unsigned, so -1 gives 11111111. The %8s pad plus
    // replace turns a short result such as 101 into 00000101.
    return String.format("%8s", BigInteger(1, this).toString(2)).replace(" ", "0")
}

/**
 * 获取posi位的 bit值
 *
 * @param posi 从右向左数第几个bit位置(从0开始)
 * @return bit值 0 1
 */
fun ByteArray.rightPosi(posi: Int): Int {
    // Out-of-range positions read as 0. Otherwise the index arithmetic matches replacePosi.
    if (posi >= size * Byte.SIZE_BITS || posi < 0) return 0
    val index = size - 1 - posi / Byte.SIZE_BITS
    val realPosi = Byte.SIZE_BITS - posi % Byte.SIZE_BITS - 1
    val bit = this[index].byteToBinary().substring(realPosi, realPosi + 1)
    return bit.toInt()
}

/**
 * 二进制字符串log 每个字节之间以逗号分隔
 * @return 00000001,00010000
 */
fun ByteArray.bytesToBinaryLog(): String {
    val stringBuffer = StringBuffer()
    // Each byte goes through a one-element buffer so that the single-byte path of byteToBinary
    // pads it to 8 digits.
    val b = ByteArray(1)
    for (i in indices) {
        b[0] = this[i]
        if (i != 0) {
            stringBuffer.append(",")
        }
        stringBuffer.append(b.byteToBinary())
    }
    return stringBuffer.toString()
}

/**
 * 二进制字符串
 * @return 0000000100010000
 */
fun ByteArray.bytesToBinary(): String {
    val stringBuffer = StringBuffer()
    val b = ByteArray(1)
    for (i in indices) {
        b[0] = this[i]
        stringBuffer.append(b.byteToBinary())
    }
    return stringBuffer.toString()
}

/**
 * 按照每段长度 分割
 * @param itemPosi 每段长度 {1,1,1,1,1}
 * [22 0 78 0 9]
 * @return [[22] [0] [78] [0] [9]]
 */
fun ByteArray?.split(itemPosi: IntArray): List<ByteArray> {
    var start = 0
    val ret = mutableListOf<ByteArray>()
    // A null receiver gives an empty list. Segment lengths of zero or less are skipped and do not
    // advance start.
    this?.also { byte ->
        itemPosi.forEach { itemMaxLength ->
            if (itemMaxLength > 0) {
                val bytes = ByteArray(itemMaxLength)
                System.arraycopy(byte, start, bytes, 0, itemMaxLength)
                start += itemMaxLength
                ret.add(bytes)
            }
        }
    }
    return ret
}

/**
 * 按照每几位分割
 * @param 每多少位切割 {2}
 * [22 0 78 0 9]
 * @return [[22 0] [78 0] [9]]
 */
fun ByteArray.split(itemMaxLength: Int): List<ByteArray> {
    return try {
        val allSize = this.size
        // Example: 5 bytes with itemMaxLength 2 gives 2 + 1 = 3 pieces, and the last piece has
        // length 5 % 2 = 1.
        val splitSize: Int = (allSize / itemMaxLength) + (if (allSize % itemMaxLength > 0) 1 else 0) //切割份数
        var start = 0
        val list = mutableListOf<ByteArray>()
        for (i in 0 until splitSize) {
            val remain = this.size % itemMaxLength
            val maxLength = if (i == splitSize - 1 && remain != 0) remain else itemMaxLength
            if (maxLength > 0) {
                val bytes = ByteArray(maxLength)
                System.arraycopy(this, start, bytes, 0, maxLength)
                start += maxLength
                list.add(bytes)
            }
        }
        list
    } catch (e: Throwable) {
        // An itemMaxLength of 0 makes the division throw, and this branch turns that into an empty
        // list.
        mutableListOf()
    }
}

/**
 *  bytes数组 转为string字符 16进制
 */
fun ByteArray.toHex(isAddNone: Boolean = true): String {
    val buf = StringBuffer()
    for (i in indices) {
        if (i != 0 && isAddNone) {
            buf.append(" ")
        }
        val anInt = this[i].toInt()
        // Masking with 0xFF treats the byte as unsigned, so -1 becomes ff rather than a negative
        // hex string.
        var hex = (anInt and 0xFF).toString(16)
        if (hex.length == 1) {
            hex = "0$hex"
        }
        buf.append(hex.uppercase(Locale.getDefault()))
    }
    return buf.toString()
}

/**
 * bytes 大字节序 byte数组转Int
 * ffffffc6
 * 高位在前 低位在后
 */
fun ByteArray.toIntBig(): Int {
    var tmp: Int
    var result = 0
    for (i in this.indices) {
        tmp = this[i].toInt() and 0xff
        // Example [0x01, 0x02]: (0x01 shl 8) + 0x02 = 258. The shifted bytes never overlap, so the
        // addition acts as a bitwise OR.
        tmp = tmp shl ((this.size - 1 - i) * 8)
        result += tmp
    }
    return result
}

/**
 * 从头取2位 得到一个有符号值 小端序
 * ffffffc6
 */
fun ByteArray.twoBytes2SignInt(): Int {
    // 把字节转换成整型
    return (this[0].toInt() and 0xff) or (this[1].toInt() shl 8)
}

/**
 * 取第一位,得到一个有符号值
 * ffffffc6
 */
fun ByteArray.oneBytes2SignInt(): Int {
    // 把字节转换成整型
    return this[0].toInt()
}

/**
 * bytes 小字节序 byte数组转Int
 * 高位在后 低位在前
 */
fun ByteArray.toIntSmall(): Int {
    var tmp: Int
    var result = 0
    for (i in this.indices) {
        tmp = this[i].toInt() and 0xff
        // The same loop with the shift order reversed, so [0x02, 0x01] also gives 258.
        tmp = tmp shl (i * 8)
        result += tmp
    }
    return result
}

/**
 *  数组全部依次复制到目标数组
 *  @param target 目标结构
 */
fun Array<ByteArray>.sequCopy(target: ByteArray) {
    var start = 0
    for (itemBytes in this) {
        // target must have room for the combined size. start advances only by what was copied.
        if (itemBytes.isNotEmpty()) {
            System.arraycopy(itemBytes, 0, target, start, itemBytes.size)
            start += itemBytes.size
        }
    }
}

/**
 * ByteArrayToBinary
 * @return String 01011010
 */
fun ByteArray.toBinaryString(): String {
    val buf = StringBuffer()
    this.forEach { byte ->
        buf.append(byte.toBinaryString())
    }
    return buf.toString()
}

/**
 * byteToBinary
 * @return String 01011010
 */
fun Byte.toBinaryString(): String {
    // Masking gives 0 to 255, so negative bytes still yield 8 digits, for example -1 gives
    // 11111111.
    val string = Integer.toBinaryString((this.toInt() and 0xFF))
    return String.format("%8s", string).replace(" ", "0")
}

/**
 *  byte 解析函数实现
 */
typealias ByteExtParse<T> = (ByteArray) -> T?

/**
 *  byte 解析 对不同的类型进行解析
 */
fun <T> ByteArray?.tryParse(parse: ByteExtParse<T>): T? =
    this?.runCatching {
        // Any exception thrown by parse becomes null, and a null receiver returns null without
        // calling parse.
        parse(this)
    }?.getOrNull()

/**
 * 小端序 两个两个的转换
 */
fun ByteArray.pixelSmall(): ByteArray {
    // Only complete pairs are swapped, so [1,2,3,4,5] gives [2,1,4,3] and an odd last byte is
    // dropped.
    val bytes = ByteArray(this.size / 2 * 2)
    for (i in 0 until this.size / 2) {
        bytes[i * 2] = this[i * 2 + 1]
        bytes[i * 2 + 1] = this[i * 2]
    }
    return bytes
}

/**
 * unicode 解码成str 大字节序 2个为一组
 */
fun ByteArray.unicodeDecodeBig(): String {
    val buffer = StringBuffer()
    for (i in 0 until this.size / 2) {
        val bytes = ByteArray(2)
        System.arraycopy(this, i * 2, bytes, 0, 2)
        val to16 = bytes.toIntBig().toHexString()
        if (to16 != "0" && to16 != "00") {
            buffer.append("\\u" + bytes.toIntBig().toHexString())
        }
    }
    // The collected escape sequences are passed to unicodeDecode to produce the result.
    return buffer.toString().unicodeDecode()
}

/**
 * unicode 解码成str 小字节序 2个为一组
 */
fun ByteArray.unicodeDecodeSmall(): String {
    val buffer = StringBuffer()
    for (i in 0 until this.size / 2) {
        val bytes = ByteArray(2)
        System.arraycopy(this, i * 2, bytes, 0, 2)
        // Same as the big-endian version, except that each pair is read low byte first.
        val to16 = bytes.toIntSmall().toHexString()
        if (to16 != "0" && to16 != "00") {
            buffer.append("\\u" + bytes.toIntSmall().toHexString())
        }
    }
    return buffer.toString().unicodeDecode()
}

/**
 *  获取固定长度字节 不足左补0
 */
fun ByteArray.toBytesLength(maxLength: Int = 0): ByteArray {
    var ret = this
    // A maxLength of zero or less returns the receiver itself, not a copy.
    if (maxLength > 0) when {
        // When the array is longer, the first maxLength bytes are kept and the tail is cut.
        maxLength <= ret.size -> {
            val bytesNew = ByteArray(maxLength)
            System.arraycopy(ret, 0, bytesNew, 0, maxLength)
            ret = bytesNew
        }
        else -> {
            // When the array is shorter, zeros are added on the left, for example [1,2] with
            // maxLength 4 gives [0,0,1,2].
            val bytesNew = ByteArray(maxLength)
            System.arraycopy(ret, 0, bytesNew, maxLength - ret.size, ret.size)
            ret = bytesNew
        }
    }
    return ret
}
