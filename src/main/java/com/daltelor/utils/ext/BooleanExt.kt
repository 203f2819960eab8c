package com.daltelor.utils.ext

/**
 * Boolean 扩展 yes 和 otherwise 实现函数执行
 */
sealed class BooleanExt<out T>

/**
 * This holds the result of the branch that ran.
 */
class Success<T>(val data: T) : BooleanExt<T>()

/**
 * Typed as Nothing, so one object fits every T through covariance.
 */
object OtherWise : BooleanExt<Nothing>()
