/*
 * Signals the end of an ECG receive and delivers PPG time and heart values by type.
 */
package com.syrenor.njjsdk.callback

interface NjjECGCallBack {
    fun onECGReceiveEnd(type: Int)
    fun onReceivePPGData(type: Int, time: Int, heart: Int)
}
