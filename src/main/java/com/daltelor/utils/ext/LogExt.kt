package com.daltelor.utils.ext

/**
 *  日志扩展方法类
 */
object LogExt {
    // 日志Tag
    var logTag: String? = null
}
