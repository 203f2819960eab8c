// Stand-in for the NJJ watch vendor SDK (an AAR no registry serves; the watch is a device), kept beside the SDK callbacks of the first commit that it uses: the members the app calls.
// No radio: scans find the fake NJJ watches in range (stubs.watch.NjjWatch in stubs.ble.BleAir) and a link is to one of them.
// Scan results and the link's events come on the main thread; disConnection reports at once.
package com.syrenor.njjsdk.manger

import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.syrenor.njjsdk.callback.CallBackManager
import com.syrenor.njjsdk.callback.NjjSearchBack
import com.syrenor.njjsdk.protocol.entity.BLEDevice
import com.syrenor.njjsdk.protocol.entity.SomatosensoryGame
import stubs.ble.BleAir
import stubs.watch.NjjWatch

class NjjBleManger private constructor() {
    var mac: String? = null
        private set
    var isConnect: Boolean = false
        private set
    /** The watch linked, or null. */
    @Volatile
    internal var watch: NjjWatch? = null
        private set
    private val handler = Handler(Looper.getMainLooper())
    private var search: NjjSearchBack? = null
    /** Token of the pending connection request's answer. */
    private val connecting = Any()

    /**
     * Searches for SCAN_MS for watches advertising the given name or model; each is reported once, on the main thread.
     */
    fun scanBluetooth(callback: NjjSearchBack, name: String, model: String) {
        scanStop()
        search = callback
        val seen = mutableSetOf<String>()
        val end = SystemClock.uptimeMillis() + SCAN_MS
        fun tick() {
            if (search !== callback) return
            if (BleAir.isEnabled()) {
                for (p in BleAir.peripherals()) {
                    if (p is NjjWatch && p.isAdvertising && (p.name == name || p.name == model) && seen.add(p.address)) {
                        callback.onDeviceFounded(BLEDevice(BLEDevice.Device(p.address, p.name), p.scanRecord()))
                        if (search !== callback) return
                    }
                }
            }
            if (SystemClock.uptimeMillis() >= end) {
                search = null
                callback.onSearchStopped()
            } else {
                handler.postAtTime({ tick() }, callback, minOf(end, SystemClock.uptimeMillis() + TICK_MS))
            }
        }
        handler.postAtTime({
            if (search === callback) {
                callback.onSearchStarted()
                tick()
            }
        }, callback, SystemClock.uptimeMillis())
    }

    fun scanStop() {
        val s = search ?: return
        search = null
        handler.removeCallbacksAndMessages(s)
        s.onSearchCanceled()
    }

    /**
     * Links to the watch at the device's address: connecting, then connected and its services discovered (code 0),
     * then the watch's bound address; a watch not in range fails after CONNECT_MS.
     */
    fun connectionNormalRequest(device: BluetoothDevice, scanRecord: ByteArray?) {
        val m = device.address
        mac = m
        handler.post {
            handler.removeCallbacksAndMessages(connecting)
            val calls = CallBackManager.getInstance()
            calls.dispatchConnecting(m)
            val w = BleAir.find(m) as? NjjWatch
            if (BleAir.isEnabled() && w != null && w.link(Link(w, m))) {
                watch = w
                isConnect = true
                calls.dispatchConnected(m)
                calls.dispatchDiscoveredServices(m, 0)
                handler.post { if (watch === w) calls.dispatchMac3(w.bindMac) }
            } else {
                handler.postAtTime({ calls.dispatchConnectFail(m, -1) }, connecting, SystemClock.uptimeMillis() + CONNECT_MS)
            }
        }
    }

    fun disConnection() {
        handler.removeCallbacksAndMessages(connecting)
        val w = watch
        watch = null
        w?.unlink()
        val m = mac
        if (isConnect && m != null) CallBackManager.getInstance().dispatchDisconnected(m)
        isConnect = false
    }

    /** What the linked watch sends by itself. */
    private inner class Link(private val w: NjjWatch, private val m: String) : NjjWatch.Link {
        override fun onHeartRate(bpm: Int) {
            handler.post { NjjProtocolHelper.getInstance().singleCallback?.onHeartRateData(bpm) }
        }

        override fun onOxygen(spo2: Int) {
            handler.post { NjjProtocolHelper.getInstance().singleCallback?.onOxyData(spo2) }
        }

        override fun onGameMove(speedThrow: Int, xMove: Int, yMove: Int) {
            handler.post { CallBackManager.getInstance().dispatchGame(SomatosensoryGame(speedThrow, xMove, yMove)) }
        }

        override fun onLinkLost() {
            handler.post {
                if (watch === w) {
                    watch = null
                    isConnect = false
                    CallBackManager.getInstance().dispatchDisconnected(m)
                }
            }
        }
    }

    companion object {
        const val SCAN_MS = 10_000L
        const val TICK_MS = 500L
        const val CONNECT_MS = 5_000L
        private val shared by lazy { NjjBleManger() }
        @JvmStatic
        fun getInstance(): NjjBleManger = shared
    }
}
