/*
 * Declares an empty marker interface and three integer type codes for moving items.
 */
package com.daltelor.entity

interface MovingInterface

const val TYPE_MOVING_EVENT = 1 //动态
const val TYPE_MOVING_LIFE_EVENT = 2 //生活动态
const val TYPE_MOVING_REGISTER_EVENT = 3 //注册引导
