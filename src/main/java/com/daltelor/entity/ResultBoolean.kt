package com.daltelor.entity

/**
 * 返回布尔类
 * */
data class ResultBoolean(val result:Boolean)
