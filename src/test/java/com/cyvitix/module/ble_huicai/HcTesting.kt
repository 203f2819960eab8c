package com.cyvitix.module.ble_huicai

import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.cyvitix.module.ble_huicai.room.RoomDb
import com.daltelor.activity.ConnectHcAc
import com.daltelor.base.BaseDevice
import com.daltelor.bluetooth.WatchTesting
import com.daltelor.bluetooth.ClientManager
import com.daltelor.entity.WatchBean
import com.daltelor.utils.intent.withArguments
import com.daltelor.widget.InputCodeView
import com.inuker.bluetooth.library.connect.options.BleConnectOptions
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ble.BleAir
import stubs.watch.HcWatch
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.Executors

/** The fake HC watch in reach, bound and logged in the way a user does it (scan, then the bind screen). */
object HcTesting {
    const val MAC = "C0:11:22:33:44:77"

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Now in epoch seconds, but at least 10 minutes into today: a record a few minutes old is today's (and this week's) even just after midnight. */
    fun now(): Long = maxOf(System.currentTimeMillis() / 1000, LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond() + 600)

    /** Runs the main looper in 50 ms steps of its clock until done() holds; fails after timeoutMs of real time. */
    fun until(timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** Room and the watch links as on a fresh install (both outlive a test in the test JVM). */
    fun reset() {
        WatchTesting.reset()
        BaseDevice.setBaseDevice("")
        Executors.newSingleThreadExecutor().submit { RoomDb.db.clearAllTables() }.get()
    }

    /** The bind screen of the last bindWatch, still open. */
    lateinit var bindScreen: ConnectHcAc

    /** A new fake watch, connected through ClientManager and bound through ConnectHcAc with the code it shows. */
    fun bindWatch(): HcWatch {
        BleAir.reset()
        BaseDevice.setBaseDevice("")
        Executors.newSingleThreadExecutor().submit { RoomDb.db.clearAllTables() }.get()
        val watch = HcWatch(MAC)
        BleAir.add(watch)
        val bean = WatchBean().apply { ime = MAC; deviceId = MAC.replace(":", ""); watchType = 3 }
        ClientManager.getClient().connect(MAC, BleConnectOptions.Builder().build()) { _, _ -> }
        idle()
        val intent = Intent(RuntimeEnvironment.getApplication(), ConnectHcAc::class.java)
            .withArguments("orderType" to 1, "watchBean" to bean, "isRegister" to false)
        val screen = WatchTesting.launch(ConnectHcAc::class.java, intent)
        bindScreen = screen
        idle()
        screen.findViewById<InputCodeView>(com.daltelor.R.id.inputCode).setText(watch.bindCode.toString())
        idle()
        check(watch.boundUser != null) { "the watch was not bound" }
        return watch
    }

    /** The fragment shown in a screen of its own, as the main screen's tab shows it (WatchTesting.reset() ends it). */
    fun <T : Fragment> show(fragment: T): T {
        val host = WatchTesting.launch(AppCompatActivity::class.java)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }
}
