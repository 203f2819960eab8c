package com.daltelor.bluetooth

import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BluetoothHcClientTest {

    /** The reconnect list disconnects the stored watch first, also in a process that has not connected yet. */
    @Test
    fun aClientThatNeverConnectedCanDisconnect() {
        val client = BluetoothHcClient(RuntimeEnvironment.getApplication(), 1)
        client.disconnect("C0:FF:EE:00:00:09")
        assertNull(client.bleManager)
    }

    /** Each connect attempt of a reconnect loop makes a new manager (three threads); the one it replaces is released, one handed to the other watch slot is not. */
    @Test
    fun aConnectAgainReleasesTheManagerItReplacesButNotOneHandedOver() {
        val app = RuntimeEnvironment.getApplication()
        val client = BluetoothHcClient(app, 1)
        client.connect("C0:FF:EE:00:00:09", null, null)
        val first = client.bleManager
        client.connect("C0:FF:EE:00:00:09", null, null)
        assertNull(first.syncHelper)

        // as the connect screens do when the watch is the second slot's
        val second = BluetoothHcClient(app, 2)
        second.bleManager = client.bleManager
        second.bleManager.orderType = 2
        client.connect("C0:FF:EE:00:00:0B", null, null)
        assertNotNull(second.bleManager.syncHelper)
    }
}
