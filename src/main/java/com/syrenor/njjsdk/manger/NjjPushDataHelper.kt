// Stand-in for the NJJ watch vendor SDK (an AAR no registry serves; the watch is a device), kept beside the SDK callbacks of the first commit that it uses: the members the app calls.
// The linked fake watch (stubs.watch.NjjWatch) takes no watch faces: a push to it starts and is not answered.
package com.syrenor.njjsdk.manger

import java.io.File

/** Pushes a watch-face file to the linked NJJ watch. */
class NjjPushDataHelper {
    interface NJjPushListener {
        fun onPushStart()
        fun onPushProgress(progress: Int)
        fun onPushSuccess()
        fun onPushError(code: Int)
    }

    fun startPushDial(path: String, listener: NJjPushListener) {
        if (!File(path).isFile) {
            listener.onPushError(ERROR_FILE)
            return
        }
        if (!NjjBleManger.getInstance().isConnect) {
            listener.onPushError(ERROR_NOT_CONNECTED)
            return
        }
        listener.onPushStart()
    }

    companion object {
        const val ERROR_FILE = 1
        const val ERROR_NOT_CONNECTED = 2
    }
}
