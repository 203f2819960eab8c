/*
 * Holds an integer type code together with a display name.
 */
package com.cyvitix.module.ble_huicai.ui.test

data class TestBean(val type: Int, val name: String)
