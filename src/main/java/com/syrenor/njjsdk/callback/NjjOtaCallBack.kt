/*
 * Reports OTA progress as an integer, success, or an error type with a code.
 */
package com.syrenor.njjsdk.callback

interface NjjOtaCallBack {
    //进度
    fun onProgressChanged(progress: Int)

    //成功
    fun onSuccess()

    //错误
    fun onError(errorType: Int, errorCode: Int)
}
