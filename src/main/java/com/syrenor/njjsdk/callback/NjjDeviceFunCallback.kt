/*
 * Delivers a device-function query result as BleDeviceFun, or reports failure.
 */
package com.syrenor.njjsdk.callback

import com.syrenor.njjsdk.protocol.entity.BleDeviceFun

interface NjjDeviceFunCallback {
    fun onDeviceFunSuccess(bleDeviceFun: BleDeviceFun)
    fun onDeviceFunFail()
}
