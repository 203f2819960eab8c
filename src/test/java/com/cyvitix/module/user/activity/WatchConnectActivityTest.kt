/*
 * Drives the watch connect list end to end with a simulated watch in the BLE stub. The account's
 * stored MAC is set, the connect screen is launched with type 1, and its first row must show that
 * MAC; clicking the row connects. After the screen finishes, the test checks the link, the
 * deviceId the backend stored for the user, and the battery level and version the watch reported.
 */
package com.cyvitix.module.user.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.user.R
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.testing.TestBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ble.BleAir
import stubs.watch.MsaWatch

@RunWith(RobolectricTestRunner::class)
class WatchConnectActivityTest {
    /**
     * The stub advertises the colon form of the address, while the stored MAC and the row text use
     * the bare hex form.
     */
    private val watch = MsaWatch.watch2("C0:FF:EE:00:00:01")

    @Before
    fun setUp() {
        TestBackend.start()
        // Reset before and after each test so that connection state from an earlier test does not
        // carry over.
        WatchTesting.reset()
        BleAir.add(watch)
    }

    @After
    fun tearDown() = WatchTesting.reset()

    @Test
    fun findsConnectsAndBindsTheWatch() {
        val uid = TestBackend.login()
        // the watch the account keeps (a QR scan or the login stores its id)
        ClientManager.getInstance().setMac("C0FFEE000001")
        val activity = WatchTesting.launch(WatchConnectActivity::class.java, Intent().putExtra("type", 1))
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // The list fills after launch, so the test waits until the first row is bound before
        // reading it.
        WatchTesting.until { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("C0FFEE000001", row.findViewById<TextView>(R.id.tv_item_watch_connect_mac).text.toString())

        // Clicking the row's connect text starts the connection; the screen finishing marks the
        // end of connect and bind.
        row.findViewById<TextView>(R.id.tv_item_watch_connect).performClick()
        WatchTesting.until { activity.isFinishing }

        assertTrue(watch.isConnected)
        assertTrue(DeviceOrder.isConnect)
        assertEquals("C0FFEE000001", TestBackend.store.users[uid]!!["deviceId"])
        // the watch reported its battery and version when the app subscribed to it
        assertEquals(80, DeviceOrder.quantity)
        assertEquals("V1.0.05", ClientManager.getInstance().device.version)
    }
}
