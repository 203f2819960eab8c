package com.daltelor.utils.ext

/**
 *  日志扩展方法类
 */
object LogExt {
    // 日志Tag
    var logTag: String? = null
}

/**
 * 打印错误信息，带标签
 */
fun logE(msg: Any?, tag: String?) = msg.logE(tag)
