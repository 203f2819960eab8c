/*
 * Delivers the firmware string on success, or signals failure without details.
 */
package com.syrenor.njjsdk.callback

interface NjjFirmwareCallback {
    fun onFirmwareSuccess(firmware: String)
    fun onFirmwareFail()
}
