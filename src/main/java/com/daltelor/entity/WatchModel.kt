/*
 * Copies watchId into deviceId and watchType into status, and all other WatchBean fields keep
 * their defaults.
 */
package com.daltelor.entity

class WatchModel {
    //设备类型
    var watchType: Int = 0
    var watchId: String = ""

    fun transform(): WatchBean {
        return WatchBean().also {
            it.deviceId = watchId
            it.status = watchType
        }
    }
}
