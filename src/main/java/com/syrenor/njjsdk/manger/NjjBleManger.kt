// Stand-in for the NJJ watch vendor SDK (an AAR no registry serves; the watch is a device), kept beside the SDK callbacks of the first commit that it uses: the members the app calls.
// No NJJ watch is reachable from this host, so scans find none, connections fail and data requests answer empty.
package com.syrenor.njjsdk.manger

import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.os.Looper
import com.syrenor.njjsdk.callback.CallBackManager
import com.syrenor.njjsdk.callback.NjjSearchBack

class NjjBleManger private constructor() {
    var mac: String? = null
        private set
    var isConnect: Boolean = false
        private set
    private val handler = Handler(Looper.getMainLooper())
    private var search: NjjSearchBack? = null

    /** Searches for watches of the given name and model; none is in range, so the search just ends. */
    fun scanBluetooth(callback: NjjSearchBack, name: String, model: String) {
        scanStop()
        search = callback
        callback.onSearchStarted()
        handler.postDelayed({ if (search === callback) { search = null; callback.onSearchStopped() } }, SCAN_MS)
    }

    fun scanStop() {
        val s = search ?: return
        search = null
        handler.removeCallbacksAndMessages(null)
        s.onSearchCanceled()
    }

    /** Starts a link to the watch; with no watch behind the address it fails. */
    fun connectionNormalRequest(device: BluetoothDevice, scanRecord: ByteArray?) {
        mac = device.address
        CallBackManager.getInstance().dispatchConnecting(device.address)
        handler.postDelayed({ CallBackManager.getInstance().dispatchConnectFail(device.address, -1) }, CONNECT_MS)
    }

    fun disConnection() {
        val m = mac
        if (isConnect && m != null) CallBackManager.getInstance().dispatchDisconnected(m)
        isConnect = false
    }

    companion object {
        const val SCAN_MS = 10_000L
        const val CONNECT_MS = 5_000L
        private val shared by lazy { NjjBleManger() }
        @JvmStatic
        fun getInstance(): NjjBleManger = shared
    }
}
