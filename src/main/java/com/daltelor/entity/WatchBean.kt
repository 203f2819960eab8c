/*
 * Serializable watch description whose version is stored and returned without the letter v, and
 * whose deviceId can be formatted as a colon-separated address.
 */
package com.daltelor.entity

import com.daltelor.R
import com.daltelor.base.BaseApplication
import java.io.Serializable
import java.util.Locale

class WatchBean : Serializable {
    /**
     * Read from the app's string resources during construction, so the BaseApplication instance
     * must already exist.
     */
    var deviceName = BaseApplication.getInstance().getString(R.string.hulu_watch)
    var deviceId: String? = ""
    var status = 0
    var version: String? = ""
        set(value) {
            // Removes every lowercase v, so v1.2 becomes 1.2, and the getter strips it again.
            field = value?.replace("v", "")
        }
        get() = field?.replace("v", "")
    var ime: String? = ""
    var id: Int = 0
    var isBind: Int = 0
    var watchType: Int = 0
    var isFirst: Boolean = false
    var protocolVersion: String? = null // 协议版本号
    var productType: String? = null //#产品型号

    /**
     * Needs at least 12 characters and uses only the first 12 as six pairs, so a1b2c3d4e5f6 gives
     * A1:B2:C3:D4:E5:F6.
     */
    fun getAddress(): String {
        if (deviceId.isNullOrEmpty() || deviceId!!.length < 12) return ""
        val builder = StringBuilder()
        for (i in 0..5) {
            builder.append(deviceId!!.subSequence(i * 2, (i + 1) * 2))
            if (i == 5) continue
            builder.append(":")
        }
        return builder.toString().uppercase(Locale.getDefault());
    }
}
