/*
 * BooleanExt result variant that carries a value of type T in data.
 */
package com.daltelor.utils.ext

class Success<out T>(val data: T) : BooleanExt<T>()
