/*
 * Serializable record pairing a numeric code with zh, tw, en and locale strings.
 */
package com.brinotor.fate.model.lib_counter_picker.entity

import java.io.Serializable

class CounterBean : Serializable{
    var code = 0
    var zh = ""
    var tw = ""
    var en = ""
    var locale = ""
}
