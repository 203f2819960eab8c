package com.daltelor.other_connect

import com.daltelor.base.BaseDevice
import com.daltelor.bluetooth.WatchTesting
import com.tencent.mmkv.MMKV
import stubs.ble.BleAir
import stubs.watch.NjjWatch

/**
 * The NJJ watches' side of the tests: NjyBleManager and the NJJ SDK stand-in as on a fresh install (both outlive a
 * test in the test JVM), and a fake NJJ watch linked the way the connect sheet links the one the user picked.
 */
object NjyTesting {
    const val SQUARE = "C0:22:33:44:55:01"
    const val ROUND = "C0:22:33:44:55:02"

    fun reset() {
        val njy = NjyBleManager.getInstance()
        njy.disConnect()
        njy.currentMac = null
        njy.watchSquare = null
        njy.watchRound = null
        njy.quantity = 0
        BaseDevice.setBaseDevice("")
        WatchTesting.reset()
        // the slots' stored copies go on the delegate's writer thread; a read before would bring them back
        val kv = MMKV.defaultMMKV()!!
        WatchTesting.until { listOf("watchSquare", "watchRound").all { kv.decodeBytes("${NjyBleManager::class.java.name}.$it") == null } }
    }

    /** Puts the watch in range and links it as the connect sheet does: NjyBleManager.connect with what the scan saw. */
    fun connect(watch: NjjWatch, watchType: Int): NjjWatch {
        BleAir.add(watch)
        NjyBleManager.getInstance().connect(watchType, watch.address, watch.scanRecord(), watch.name)
        WatchTesting.until { NjyBleManager.getInstance().isConnected && NjyBleManager.getInstance().quantity == watch.battery }
        return watch
    }
}
