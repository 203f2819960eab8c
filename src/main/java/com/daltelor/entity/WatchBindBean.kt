/*
 * Serializable holder pairing a nullable watch name and id with a type.
 */
package com.daltelor.entity

import java.io.Serializable

class WatchBindBean : Serializable {
    var watchName: String? = null
    var watchId: String? = null
    var watchType: Int = 0
}
