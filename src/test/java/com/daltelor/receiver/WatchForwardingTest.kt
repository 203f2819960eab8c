/*
 * Checks that SMS and phone-state broadcasts sent inside the app reach a watch linked through
 * WatchTesting. setUp logs a user in because the message settings are stored under a key ending in
 * that user's uid, and it turns SMS forwarding on there. It also gives the contacts provider one
 * number, so a sender can be shown by name. Expected frames are polled for in the watch's recorded
 * writes. For frames that must not be sent, the main looper is run for a second before checking.
 */
package com.daltelor.receiver

import android.content.Intent
import android.os.Looper
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import org.robolectric.RuntimeEnvironment
import com.daltelor.base.BaseApplication
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.entity.WatchMsgBean
import com.daltelor.manager.TokenManager
import com.daltelor.testing.TestBackend
import com.daltelor.utils.PreferencesUtils
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import stubs.watch.MsaWatch
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WatchForwardingTest {
    private val app = (RuntimeEnvironment.getApplication() as BaseApplication)
    private lateinit var watch: MsaWatch

    @Before
    fun setUp() {
        TestBackend.start()
        TestBackend.login()
        WatchTesting.reset()
        watch = MsaWatch.watch2("C0:FF:EE:00:00:02")
        WatchTesting.connect(watch)
        // the SMS forwarding switch of the watch's message settings, kept per user
        PreferencesUtils.putObject(app, "watch_msg_setting" + TokenManager.getInstance().uid,
            WatchMsgBean().apply { setOpenMSM(true) })
        // The PDU's sender has no spaces here and the expected push carries Lin, so the lookup
        // must match this formatted number to it.
        shadowOf(app.contentResolver).setCursor(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, RoboCursor().apply {
            setColumnNames(listOf("data1", ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
            setResults(arrayOf(arrayOf<Any>("+86 138 0000 0002", "Lin")))
        })
    }

    @After
    fun tearDown() = WatchTesting.reset()

    /** Whether the watch got a frame whose content ends with these bytes. */
    private fun watchGot(content: ByteArray) = watch.writes().any { w ->
        w.value.size >= content.size && w.value.copyOfRange(w.value.size - content.size, w.value.size).contentEquals(content)
    }

    @Test
    fun aReceivedSmsAndAnAnsweredCallReachTheWatch() {
        app.sendBroadcast(Intent("android.provider.Telephony.SMS_RECEIVED")
            .putExtra("pdus", arrayOf<Any>(deliverPdu("8613800000002", "Meet at 7"))))
        // the push info goes over the packet channel as one transfer of command 0x83
        WatchTesting.until { watch.lastTransfer(0x83)?.contentEquals(DeviceProtocolTools.setPushInfo("Lin", "Meet at 7", 0)) == true }

        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+8613800000002"))
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_OFFHOOK))
        // Ringing followed by off-hook is an answered incoming call; its frame is found by suffix
        // through watchGot.
        WatchTesting.until { watchGot(DeviceProtocolTools.setCallStatus(1)) }
    }

    @Test
    fun anOutgoingCallAfterAnIncomingOneIsNotPushedToTheWatch() {
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+8613800000002"))
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE))
        // Ringing then idle with no off-hook in between ends the incoming call before the test
        // dials out.
        WatchTesting.until { watchGot(DeviceProtocolTools.setCallStatus(3)) }

        // the user then dials out
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_OFFHOOK))
        // A frame that must not come can't be awaited, so the looper runs one more second before
        // checking it stayed away.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertFalse(watchGot(DeviceProtocolTools.setCallStatus(1)))
    }

    @Test
    fun anSmsIsNotForwardedWhileTheSwitchIsOff() {
        // A fresh WatchMsgBean, on which setOpenMSM is never called, replaces setUp's setting for
        // this user.
        PreferencesUtils.putObject(app, "watch_msg_setting" + TokenManager.getInstance().uid, WatchMsgBean())
        app.sendBroadcast(Intent("android.provider.Telephony.SMS_RECEIVED")
            .putExtra("pdus", arrayOf<Any>(deliverPdu("8613800000002", "Meet at 7"))))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertNull(watch.lastTransfer(0x83))
    }

    /** A GSM SMS-DELIVER PDU from an international number, with a UCS-2 body. */
    private fun deliverPdu(number: String, body: String): ByteArray {
        // The address holds the digits as swapped nibbles, padded with F to an even count:
        // 8613800000002 has 13 digits and becomes 8613800000002F.
        val digits = if (number.length % 2 == 1) number + "F" else number
        // Each pair is reversed before being read as hex, so 86 gives 0x68 and the final 2F gives
        // 0xF2, seven bytes in all.
        val address = digits.chunked(2).map { (it[1].toString() + it[0]).toInt(16).toByte() }
        val text = body.toByteArray(Charsets.UTF_16BE)
        // The length byte before the address counts digits, 13 here, not address bytes. The byte
        // before the body counts bytes: Meet at 7 is 9 characters and 18 bytes in UTF-16BE.
        return byteArrayOf(0x00, 0x04, number.length.toByte(), 0x91.toByte()) + address +
            byteArrayOf(0x00, 0x08, 0x62, 0x21, 0x61, 0x01, 0x00, 0x00, 0x00, text.size.toByte()) + text
    }
}
