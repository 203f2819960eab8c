/*
 * String helpers that convert between text and bytes. Binary and hex digit strings become byte
 * arrays through shared fixed-length chunking, where splitLength feeds splitArray. Escaped Unicode
 * is decoded and encoded, and text is cut to a byte budget without splitting trailing multi-byte
 * characters. Lenient parsers fall back to defaults on null or malformed input.
 */
package com.daltelor.utils.ext

import com.daltelor.entity.ChartSetData
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

/**
 * Chunks the digits into groups of eight and right-pads a short last chunk with zeros to 4 or 8
 * digits, so "1010101011" gives "10101010" → -86 and "11" → "1100" → 12.
 */
fun String.binary2Bytes(): ByteArray {
    val bs: List<String?> = this.splitLength(8)
    val data = ByteArray(bs.size)
    for (i in 0 until bs.size) {
        var b = bs[i]
        if (b == null) b = "00000000"
        else if (b.length < 4) {
            val space = 4 - b.length
            for (c in 0 until space) b += "0"
        } else if (b.length < 8 && b.length != 4) {
            val space = 8 - b.length
            for (c in 0 until space) b += "0"
        }
        data[i] = b.toByte()
    }
    return data
}

/**
 * Only 4- or 8-digit strings are parsed and any other length yields 0; non-binary characters still
 * throw NumberFormatException.
 */
fun String.toByte(): Byte {
    if (this.isEmpty()) return 0
    return if (this.length == 4 || this.length == 8) {
        this.toInt(2).toByte()
    } else 0
}

/**
 * Rounds the chunk count up, so "abcdefghij".splitLength(4) gives "abcd", "efgh" and "ij".
 */
fun String.splitLength(length: Int): MutableList<String> {
    val size = this.length / length
    return splitArray(
        length = length,
        size = if (this.length % length != 0) size + 1 else size
    )
}

/**
 * Each chunk is clipped at the string end, but (size - 1) * length must not exceed the string
 * length or substring throws.
 */
fun String.splitArray(length: Int, size: Int): MutableList<String> {
    val list = mutableListOf<String>()
    repeat(size) {
        val value = this.substring(it * length, minOf((it + 1) * length, this.length))
        list.add(value)
    }
    return list
}

fun String.binaryToInt(): Int {
    return this.toInt(2)
}

/**
 * Catching Throwable means malformed or overflowing text such as "12a" or "99999999999" returns
 * default instead of throwing.
 */
inline fun String?.toIntDefault(default: Int = 0): Int {
    return if (this != null) {
        try {
            this.toInt()
        } catch (e: Throwable) {
            default
        }
    } else default
}

inline fun String?.toFloatDefault(default: Float = 0f): Float {
    return if (this != null) {
        try {
            this.toFloat()
        } catch (e: Throwable) {
            default
        }
    } else default
}

fun String.hexToByte(): Byte {
    return this.toInt(16).toByte()
}

/**
 * Without spaces the text is read in pairs and an odd trailing digit is dropped, so "0A1" gives
 * one byte; values above 7F wrap, so "FF" becomes -1. Null is returned only in the unspaced mode
 * for strings shorter than two characters.
 */
fun String.hexToBytes(haveSpace: Boolean = true): ByteArray? {
    val strArray = if (haveSpace) this.split(" ").toTypedArray()
    else {
        this.splitArray(2, (this.length / 2)).toTypedArray()
    }
    if (strArray.isNotEmpty())
        return ByteArray(strArray.size) { strArray[it].hexToByte() }
    return null
}

/**
 * Unlike binary2Bytes, this left-pads to a multiple of 8, so "101" becomes "00000101" and yields
 * 5.
 */
fun String.binaryToBytes(): ByteArray {
    val diffCount = this.length % 8
    var instring: String = ""
    if (diffCount > 0) {
        val space = 8 - diffCount
        for (c in 0 until space) instring += "0"
    }
    instring += this
    val size = instring.length / 8
    val result = ByteArray(size)
    for (index in 0 until size) {
        val str = instring.substring(index * 8, (index + 1) * 8)
        result[index] = (if (str.length < 8) {
            String.format("%8s", str).replace(" ", "0")
        } else {
            str
        }.toInt(2) and 0xff).toByte()
    }
    return result
}

fun String.unicodeDecode(): String {
    return this.split("\\u").map {
        if (it.isNotBlank()) it.decode() else null
    }.filterNotNull().toCharArray().run {
        String(this)
    }
}

private fun String.decode(): Char {
    val unicode = this.toInt(16)
    return unicode.toChar()
}
/**
 * Each character code becomes two bytes through toByteBig, and appendToBytes joins the pieces.
 */
fun String.unicodeEncode(): ByteArray {
	return this.toCharArray().map {
		it.code.toByteBig(2)
	}.appendToBytes()
}
fun String.toBytesLength(maxLength:Int=0): ByteArray{
	return this.toByteArray(Charsets.UTF_8).toBytesLength(maxLength)
}
@Throws(UnsupportedEncodingException::class)
fun String?.subStringByByte(
    charset: ChartSetData = UF8(), maxByte: Int): String {
    return if (this == null || this.isBlank()) {
        ""
    } else {
        val javaCharset= Charset.forName(charset.name)
        val bytes = this.toByteArray(javaCharset)
        if (bytes.size < maxByte) {
            this
        } else {
            // count the trailing non-ASCII bytes so a multi-byte character is not cut in half
            var i = maxByte - 1
            var k =0
            while (i >= 0 && bytes[i] < 0) {
                i--
                k++
            }
            // Example: "a中文" in UTF-8 is 7 bytes, and with maxByte 5 the scan counts 4 trailing
            // negative bytes, so h = 4 % 3 = 1 and the 4 bytes of "a中" remain.
            val h = k % charset.value
            if (h == 0) {
                String(bytes, 0, maxByte, javaCharset);
            } else
                String(bytes, 0, maxByte - h, javaCharset);
        }
    }
}
@Throws(UnsupportedEncodingException::class)
fun String?.toByteArraryByByte(charset: ChartSetData = UF8(), maxByte: Int): ByteArray {
	val ss=this.subStringByByte(charset, maxByte)
	return  ss.toByteArray(Charset.forName(charset.name))

}
fun String?.binaryToByte():Byte{
	return if (this.isNullOrEmpty())
		0
	else if (this.length == 4 || this.length == 8)
		(if (this.length == 8) this.toInt(2) else this.toInt(2)).toByte()
	else 0
}

/**
 * Needs at least 12 characters and uses only the first 12, joining six pairs with colons, so
 * "a1b2c3d4e5f6" becomes "A1:B2:C3:D4:E5:F6".
 */
fun String?.toMac(): String {
	return if (this.isNullOrBlank() || this.length < 12) {
		""
	} else {
		val op= StringBuilder();
		for(i in 0 until  6){
			op.append(this.subSequence(i*2,(i+1)*2)).apply {
				if(i!=5){
					op.append(":")
				}
			}
		}
		op.toString().toUpperCase()
	}

}

/**
 * The default lambda runs only for null or whitespace-only input; otherwise the receiver itself is
 * returned as R.
 */
inline fun <C:CharSequence,R: CharSequence> C?.ifNullOrBlank(defaultValue: () -> R):R{
	return if (this == null || this.isBlank()) defaultValue() else this as R
}
