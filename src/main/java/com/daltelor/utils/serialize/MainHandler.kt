/*
 * Handler bound to a caller-supplied Looper that defers every message to the base Handler.
 */
package com.daltelor.utils.serialize

import android.os.Handler
import android.os.Looper
import android.os.Message

internal class MainHandler(looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
    }
}
