/*
 * Receives BLE connection outcomes: success, failure, disconnection and a service-discovery code.
 */
package com.syrenor.njjsdk.callback

interface BleConnectionListener {
    fun onConnectionSuccess()//连接
    fun onConnectionFail()//连接错误！
    fun disConnection()//连接中断
    fun discoveredServices(code: Int)
}
