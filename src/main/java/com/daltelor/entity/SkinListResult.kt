/*
 * Wraps a mutable list of skin entries with their total count.
 */
package com.daltelor.entity

import java.io.Serializable

data class SkinListResult(val lists:MutableList<SkinListBean>, val totals:Int): Serializable
