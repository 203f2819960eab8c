/*
 * Tests unbinding a connected watch2 stub from WatchUnbindActivity. The server record is given the
 * watch's address without colons as its deviceId. Clicking the row's unbind button opens an
 * "unbind" confirmation, and accepting it finishes the screen. Afterwards the server deviceId is
 * empty, the watch's last command is DeviceProtocolTools.unBindDevice(), and the watch is unbound
 * and disconnected. ClientManager holds no device and BaseDevice has no connection.
 */
package com.cyvitix.module.explore.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.explore.R
import com.daltelor.base.BaseDevice
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.testing.TestBackend
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.watch.MsaWatch

@RunWith(RobolectricTestRunner::class)
class WatchUnbindActivityTest {
    private val watch = MsaWatch.watch2("C0:FF:EE:00:00:04")

    @Before
    fun setUp() {
        TestBackend.start()
        WatchTesting.reset()
    }

    @After
    fun tearDown() = WatchTesting.reset()

    @Test
    fun clearsTheWatchThenUnbindsOnTheServer() {
        val uid = TestBackend.login()
        // "C0FFEE000004" is the stub's address C0:FF:EE:00:00:04 with the colons removed.
        TestBackend.store.users[uid]!!["deviceId"] = "C0FFEE000004"
        WatchTesting.connect(watch)
        val activity = WatchTesting.launch(WatchUnbindActivity::class.java)
        val list = activity.findViewById<RecyclerView>(R.id.rv_watch_unbind)
        WatchTesting.until { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_item_watch_unbind).performClick()
        // The dialog is found by its "unbind" tag, and its view must exist before tv_sure is
        // clicked.
        WatchTesting.until { activity.supportFragmentManager.findFragmentByTag("unbind") != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag("unbind") as TwoBtnDialogFragment
        WatchTesting.until { dialog.view != null }
        dialog.requireView().findViewById<View>(com.daltelor.R.id.tv_sure).performClick()
        WatchTesting.until { activity.isFinishing }

        assertEquals("", TestBackend.store.users[uid]!!["deviceId"])
        // the last command the watch got is the unbind, and it forgot its owner
        assertArrayEquals(DeviceProtocolTools.unBindDevice(), watch.writesTo(MsaWatch.WRITE).last())
        assertFalse(watch.isBound)
        assertFalse(watch.isConnected)
        assertNull(ClientManager.getInstance().device)
        assertFalse(BaseDevice.haveConnect())
    }
}
