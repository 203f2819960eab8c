/*
 * Holds a byte payload with a time value. The no-argument constructor leaves bytes null and time
 * at 0.
 */
package com.daltelor.entity

import java.io.Serializable

class DeviceRepeatBean:Serializable {
    //byte数据
    var bytes: ByteArray? = null
    var time: Long = 0

    constructor()

    constructor(bytes: ByteArray, time: Long) {
        this.bytes = bytes
        this.time = time
    }


}
