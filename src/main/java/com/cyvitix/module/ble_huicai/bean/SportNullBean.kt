package com.cyvitix.module.ble_huicai.bean

import java.io.Serializable

/**
 * Constructing with no argument yields isNull = true; equality compares only isNull.
 */
data class SportNullBean(val isNull: Boolean = true) : Serializable
