// Stand-in for the NJJ watch vendor SDK (an AAR no registry serves; the watch is a device), kept beside the SDK callbacks of the first commit that it uses: the members the app calls.
// The face goes to the linked fake watch (stubs.watch.NjjWatch) PART bytes each PART_MS, and the watch keeps it once
// whole; progress, success, and the error of a link lost midway come on the main thread.
package com.syrenor.njjsdk.manger

import android.os.Handler
import android.os.Looper
import java.io.File

/** Pushes a watch-face file to the linked NJJ watch. */
class NjjPushDataHelper {
    private val handler = Handler(Looper.getMainLooper())

    interface NJjPushListener {
        fun onPushStart()
        fun onPushProgress(progress: Int)
        fun onPushSuccess()
        fun onPushError(code: Int)
    }

    fun startPushDial(path: String, listener: NJjPushListener) {
        val file = File(path)
        if (!file.isFile || file.length() == 0L) {
            listener.onPushError(ERROR_FILE)
            return
        }
        val w = NjjBleManger.getInstance().watch
        if (w == null) {
            listener.onPushError(ERROR_NOT_CONNECTED)
            return
        }
        listener.onPushStart()
        val face = file.readBytes()
        fun send(sent: Int) {
            if (NjjBleManger.getInstance().watch !== w) {
                listener.onPushError(ERROR_NOT_CONNECTED)
                return
            }
            val next = minOf(face.size, sent + PART)
            listener.onPushProgress(next * 100 / face.size)
            if (next < face.size) {
                handler.postDelayed({ send(next) }, PART_MS)
            } else {
                w.face = face
                listener.onPushSuccess()
            }
        }
        handler.post { send(0) }
    }

    companion object {
        const val ERROR_FILE = 1
        const val ERROR_NOT_CONNECTED = 2
        const val PART = 1024
        const val PART_MS = 50L
    }
}
