/*
 * Reports the search lifecycle (started, stopped, canceled) and each found device; the device
 * argument may be null.
 */
package com.syrenor.njjsdk.callback

import com.syrenor.njjsdk.protocol.entity.BLEDevice

interface NjjSearchBack {
    //开始搜索
    fun onSearchStarted()

    //停止搜索
    fun onSearchStopped()

    //取消搜索
    fun onSearchCanceled()

    fun onDeviceFounded(device: BLEDevice?)
}
