/*
 * Contract for a suspending result that may be null whatever T is.
 */
package com.cyvitix.module.ble_huicai.ext

internal interface Await<T : Any?> {
    suspend fun await(): T?
}
