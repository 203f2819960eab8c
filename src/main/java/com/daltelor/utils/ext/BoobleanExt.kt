/*
 * Boolean helpers that choose between values or lambda results; yes and no wrap a result, and
 * otherwise unwraps it or runs the fallback.
 */
package com.daltelor.utils.ext

fun <T> Boolean?.returnT(yes: T, otherwise: T): T {
    // A null receiver counts as false.
    if (this == true) return yes else return otherwise
}

/**
 * 扩展Boolean 增加 yes 方法
 */
inline fun <T> Boolean.yes(block: () -> T): BooleanExt<T> = when {
    this -> Success(block())
    else -> OtherWise
}

/**
 * 扩展Boolean 增加 no 方法
 */
inline fun <T> Boolean.no(block: () -> T): BooleanExt<T> =when {
    this -> OtherWise
    else -> Success(block())
}

/**
 * 扩展Boolean otherwise 方法
 */
inline fun <T> BooleanExt<T>.otherwise(block: () -> T):T{
    // For example, true.yes { 1 }.otherwise { 2 } gives 1, while false gives 2.
    return when(this){
        is Success -> this.data
        OtherWise -> block()
    }
}
