/*
 * Captures SleepEvaluation as the target type for fastjson parsing.
 */
package com.cyvitix.module.ble_huicai.room.converter

import com.alibaba.fastjson.TypeReference
import com.cyvitix.module.ble_huicai.room.bean.SleepEvaluation

class SleepEvaluationTypeReference : TypeReference<SleepEvaluation>()
