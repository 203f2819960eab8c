// Stand-in for the NJJ watch vendor SDK (an AAR no registry serves; the watch is a device), kept beside the SDK callbacks of the first commit that it uses: the members the app calls.
// The SDK's log: lines to Android's log under the tag NjjSdk.
package com.syrenor.njjsdk.utils

import android.util.Log

object LogUtil {
    private const val TAG = "NjjSdk"
    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg ?: "")
    }
    @JvmStatic
    fun d(msg: String?) {
        Log.d(TAG, msg ?: "")
    }
}
