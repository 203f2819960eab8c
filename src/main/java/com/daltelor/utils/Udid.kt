/*
 * Supplies a device identifier that is stored in the default MMKV instance and generated on first
 * use.
 */
package com.daltelor.utils

import com.daltelor.utils.serialize.SerialLazyDelegate
import com.tencent.mmkv.MMKV

object Udid {

    /**
     * The delegate persists the value, and creating it throws if the default MMKV is unavailable.
     */
    private var unId: String by SerialLazyDelegate(
        "", String::class.java, null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    private var UniqueId: String = ""

     fun getUniqueId(): String {
        if (unId.isBlank()) {
            // A blank value means none is stored yet, so one is generated with "-" and "_"
            // removed.
            unId = UdidUtils.getUniquePsuedoID().replace("-", "").replace("_", "")
        }

        return unId
    }

}
