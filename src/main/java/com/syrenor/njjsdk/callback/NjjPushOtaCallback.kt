/*
 * Reports a push start by type, progress, success, or an error with data and pack values.
 */
package com.syrenor.njjsdk.callback

interface NjjPushOtaCallback {
    fun onPushStart(pushType: Int)

    fun onPushProgress(progress: Int)

    fun onPushSuccess()

    fun onPushError(data: Int, pack: Int)
}
