/*
 * Exposes BaseContextProvider.app as a top-level value, read lazily once.
 */
@file:JvmName("BaseContextProviderKt")

package com.cyvitix.module.ble_huicai.base

import android.app.Application

val appContext: Application by lazy {
    BaseContextProvider.app
}
