/*
 * Captures List<MySwimRoundBean> so fastjson parses elements as that bean type.
 */
package com.cyvitix.module.ble_huicai.room.converter

import com.alibaba.fastjson.TypeReference
import com.ellenia.sdk.android.ble_protocol.bean.MySwimRoundBean

class MySwimBeanTypeReference : TypeReference<List<MySwimRoundBean>>()
