/*
 * Handler bound to the given Looper; handleMessage only calls the default, so only posted
 * Runnables do work.
 */
package com.cyvitix.module.ble_huicai.ext

import android.os.Handler
import android.os.Looper
import android.os.Message

internal class AppThreadHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
    }
}
