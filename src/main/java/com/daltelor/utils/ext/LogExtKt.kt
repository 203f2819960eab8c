/*
 * Sends any value's toString() to KLog at five levels, and a null receiver logs the text null. The
 * default tag is read from LogExt.logTag on each call.
 */
package com.daltelor.utils.ext

import com.daltelor.utils.KLog

/**
 * 打印错误信息
 */
fun Any?.logE(tag: String? = LogExt.logTag) {
    // A null or blank tag uses KLog's overload without a tag.
    if (tag.isNullOrBlank()) {
        KLog.e(this.toString())
    } else {
        KLog.e(tag, this.toString())
    }
}

/**
 * Same as logE, at info level.
 */
fun Any?.logI(tag: String? = LogExt.logTag) {
    if (tag.isNullOrBlank()) {
        KLog.i(this.toString())
    } else {
        KLog.i(tag, this.toString())
    }
}

/**
 * 打印警告信息
 */
fun Any?.logW(tag: String? = LogExt.logTag) {
    if (tag.isNullOrBlank()) {
        KLog.w(this.toString())
    } else {
        KLog.w(tag, this.toString())
    }
}

/**
 * 打印debug
 */
fun Any?.logD(tag: String? = LogExt.logTag) {
    if (tag.isNullOrBlank()) {
        KLog.d(this.toString())
    } else {
        KLog.d(tag, this.toString())
    }
}


fun Any?.logV(tag: String? = LogExt.logTag) {
    if (tag.isNullOrBlank()) {
        KLog.v(this.toString())
    } else {
        KLog.v(tag, this.toString())
    }
}
