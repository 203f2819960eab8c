/*
 * Declares two distinct view-type constants, exposed to Java callers as CounterViewBeanKt.
 */
@file:JvmName("CounterViewBeanKt")

package com.brinotor.fate.model.lib_counter_picker.entity

const val TYPE_HEADER = 0x01
const val TYPE_DATA = 0x02
