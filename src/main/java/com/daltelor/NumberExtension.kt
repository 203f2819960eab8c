package com.daltelor

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Money and number helpers, exact in decimal: each value goes through BigDecimal of its decimal text, so 0.1 mul 3.0 is
 * 0.3 and 19.99 mul 100.0 is 1999.0. Each one is both an (infix) extension and a two-argument function.
 */
private fun Number.exact(): BigDecimal = BigDecimal(toString())

infix fun Number.mul(other: Number): Double = exact().multiply(other.exact()).toDouble()

infix fun Number.divide(other: Number): Double = exact().divide(other.exact(), 10, RoundingMode.HALF_UP).toDouble()

infix fun Number.sub(other: Number): Double = exact().subtract(other.exact()).toDouble()

@JvmName("mulOf")
fun mul(a: Number, b: Number): Double = a mul b

/** Whole numbers stay whole: seconds mul 1000L gives milliseconds. */
@JvmName("mulLong")
fun mul(a: Long, b: Long): Long = a * b

@JvmName("divideOf")
fun divide(a: Number, b: Number): Double = a divide b

@JvmName("subOf")
fun sub(a: Number, b: Number): Double = a sub b

/** Keeps scale decimals, rounding away from zero: 1.231.formatPreUp(2) is 1.24. */
fun Number.formatPreUp(scale: Int): Double = exact().setScale(scale, RoundingMode.UP).toDouble()

/** Keeps scale decimals, cutting the rest: 1.239.formatPreDown(2) is 1.23. */
fun Number.formatPreDown(scale: Int): Double = exact().setScale(scale, RoundingMode.DOWN).toDouble()

/** Keeps scale decimals, rounding half up: 2.5.formatPreHalfUp(0) is 3.0. */
fun Number.formatPreHalfUp(scale: Int): Double = exact().setScale(scale, RoundingMode.HALF_UP).toDouble()

@JvmName("formatPreUpOf")
fun formatPreUp(value: Number, scale: Int): Double = value.formatPreUp(scale)

/** Rounds half up to a whole number: 17.5 is 18. */
fun Number.formatToInt(): Int = exact().setScale(0, RoundingMode.HALF_UP).toInt()

/** Money text with two decimals: 12.5 is "12.50". */
fun Number.formatToString(): String = exact().setScale(2, RoundingMode.HALF_UP).toPlainString()

@JvmName("formatToStringOf")
fun formatToString(value: Number): String = value.formatToString()

/** The number without trailing zeros: 12.50 is "12.5", 3.0 is "3". */
fun Number.formatZeroToString(): String = exact().stripTrailingZeros().toPlainString()

@JvmName("formatZeroToStringOf")
fun formatZeroToString(value: Number): String = value.formatZeroToString()
