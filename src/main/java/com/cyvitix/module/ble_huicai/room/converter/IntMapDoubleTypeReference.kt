/*
 * Captures TreeMap<Int, Double> so fastjson builds that map type when parsing.
 */
package com.cyvitix.module.ble_huicai.room.converter

import com.alibaba.fastjson.TypeReference
import java.util.TreeMap

class IntMapDoubleTypeReference: TypeReference<TreeMap<Int, Double>>()
