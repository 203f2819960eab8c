/*
 * Captures TreeSet<Long> so fastjson builds a sorted set of longs.
 */
package com.cyvitix.module.ble_huicai.room.converter

import com.alibaba.fastjson.TypeReference
import java.util.TreeSet

class LongTreeTypeReference: TypeReference<TreeSet<Long>>()
