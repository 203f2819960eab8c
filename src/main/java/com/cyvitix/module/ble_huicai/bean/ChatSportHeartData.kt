package com.cyvitix.module.ble_huicai.bean

// 运动心率结果
data class ChatSportHeartData(
    val fat_burning: Float,
    val cardio_exercise: Float,
    val peak_workout:Float,
    val time:Long,
    val dateValue: Float =0f);
