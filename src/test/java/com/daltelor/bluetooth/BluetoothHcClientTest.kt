package com.daltelor.bluetooth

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
}
