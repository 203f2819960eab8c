package com.daltelor.bluetooth

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.daltelor.entity.WatchBean
import com.daltelor.service.H5GameServer
import com.inuker.bluetooth.library.BluetoothClient
import io.reactivex.disposables.Disposable
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.ble.BleAir
import stubs.server.Store
import stubs.watch.MsaWatch
import java.time.Duration

/**
 * The watch side of the tests: a clean air (stubs.ble.BleAir) and the app's static watch state cleared between
 * tests, and a fake watch connected the way the app connects one (link, then DeviceOrder.connectSuccess).
 */
object WatchTesting {
    private val screens = mutableListOf<ActivityController<*>>()

    /** Starts a screen; reset() destroys it, so its bus subscription and its place in AppManager end with the test. */
    @JvmStatic
    @JvmOverloads
    fun <T : Activity> launch(screen: Class<T>, intent: Intent? = null): T {
        val controller = if (intent == null) Robolectric.buildActivity(screen) else Robolectric.buildActivity(screen, intent)
        screens.add(controller)
        return controller.setup().get()
    }

    /** Leaves a screen started by launch (paused, stopped, destroyed), as when the user goes back from it. */
    @JvmStatic
    fun leave(screen: Activity) {
        screens.first { it.get() === screen }.also { screens.remove(it) }.pause().stop().destroy()
    }

    /** No peripherals, Bluetooth on, no link, the static state of DeviceOrder (and of the second and child watches' orders) back to its start. */
    @JvmStatic
    fun reset() {
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        screens.clear()
        if (DeviceOrder.isConnect) {
            DeviceOrder.breakDevice()
        }
        // the 5-second watchdog of a packet an earlier test left in flight would write to this test's watch
        (DeviceOrder::class.java.getDeclaredField("subscribe").apply { isAccessible = true }.get(null) as Disposable?)?.dispose()
        DeviceOrder.isP1Play = false
        DeviceOrder.isP2Play = false
        DeviceOrder.isOpen = false
        DeviceOrder.gameRoomDetailBean = null
        DeviceOrder.isInResUpdate = false
        H5GameServer.WEB_ROOT = ""
        DeviceOrder.isConnect = false
        DeviceOrder.isConnecting = false
        DeviceOrder.isInConnectList = false
        DeviceOrder.isShowDeviceDialog = false
        DeviceOrder.deviceBean = null
        DeviceOrder.quantity = 0
        DeviceOrder.isCharge = false
        DeviceOrder.radarUidList.clear()
        DeviceOrder.dataInfoList.clear()
        DeviceOrder.timer.cancel()
        if (DeviceWatchTwoOrder.isConnect) {
            DeviceWatchTwoOrder.breakDevice()
        }
        DeviceWatchTwoOrder.timer.cancel()
        if (DeviceWatchChildOrder.isConnect) {
            DeviceWatchChildOrder.breakDevice()
        }
        DeviceWatchChildOrder.timer.cancel()
        BleAir.reset()
    }

    /** Puts the watch in range, links to it and runs DeviceOrder.connectSuccess, as the connect screens do. */
    @JvmStatic
    fun connect(watch: MsaWatch, watchType: Int = 2): WatchBean =
        link(watch, watchType, ClientManager.getClient(), { DeviceOrder.connectSuccess(it) }) { ClientManager.getInstance().device }

    /** The same for a watch 4 on ClientTwoManager (DeviceWatchTwoOrder). */
    @JvmStatic
    fun connectTwo(watch: MsaWatch): WatchBean =
        link(watch, 4, ClientTwoManager.getClient(), { DeviceWatchTwoOrder.connectSuccess(it) }) { ClientTwoManager.getInstance().device }

    /** The same for a child watch on ClientChildManager (DeviceWatchChildOrder). */
    @JvmStatic
    fun connectChild(watch: MsaWatch): WatchBean =
        link(watch, 4, ClientChildManager.getClient(), { DeviceWatchChildOrder.connectSuccess(it) }) { ClientChildManager.getInstance().device }

    private fun link(watch: MsaWatch, watchType: Int, client: BluetoothClient, connected: (WatchBean) -> Unit, device: () -> WatchBean?): WatchBean {
        BleAir.add(watch)
        val bean = WatchBean()
        bean.ime = watch.address
        bean.deviceId = watch.address.replace(":", "")
        bean.watchType = watchType
        var code = Int.MIN_VALUE
        client.connect(bean.ime) { c, _ -> code = c }
        until { code != Int.MIN_VALUE }
        check(code == 0) { "the fake watch did not accept the link: $code" }
        connected(bean)
        until { device()?.version?.isNotEmpty() == true }
        return bean
    }

    /** Waits out the last 30 s of a UTC day: the server counts the free gifts per day (Store.now() / 86400). */
    @JvmStatic
    fun notAtDayEnd() {
        val left = 86400 - Store.now() % 86400
        if (left < 30) Thread.sleep(left * 1000 + 1000)
    }

    /** Runs the main looper in 50 ms steps of its clock until done() holds; fails after timeoutMs of real time. */
    @JvmStatic
    @JvmOverloads
    fun until(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }
}
