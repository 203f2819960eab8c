/*
 * Walks the NJJ panel of the device-status sheet through a scan and a link, first of a square
 * watch and then of a round one, using watches put in range with BleAir. setUp and tearDown both
 * call NjyTesting.reset, clearing the manager's link and stored slots from other tests, and setUp
 * grants location permissions before any scan. scan opens the sheet, taps a panel entry and runs
 * the looper past the scan's length before reading the list. pick taps the first row's connect and
 * waits for the search dialog to close. The test then checks the manager's slots, battery and the
 * panel's visible views.
 */
package com.daltelor.widget.dialog

import android.Manifest
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.daltelor.R
import com.daltelor.adapter.WatchNjyAdapter
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.other_connect.NjyBleManager
import com.daltelor.other_connect.NjyTesting
import com.daltelor.testing.TestBackend
import com.syrenor.njjsdk.manger.NjjBleManger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.ble.BleAir
import stubs.watch.NjjWatch
import java.time.Duration

/** The NJJ panel of the device-status sheet: scan for a square or a round watch, list what is in range, link the one tapped. */
@RunWith(RobolectricTestRunner::class)
class DeviceNjyConnectDialogTest {

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.login()
        NjyTesting.reset()
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun tearDown() = NjyTesting.reset()

    private fun openSheet(host: AppCompatActivity): DeviceStatusBottomDialog {
        val sheet = DeviceStatusBottomDialog(host)
        sheet.show()
        // The arrow opens the sheet's NJJ panel, where the scan entries that scan taps are.
        sheet.findViewById<View>(R.id.iv_right_arrow)!!.performClick()
        return sheet
    }

    /** Scans from the sheet's NJJ panel to the end of the search; the names and addresses listed. */
    private fun scan(host: AppCompatActivity, entry: Int): Pair<DeviceNjyConnectDialog, List<String>> {
        openSheet(host).findViewById<View>(entry)!!.performClick()
        val search = ShadowDialog.getLatestDialog() as DeviceNjyConnectDialog
        // Runs the looper one second past the scan length so the search has ended and its list is
        // final.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(NjjBleManger.SCAN_MS + 1000))
        val adapter = search.mBind.rvMiniList.adapter as WatchNjyAdapter
        // Each row as name and address, for example Watch Square C0:22:33:44:55:01.
        return search to adapter.data.map { "${it.requestName} ${it.mac}" }
    }

    private fun pick(search: DeviceNjyConnectDialog) {
        val list: RecyclerView = search.mBind.rvMiniList
        WatchTesting.until { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_mini_connect).performClick()
        // The search dialog closes once the link is made, and the checks after pick rely on that.
        WatchTesting.until { !search.isShowing }
    }

    @Test
    fun aSquareThenARoundWatchAreFoundAndLinked() {
        val square = NjjWatch(NjyTesting.SQUARE, "Watch 9").apply { firmware = "V2.1.0"; battery = 64 }
        val round = NjjWatch.round(NjyTesting.ROUND).apply { battery = 91 }
        val away = NjjWatch.square("C0:22:33:44:55:09")
        BleAir.add(square)
        BleAir.add(round)
        BleAir.add(away)
        // Added and removed again, so this watch is out of range and must not be listed.
        BleAir.remove(away)
        val host = WatchTesting.launch(AppCompatActivity::class.java)

        val (squareSearch, squares) = scan(host, R.id.tv_watch_njy_scan_connect)
        // The list shows Watch Square, not the watch's own name Watch 9.
        assertEquals(listOf("Watch Square ${NjyTesting.SQUARE}"), squares)
        pick(squareSearch)

        assertEquals("连接成功", ShadowToast.getTextOfLatestToast())
        val njy = NjyBleManager.getInstance()
        assertTrue(njy.isConnected && square.isConnected)
        assertEquals(64, njy.quantity)
        assertEquals("V2.1.0", njy.watchSquare!!.version)
        assertEquals(NjyTesting.SQUARE, njy.watchSquare!!.bindMac)
        assertTrue(square.heartMonitor && square.deviceTime > 0)

        val (roundSearch, rounds) = scan(host, R.id.tv_njy_scan_connect)
        assertEquals(listOf("Watch Round ${NjyTesting.ROUND}"), rounds)
        pick(roundSearch)

        // one link at a time: the square watch is let go, both stay stored
        assertTrue(round.isConnected)
        assertFalse(square.isConnected)
        assertEquals(91, njy.quantity)
        assertEquals("V1.0.3", njy.watchRound!!.version)
        val sheet = openSheet(host)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.tv_njy_setting)!!.visibility)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.tv_watch_njy_to_connect)!!.visibility)
        // The panel shows the name above the address with its colons removed.
        assertEquals("Watch Round\nC02233445502", sheet.findViewById<TextView>(R.id.tv_njy_name)!!.text.toString())

        // the round watch goes out of range: the link is lost and the panel offers to connect again
        BleAir.remove(round)
        // Taking the watch out of BleAir drops the link, after which the panel shows its
        // connect-again view.
        WatchTesting.until { sheet.findViewById<View>(R.id.tv_njy_to_connect)!!.visibility == View.VISIBLE }
        assertFalse(njy.isConnected)
    }
}
