/*
 * Defines top-level budget codes, exposed to Java as ActivityDetailBeanKt.
 */
@file:JvmName("ActivityDetailBeanKt")

package com.daltelor.entity

const val BUDGET_PAY = 1
const val BUDGET_FREE = 2
