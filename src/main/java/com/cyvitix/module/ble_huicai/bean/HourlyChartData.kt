/*
 * Pairs a time and yStr with a mutable list of (Int, Int, Long) triples, empty by default.
 */
package com.cyvitix.module.ble_huicai.bean

import kotlin.Triple

data class HourlyChartData(
        var time: Long,
        var yStr: String,
        var list: MutableList<Triple<Int, Int, Long>> = ArrayList()
)
