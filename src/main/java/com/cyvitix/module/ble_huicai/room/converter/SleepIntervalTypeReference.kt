/*
 * Captures List<SleepIntervalBean> so fastjson parses elements as that bean type.
 */
package com.cyvitix.module.ble_huicai.room.converter

import com.alibaba.fastjson.TypeReference
import com.cyvitix.module.ble_huicai.room.bean.SleepIntervalBean

class SleepIntervalTypeReference : TypeReference<List<SleepIntervalBean>>()
