/*
 * Posts closures either to the main looper or to one lazily started background HandlerThread,
 * whose single looper thread runs all runSingleIo actions.
 */
package com.cyvitix.module.ble_huicai.ext

import android.os.HandlerThread
import android.os.Looper
import com.daltelor.utils.serialize.MainHandler

private val mainHandler by lazy { MainHandler(Looper.getMainLooper()) }

private val threadHandler by lazy {
    HandlerThread("threadHandler").apply { start() }
        .run { AppThreadHandler(looper) }
}

fun runMian(mainAction: () -> Unit) =
    mainHandler.post(Runnable { mainAction() })

fun runSingleIo(ioAction: () -> Unit) =
    threadHandler.post(Runnable { ioAction() })
