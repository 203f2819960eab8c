/*
 * Singleton BooleanExt result typed Nothing that carries no data.
 */
package com.daltelor.utils.ext

object OtherWise : BooleanExt<Nothing>()
