/*
 * Captures List<MyLocationBean> so fastjson parses elements as that bean type.
 */
package com.cyvitix.module.ble_huicai.room.converter

import com.alibaba.fastjson.TypeReference
import com.ellenia.sdk.android.ble_protocol.bean.MyLocationBean

class MyLocationTypeReference : TypeReference<List<MyLocationBean>>()
