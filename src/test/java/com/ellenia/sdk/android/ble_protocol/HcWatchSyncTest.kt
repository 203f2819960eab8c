/*
 * Runs the watch SDK's MyBleDeviceManager against a scripted fake watch under Robolectric. Writes
 * go through a BluetoothClient to the watch, and its notifications are fed back into
 * manager.onReceiveDeviceData, so requests, queueing and decoding all run together. setUp connects
 * and subscribes before each test, and bindAndLogin takes the manager through the code, bind and
 * login steps the sync tests need. Every request is followed by idling the main looper, so answers
 * and callbacks have run before the checks. The tests cover refused codes and logins, decoding of
 * each sync, retries that run out, nap and version framing, progress after a stopped sync, and
 * decoder edge cases.
 */
package com.ellenia.sdk.android.ble_protocol

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.os.Looper
import app.packagedata.decode.PackageDataDecoder
import org.robolectric.RuntimeEnvironment
import com.ellenia.sdk.android.ble_protocol.bean.MyExerciseReportBean
import com.ellenia.sdk.android.ble_protocol.bean.MyHeartRateBean
import com.ellenia.sdk.android.ble_protocol.bean.MyNapSleepBean
import com.ellenia.sdk.android.ble_protocol.bean.MySleepReportBean
import com.ellenia.sdk.android.ble_protocol.bean.MySpo2Bean
import com.ellenia.sdk.android.ble_protocol.bean.MySummaryDataBean
import com.ellenia.sdk.android.ble_protocol.bean.MyTempDataBean
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.IManagerInitCallback
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.OnDeviceDataSyncCallback
import com.ellenia.sdk.android.ble_protocol.constants.FailResult
import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse
import device.sync.ExtraCommandFactory
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.ble.BleAir
import stubs.watch.HcWatch
import java.time.Duration
import java.util.UUID

/** The HC watch SDK (requests, queue, decoders) against the fake watch, over the BluetoothKit stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HcWatchSyncTest {
    private val mac = "C0:11:22:33:44:55"
    private lateinit var watch: HcWatch
    private lateinit var manager: Manager
    /** The watch's sleep progress answers come as their third packet, the first two lost on the way. */
    private var sleepPacketsLost = false

    /** The app's transport (BleDeviceManager/ClientManager) reduced to what MyBleDeviceManager needs. */
    class Manager(context: Context, mac: String, private val client: BluetoothClient) : MyBleDeviceManager(context, mac) {
        /**
         * Writes go straight to the client on the watch's write characteristic with an empty
         * callback and always report success, so from the manager's view a write never fails.
         */
        override fun sendData2Device(data: ByteArray): Boolean {
            client.write(macAddr, HcWatch.SERVICE, HcWatch.WRITE, data) {}
            return true
        }
        override fun getDeviceType() = "WA003"
        override fun getDeviceUserUUID() = "user-1"
        override fun isDeviceUpdating() = false
        override fun getMtu() = 20
        override fun needPrepareForUpgrade() = false
    }

    /**
     * Records a callback's outcome. done turns true on either path, error stays 0 on success and
     * value stays null on failure, so the tests read done as well as error after idling.
     */
    class Result<T> : BaseDeviceCallback<T> {
        var value: T? = null
        var done = false
        var error = 0
        override fun onSuccess(data: T?) { value = data; done = true }
        override fun onFail(code: Int) { error = code; done = true }
    }

    /**
     * Runs everything posted to the main looper so far; each request is followed by it, so the
     * write, the watch's answer and the callback have all happened before the checks.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Before
    fun setUp() {
        // Clears any device left from an earlier test before this test's watch is added, so only
        // this watch can answer.
        BleAir.reset()
        watch = object : HcWatch(mac) {
            override fun onWrite(service: UUID, character: UUID, value: ByteArray) {
                // While sleepPacketsLost is set, any non-empty write starting with 0x23 gets this
                // one fixed notification instead of the watch's normal answer; every other write
                // is handled as usual.
                if (sleepPacketsLost && HcWatch.WRITE == character && value.isNotEmpty() && value[0] == 0x23.toByte()) {
                    notify(HcWatch.SERVICE, HcWatch.NOTIFY, byteArrayOf(0x23, 2, 60, 1, -1, -1))
                } else {
                    super.onWrite(service, character, value)
                }
            }
        }
        BleAir.add(watch)
        val context = RuntimeEnvironment.getApplication()
        val client = BluetoothClient(context)
        // The idle below lets the connect finish before the manager is built and the notify
        // subscription is made.
        client.connect(mac) { _, _ -> }
        idle()
        // Must exist before any notification arrives, since the handler below passes every packet
        // to it.
        manager = Manager(context, mac, client)
        client.notify(mac, HcWatch.SERVICE, HcWatch.NOTIFY, object : BleNotifyResponse {
            override fun onNotify(service: UUID, character: UUID, value: ByteArray) {
                // onReceiveDeviceData takes a characteristic, so each packet is wrapped in a bare
                // one carrying the notified UUID.
                manager.onReceiveDeviceData(BluetoothGattCharacteristic(character, 0, 0), value)
            }
            override fun onResponse(code: Int) {}
        })
        idle()
    }

    @After
    fun tearDown() = BleAir.reset()

    /**
     * Takes the manager through init, reading the version, having the watch show its code,
     * verifying that code, binding and logging in. Each step is idled so it has its answer before
     * the next one is sent. Tests that sync call this first.
     */
    private fun bindAndLogin() {
        var inited = false
        manager.init(object : IManagerInitCallback {
            override fun onSuccess() { inited = true }
            override fun onFail(reasonType: Int) {}
        })
        idle()
        assertTrue(inited)
        assertEquals("1.2.3", manager.deviceSoftVersion)
        val code = Result<Void>()
        manager.authHelper.getBindVerifyCode(code); idle()
        assertTrue(watch.showingCode)
        val verify = Result<Void>()
        // The correct code is read from the watch itself; the refusal test below adds one to it.
        manager.authHelper.verifyBindCode(watch.bindCode, verify); idle()
        val bind = Result<Void>()
        manager.authHelper.requestBindDevice(true, bind); idle()
        val login = Result<Void>()
        manager.authHelper.login2Device(login); idle()
        // verify.done is checked alongside the errors because error stays 0 for a callback that
        // never arrived.
        assertTrue(verify.done && verify.error == 0 && bind.error == 0 && login.error == 0)
        assertTrue(manager.isDeviceAuth)
    }

    @Test
    fun wrongCodeIsRefusedAndLoginNeedsTheBoundUser() {
        // Init and the code request get null callbacks, since only their effect on the watch is
        // needed here.
        manager.init(null); idle()
        manager.authHelper.getBindVerifyCode(null); idle()
        val verify = Result<Void>()
        // The code off by one must be refused with 106. Login is then tried without any bind,
        // against a watch bound to another user's hash, and must fail with 105.
        manager.authHelper.verifyBindCode(watch.bindCode + 1, verify); idle()
        assertEquals(106, verify.error)
        watch.boundUser = HcWatch.md5("someone-else")
        val login = Result<Void>()
        manager.authHelper.login2Device(login); idle()
        assertEquals(105, login.error)
    }

    @Test
    fun syncDecodesWhatTheWatchHolds() {
        bindAndLogin()
        watch.totalSteps = 8123; watch.totalKcal = 321.5f; watch.totalDistanceM = 5400f
        val day = 1_700_000_000L
        // Only the middle value of each entry is relied on: it must come back as the bpm, 70 to 73
        // in order.
        for (i in 0 until 4) watch.heartRates.add(longArrayOf(1, 70L + i, day + i * 600))
        // The third value of each entry must come back as the SpO2 reading, 95 to 97 in order.
        for (i in 0 until 3) watch.spo2.add(longArrayOf(day + i * 60, 30, 95L + i))
        watch.temperatures.add(longArrayOf(day, 335, 365, 250))
        watch.sleep = HcWatch.Sleep().apply {
            start = day; minutes = 480; rem = 60; light = 200; deep = 120; awake = 20; score = 86
            curve.add(intArrayOf(1, 30)); curve.add(intArrayOf(0, 90)); curve.add(intArrayOf(2, 5))
        }
        watch.workouts.add(HcWatch.Workout().apply {
            type = 5; start = day; steps = 3000; durationSeconds = 1800; calories = 150; avgHeartRate = 120; maxHeartRate = 150
            heartRates = intArrayOf(110, 120, 130)
        })
        val helper = manager.syncHelper

        // Each sync is idled before the next one is sent, so these requests go one at a time;
        // queued requests are tested in syncAfterAStoppedOneCountsOnlyItsOwnRequests.
        val summary = Result<MySummaryDataBean>(); helper.syncCaloriesStepTotalValue(summary); idle()
        assertEquals(8123L, summary.value!!.totalStep)
        assertEquals(5400f, summary.value!!.distanceM)

        val hr = Result<List<MyHeartRateBean>>(); helper.syncHeartRateReportData(hr); idle()
        assertEquals(listOf(70, 71, 72, 73), hr.value!!.map { it.bpm })

        val spo2 = Result<List<MySpo2Bean>>(); helper.syncSpo2ReportData(spo2); idle()
        assertEquals(listOf(95, 96, 97), spo2.value!!.map { it.spo2 })

        val temp = Result<List<MyTempDataBean>>(); helper.syncTempReport(temp); idle()
        assertEquals(36.5f, temp.value!!.single().bodyTemp, 0.01f)

        val sleep = Result<MySleepReportBean>(); helper.syncSleepReport(sleep); idle()
        assertNotNull(sleep.value)
        assertEquals(86, sleep.value!!.quality)
        assertEquals(120, sleep.value!!.deepSleep)
        assertEquals(200, sleep.value!!.lightSleep)
        // Each of the three curve segments given to the watch must survive decoding as its own
        // entry.
        assertEquals(3, sleep.value!!.sleepCurve.size)

        val workout = Result<MyExerciseReportBean>(); helper.syncWorkoutReportData(workout); idle()
        // The numeric workout type 5 comes back as the string "5".
        assertEquals("5", workout.value!!.type)
        assertEquals(3, workout.value!!.heartRateCurve.size)
    }

    @Test
    fun sleepProgressLostOnEveryTryAnswersTheFailure() {
        bindAndLogin()
        watch.sleep = HcWatch.Sleep().apply { start = 1_700_000_000L; minutes = 480; score = 86; curve.add(intArrayOf(1, 30)) }
        // Set only after bindAndLogin, so only the sync's own writes are altered.
        sleepPacketsLost = true
        val sleep = Result<MySleepReportBean>()
        manager.syncHelper.syncSleepReport(sleep); idle()
        // the retries wait for the SDK's 3-second command timeout, which compares wall-clock times
        Thread.sleep(3000)
        // Then three seconds of main-looper time run, so the retries the timeout triggers fire;
        // once the last try gets the same frame, the callback must get DECODE_ERROR.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(FailResult.DECODE_ERROR, sleep.error)
    }

    @Test
    fun aResourceVersionOfTwoPartsIsStillAsked() {
        bindAndLogin()
        // A two-part version must still produce a request; only the write it causes is checked,
        // not the answer.
        manager.syncHelper.checkDeviceResNeedUpdate("1.2", Result()); idle()
        assertTrue(watch.writesTo(HcWatch.WRITE).any { it[0] == 0x66.toByte() })
    }

    @Test
    fun aConnectedVersionOfTwoPartsIsStillBuilt() {
        // Worked example: "1.2" becomes a leading 0, the two digit characters and a trailing 0,
        // four bytes with the dot left out.
        assertArrayEquals(byteArrayOf(0, '1'.code.toByte(), '2'.code.toByte(), 0), ExtraCommandFactory.buildDottedStringOp0x73("1.2").data)
    }

    @Test
    fun sleepSyncBeforeLoginAnswersNotAuthenticated() {
        manager.init(null); idle()
        val sleep = Result<MySleepReportBean>()
        manager.syncHelper.syncSleepReport(sleep); idle()
        assertTrue(sleep.done)
        // Without bind or login, the sync must still answer, through onFail with 0x6E, instead of
        // waiting on the watch.
        assertEquals(0x6E, sleep.error)
    }

    @Test
    fun napPacketOfThreeEntriesAnswersOnceWithAllThree() {
        bindAndLogin()
        var answers = 0
        var naps: List<MyNapSleepBean>? = null
        manager.syncHelper.syncNapReport(object : BaseDeviceCallback<List<MyNapSleepBean>> {
            override fun onSuccess(data: List<MyNapSleepBean>?) { answers++; naps = data }
            override fun onFail(code: Int) {}
        })
        // Idled before the frame is fed in, so the request has gone out and the manager is waiting
        // for its answer.
        idle()
        // [0x24][layout 1][total 3][3 entries], each a big-endian start and minutes
        val frame = byteArrayOf(0x24, 1, 3, 3) + (0 until 3).flatMap { i ->
            val start = 1_700_000_000L + i * 7200
            // Each start is split into four bytes, high byte first, followed by 0 and 30. For
            // example, i = 2 gives start 1,700,014,400.
            listOf((start shr 24).toByte(), (start shr 16).toByte(), (start shr 8).toByte(), start.toByte(), 0.toByte(), 30.toByte())
        }
        // The frame goes straight to the manager, as if the watch had notified it.
        manager.onReceiveDeviceData(BluetoothGattCharacteristic(HcWatch.NOTIFY, 0, 0), frame); idle()
        // One packet holding all three entries must bring a single callback, not one per entry.
        assertEquals(1, answers)
        assertEquals(listOf(1_700_000_000L, 1_700_007_200L, 1_700_014_400L), naps!!.map { it.startTime })
    }

    @Test
    fun syncAfterAStoppedOneCountsOnlyItsOwnRequests() {
        bindAndLogin()
        val progress = mutableListOf<Int>()
        manager.setSyncStatusCallback(object : OnDeviceDataSyncCallback {
            override fun onDataSyncBegin() {}
            override fun onDataSyncProgress(percent: Int) { progress += percent }
            override fun onDataSyncFinish() {}
            override fun onFirmwareUpgrade(targetVersion: Int, progress: Int) {}
            override fun onFirmwareUpgradeSuccess(targetVersion: Int) {}
            override fun onFirmwareUpgradeFail(targetVersion: Int, err: String?) {}
            override fun onRawDataProgress(type: String?, progress: Int, isSync: Boolean, needReportCode: Int) {}
        })
        val helper = manager.syncHelper
        // three requests, stopped while the first is with the watch
        helper.syncCaloriesStepTotalValue(Result())
        helper.syncHeartRateReportData(Result())
        helper.syncSpo2ReportData(Result())
        // Nothing is idled before the stop, and progress reported up to and during it is thrown
        // away, so only the next round is counted.
        manager.stopSync(); idle()
        progress.clear()

        val hr = Result<List<MyHeartRateBean>>(); helper.syncHeartRateReportData(hr)
        val spo2 = Result<List<MySpo2Bean>>(); helper.syncSpo2ReportData(spo2); idle()
        assertTrue(hr.done && spo2.done)
        // Two requests after the stop give 50 and then 100, one of two and two of two; counting
        // the stopped requests as well would have given smaller steps.
        assertEquals(listOf(50, 100), progress)
    }

    @Test
    fun sleepStepsWithNothingToReadAnswerOnce() {
        val calls = mutableListOf<String>()
        val listener = object : PackageDataDecoder.ProgressCallback {
            override fun onSuccess() { calls += "success" }
            override fun onFail() { calls += "fail" }
            override fun onProgress(percentValue: Int) { calls += "progress" }
        }
        // a sleep progress of no packets, then an SpO2 curve with no sleep report to hold it
        PackageDataDecoder().initSleepProgress(byteArrayOf(0, 0, 0), listener)
        PackageDataDecoder().saveSpo2Curve(1, 0, byteArrayOf(0, 1, 0, 0, 0, 1, 95), listener)
        // Each call must answer exactly once: the empty sleep progress succeeds, the curve with no
        // report fails, and neither reports progress.
        assertEquals(listOf("success", "fail"), calls)
    }
}
