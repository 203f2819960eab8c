/*
 * Tests the HC watch bind screen, ConnectHcAc, against a simulated HcWatch in the BLE stub. open()
 * connects to the watch as the scan screen would, launches the screen with a type-3 WatchBean and
 * drains the main looper; the watch then shows a code and the screen asks for it. The tests cover
 * a correct code binding and connecting, a wrong code clearing the input, unbinding through
 * WatchUnbindActivity, and a retry after the first start timed out. setUp and tearDown reset
 * WatchTesting so that connection state does not carry over between tests.
 */
package com.daltelor.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyvitix.module.explore.activity.WatchUnbindActivity
import com.daltelor.R
import com.daltelor.base.BaseDevice
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.entity.WatchBean
import com.daltelor.testing.TestBackend
import com.daltelor.utils.Udid
import com.daltelor.utils.intent.withArguments
import com.daltelor.widget.InputCodeView
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.inuker.bluetooth.library.connect.options.BleConnectOptions
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ble.BleAir
import stubs.watch.HcWatch
import java.util.UUID

/** Binding the HC health watch: the code the watch shows is typed in, then bind and login. */
@RunWith(RobolectricTestRunner::class)
class ConnectHcAcTest {
    /**
     * The watch's address in colon form; deviceId values here use it with the colons removed.
     */
    private val mac = "C0:11:22:33:44:66"
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * lateinit because the retry test swaps in a watch that stays silent until told to answer.
     */
    private lateinit var watch: HcWatch

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.login()
        WatchTesting.reset()
        watch = HcWatch(mac)
        BleAir.add(watch)
    }

    @After
    fun tearDown() = WatchTesting.reset()

    /**
     * Runs all queued main-looper tasks so that posted callbacks take effect before the next
     * check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun open(): ConnectHcAc {
        // ime holds the colon MAC and deviceId the bare hex form; watchType 3 matches the type-3
        // route the comment below describes.
        val bean = WatchBean().apply { ime = mac; deviceId = mac.replace(":", ""); watchType = 3 }
        // as the scan screen does before it opens ConnectHcAc for a type-3 watch
        ClientManager.getClient().connect(mac, BleConnectOptions.Builder().build()) { _, _ -> }
        // Lets the connect just made complete before the screen is launched.
        idle()
        val intent = Intent(app, ConnectHcAc::class.java)
            .withArguments("orderType" to 1, "watchBean" to bean, "isRegister" to false)
        val screen = WatchTesting.launch(ConnectHcAc::class.java, intent)
        idle()
        return screen
    }

    /**
     * Reads the status line that the tests use to follow each stage of the bind.
     */
    private fun status(screen: ConnectHcAc) = screen.findViewById<TextView>(R.id.tvConnectStatus).text.toString()

    @Test
    fun theCodeShownOnTheWatchBindsAndLogsIn() {
        val screen = open()
        // Right after open, the watch displays its code and the screen prompts for it.
        assertTrue(watch.showingCode)
        assertEquals(app.getString(R.string.please_input_verification_code), status(screen))

        screen.findViewById<InputCodeView>(R.id.inputCode).setText(watch.bindCode.toString())
        idle()

        assertEquals(app.getString(R.string.bonded_success), status(screen))
        // The bound user must be HcWatch's MD5 of this device's unique id, compared byte for byte.
        assertArrayEquals(HcWatch.md5(Udid.getUniqueId()), watch.boundUser)
        assertTrue(DeviceOrder.isConnect)
        assertEquals(mac, ClientManager.getInstance().device.ime)
    }

    @Test
    fun aWrongCodeAsksForTheCodeAgain() {
        val screen = open()
        val input = screen.findViewById<InputCodeView>(R.id.inputCode)
        // One more than the shown code is always wrong, so the bind is refused.
        input.setText((watch.bindCode + 1).toString())
        idle()

        assertEquals(app.getString(R.string.please_input_verification_code), status(screen))
        // The input is cleared so the code can be typed again, and the watch stays unbound.
        assertEquals("", input.text.toString())
        assertEquals(null, watch.boundUser)
    }

    @Test
    fun unbindingFromTheAppForgetsTheWatchHereAndOnTheServer() {
        // The uid of the logged-in user whose deviceId is checked after unbinding.
        val uid = TestBackend.login()
        open().findViewById<InputCodeView>(R.id.inputCode).setText(watch.bindCode.toString())
        idle()
        assertTrue(DeviceOrder.isConnect)
        // The backend's deviceId is set to the bare MAC so the unbind has a server record to
        // clear.
        TestBackend.store.users[uid]!!["deviceId"] = mac.replace(":", "")

        // the watch settings' unbind row (WatchSettingActivity opens this screen while connected)
        val screen = WatchTesting.launch(WatchUnbindActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv_watch_unbind)
        // The unbind list fills after launch, so the test waits for the first row before clicking
        // it.
        WatchTesting.until { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_item_watch_unbind).performClick()
        // The confirm dialog is a fragment tagged unbind; the test waits until its view exists
        // before clicking tv_sure.
        WatchTesting.until { (screen.supportFragmentManager.findFragmentByTag("unbind") as? TwoBtnDialogFragment)?.view != null }
        (screen.supportFragmentManager.findFragmentByTag("unbind") as TwoBtnDialogFragment)
            .requireView().findViewById<View>(R.id.tv_sure).performClick()
        WatchTesting.until { screen.isFinishing }

        // After unbinding, the server's deviceId is empty, no device is held or connected, and the
        // stub watch has no central.
        assertEquals("", TestBackend.store.users[uid]!!["deviceId"])
        assertFalse(DeviceOrder.isConnect)
        assertNull(ClientManager.getInstance().device)
        assertFalse(BaseDevice.haveConnect())
        assertNull(watch.central())
    }

    @Test
    fun retryAfterAFailedStartStartsAgain() {
        // a watch that does not answer at first, so reading its information times out
        var answering = false
        // The plain watch leaves the air before its silent replacement is added at the same MAC.
        BleAir.remove(watch)
        watch = object : HcWatch(mac) {
            override fun onWrite(service: UUID, character: UUID, value: ByteArray) {
                // Writes are passed on only once answering is true, so the first information read
                // gets no reply.
                if (answering) super.onWrite(service, character, value)
            }
        }
        BleAir.add(watch)
        val screen = open()
        // the health SDK's 3-second command timeout compares wall-clock times
        Thread.sleep(3000)
        // After the timeout, the status shows the init failure and the cancel button reads retry.
        WatchTesting.until { status(screen) == app.getString(R.string.init_device_fail) }
        assertEquals(app.getString(R.string.retry), screen.findViewById<TextView>(R.id.tvCancel).text.toString())

        // From here the watch answers, so the retry click must restart the handshake on the same
        // screen instead of closing it.
        answering = true
        screen.findViewById<View>(R.id.tvCancel).performClick()
        idle()

        assertFalse(screen.isFinishing)
        WatchTesting.until { status(screen) == app.getString(R.string.please_input_verification_code) }
        assertTrue(watch.showingCode)
    }
}
