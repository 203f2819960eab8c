/*
 * Turns Float, Double and numeric String values into display text through BigDecimal, and pads
 * integers with leading zeros. Each short helper fixes a scale and hands off to a general method.
 * The general method picks the rounding mode (half-up, down or up) and decides whether trailing
 * zeros are stripped or kept.
 */
package com.cyvitix.module.ble_huicai.util

import java.math.BigDecimal

object UiUtil {

    fun getDouble1Str(string: String): String {
        return getDoubleStr(string, 1)
    }

    fun getDouble0Str(string: String): String {
        return getDoubleStr(string, 0)
    }

    fun getDouble1Str(d: Double): String {
        return getDoubleStr(d, 1)
    }

    fun getFloat1Str(f: Float): String {
        return getFloatStr(f, 1)
    }

    fun getFloatSave1Str(f: Float): String {
        return getFloatSaveStr(f, 1)
    }

    fun getDouble0Str(d: Double): String {
        return getDoubleStr(d, 0)
    }

    fun getFloat0Str(f: Float): String {
        return getFloatStr(f, 0)
    }

    fun getDouble2Str(d: Double): String {
        return getDoubleStr(d, 2)
    }

    fun getFloat2Str(f: Float): String {
        return getFloatStr(f, 2)
    }

    fun getFloatStr(f: Float, scale: Int): String {
        // The float is widened to double, and BigDecimal takes that exact binary value before
        // rounding. With half-up and then stripping, 2.50 at scale 1 gives "2.5". 100 at scale 0
        // gives "100" because toPlainString avoids the 1E+2 form that stripTrailingZeros produces.
        return BigDecimal((f).toDouble()).setScale(scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
    }

    fun getFloatSaveStr(f: Float, scale: Int): String {
        // Keeps the zeros that the scale adds, so 2f at scale 1 gives "2.0" where getFloatStr
        // gives "2".
        return BigDecimal((f).toDouble()).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString()
    }

    fun getDoubleStr(d: Double, scale: Int): String {
        return BigDecimal(d).setScale(scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
    }

    fun getDoubleStr(str: String, scale: Int): String {
        // Throws NumberFormatException when str is not a decimal number, for example an empty or
        // blank string.
        return BigDecimal(str).setScale(scale, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString()
    }

    fun getFloat0DownStr(f: Float): String {
        return getFloatDownStr(f, 0)
    }

    fun getFloat0DownStr(f: String): String {
        return getFloatDownStr(f, 0)
    }

    fun getFloat1DownStr(f: Float): String {
        return getFloatDownStr(f, 1)
    }

    fun getFloatDownStr(f: Float, scale: Int): String {
        // ROUND_DOWN truncates toward zero: 1.99 at scale 1 gives "1.9", and -1.7 at scale 0 gives
        // "-1".
        return BigDecimal((f).toDouble()).setScale(scale, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString()
    }

    fun getFloatDownSaveZeroStr(f: Float, scale: Int): String {
        return BigDecimal((f).toDouble()).setScale(scale, BigDecimal.ROUND_DOWN).toPlainString()
    }

    fun getDoubleDownSaveZeroStr(d: Double, scale: Int): String {
        return BigDecimal((d)).setScale(scale, BigDecimal.ROUND_DOWN).toPlainString()
    }

    fun getFloatDownStr(f: String, scale: Int): String {
        return BigDecimal(f).setScale(scale, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString()
    }

    fun fillZero2(num: Long): String {
        return fillZero(num, 2)
    }

    fun fillZero(num: Long, zero: Int): String {
        // The width counts the sign and is a minimum, not a cap: fillZero(5, 2) gives "05",
        // fillZero(-5, 2) gives "-5", and 123 stays "123".
        return String.format("%0" + zero + "d", num)
    }

    fun fillZero2(num: Int): String {
        return fillZero(num, 2)
    }

    fun fillZero(num: Int, zero: Int): String {
        return String.format("%0" + zero + "d", num)
    }

    //不带小数
    fun getFloatTopStr(f: Float): String {
        // ROUND_UP moves away from zero for any fraction, so 1.2 gives "2" and -1.2 gives "-2".
        return BigDecimal((f).toDouble()).setScale(0, BigDecimal.ROUND_UP).stripTrailingZeros().toPlainString()
    }

    //向下取整，不带小数
    fun getFloatTopDown(f: Float): String {
        return BigDecimal((f).toDouble()).setScale(0, BigDecimal.ROUND_DOWN).stripTrailingZeros().toPlainString()
    }
}
