/*
 * Manages one watch by MAC on top of the SDK manager. It forwards the SDK's notify events to
 * registered listeners and sends outgoing bytes through one of two order senders, chosen by
 * orderType. Watch-face reads and writes are request/response: each request registers its
 * callback, posts an 8-second timeout to a private handler thread, then sends its command.
 * onReceiveDeviceData answers all pending callbacks when a 0x6C or 0x6D reply arrives and then
 * drops them. The timeout handler and the reply parser both lock this instance and check list
 * membership, so a callback already answered and removed is skipped. init must succeed before any
 * skin request is sent.
 */
package com.daltelor.other_connect

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceWatchTwoOrder
import com.daltelor.entity.DeviceSkinBean
import com.daltelor.utils.KLog
import com.daltelor.utils.Udid
import com.daltelor.utils.ext.logI
import com.daltelor.utils.ext.split
import com.daltelor.utils.ext.toHex
import com.daltelor.utils.ext.toIntBig
import com.ellenia.sdk.android.ble_protocol.MyBleDeviceManager
import com.ellenia.sdk.android.ble_protocol.bean.MyAlarmBean
import com.ellenia.sdk.android.ble_protocol.bean.MyWalkRemindSettingBean
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.IDeviceNotifyCallback
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.IManagerInitCallback
import java.util.TreeMap

/**
 * The MAC also goes to the SDK manager. orderType is read again on every send, so changing it
 * redirects later commands.
 */
class BleDeviceManager(
    context: Context,
    val mac: String,
    var orderType: Int
) : MyBleDeviceManager(context, mac), IDeviceNotifyCallback, IBleManager {
    override fun getDeviceType(): String {
        return "WA003"
    }

    override fun getDeviceUserUUID(): String {
        return Udid.getUniqueId()
    }

    override fun getMtu(): Int = 20

    override fun isAppInFront(): Boolean = true
    override fun needPrepareForUpgrade(): Boolean = false
    override fun isDeviceUpdating(): Boolean = false
    /**
     * Set only by the init result and by release; both skin requests check it before sending
     * anything.
     */
    var isConnected = false
    private val iDeviceNotifyCallbacks = ArrayList<IDeviceNotifyCallback>()

    private val baseSkinCallback = ArrayList<BaseDeviceCallback<DeviceSkinBean>>()
    private val baseSkinSetCallback = ArrayList<BaseDeviceCallback<Boolean>>()

    /**
     * Built on first use. It starts its own thread, so timeout callbacks run off the caller's and
     * the reply's threads.
     */
    private val msgHandler by lazy {
        val handlerThread = HandlerThread("BleDeviceManager")
        handlerThread.start()
        Handler(handlerThread.looper) {
            synchronized(this@BleDeviceManager) {
            when (it.what) {
                SKIN_MSG -> {
                    val baseDeviceCallback = it.obj as? BaseDeviceCallback<DeviceSkinBean>
                    if (baseDeviceCallback != null && baseSkinCallback.contains(baseDeviceCallback)) {
                        baseDeviceCallback.onFail(100)
                        removeWatchSkinIdCallBack(baseDeviceCallback)
                    }
                }

                SET_SKIN_MSG -> {
                    val baseDeviceCallback = it.obj as? BaseDeviceCallback<Boolean>
                    if (baseDeviceCallback != null && baseSkinSetCallback.contains(baseDeviceCallback)) {
                        baseDeviceCallback.onSuccess(false)
                        removeSetWatchSkinIdCallBack(baseDeviceCallback)
                    }
                }
            }
            }
            // Returning false leaves the message unconsumed, so Handler.handleMessage still runs
            // after this block.
            false
        }
    }

    private val SKIN_MSG = 100
    private val SET_SKIN_MSG = 101
    private val MSG_TIME_OUT = 8000L

    init {
        setNotifyCallback(this)
    }

    /**
     * quitSafely discards delayed messages not yet due, so pending skin timeouts never fire after
     * release. Set-skin callbacks are not cleared here.
     */
    override fun release() {
        iDeviceNotifyCallbacks.clear()
        synchronized(this) { baseSkinCallback.clear() }
        msgHandler.looper.quitSafely()
        isConnected = false
        super.release()
    }

    /**
     * Wraps the caller's callback so isConnected follows the SDK's init outcome before the caller
     * is told.
     */
    override fun init(callback: IManagerInitCallback?) {
        super.init(object : IManagerInitCallback {
            override fun onFail(code: Int) {
                isConnected = false
                callback?.onFail(code)
            }

            override fun onSuccess() {
                isConnected = true
                callback?.onSuccess()
            }
        })
    }

    override fun onDeviceFunctionSettingsUpdate(settings: TreeMap<Int, Boolean>?) {
        "onDeviceFunctionSettingsUpdate".logI()
        // One runCatching covers the whole loop, so an exception from one listener is swallowed
        // and later listeners miss that event. The same holds for every forwarder below.
        runCatching {
            for (i in iDeviceNotifyCallbacks) {
                i.onDeviceFunctionSettingsUpdate(settings)
            }
        }
    }

    override fun onDeviceRequestFindPhoneStatueChange(status: Boolean) {
        "onDeviceRequestFindPhoneStatueChange".logI()
        runCatching {
            for (i in iDeviceNotifyCallbacks) {
                i.onDeviceRequestFindPhoneStatueChange(status)
            }
        }
    }

    override fun onDeviceRequestCamera(status: Boolean) {
        runCatching {
            for (i in iDeviceNotifyCallbacks) {
                i.onDeviceRequestCamera(status)
            }
        }
    }

    override fun onReceivedRealTimeHeartRateUpdate(heartRate: Int) {
        heartRate.logI("实时心率")
        runCatching {
            for (i in iDeviceNotifyCallbacks) {
                i.onReceivedRealTimeHeartRateUpdate(heartRate)
            }
        }
    }

    override fun onReceivedDeviceAlarmsUpdate(alarms: List<MyAlarmBean>?) {
        "onReceivedDeviceAlarmsUpdate".logI()
        runCatching {
            for (i in iDeviceNotifyCallbacks) {
                i.onReceivedDeviceAlarmsUpdate(alarms)
            }
        }
    }

    override fun onReceivedWalkRemindSettingUpdate(setting: MyWalkRemindSettingBean?) {
        "onReceivedWalkRemindSettingUpdate".logI()
        runCatching {
            for (i in iDeviceNotifyCallbacks) {
                i.onReceivedWalkRemindSettingUpdate(setting)
            }
        }
    }

    override fun onReceivedWorkoutReportUpdate() {
        "onReceivedWorkoutReportUpdate".logI()
        runCatching {
            for (i in iDeviceNotifyCallbacks) {
                i.onReceivedWorkoutReportUpdate()
            }
        }
    }

    override fun onReceivedDeviceSOSSignal() {
        runCatching {
            for (i in iDeviceNotifyCallbacks) {
                i.onReceivedDeviceSOSSignal()
            }
        }
    }

    override fun onReceivedDeviceAHRData(datas: List<Float>?, accdatas: List<Float>?) {
        runCatching {
            for (i in iDeviceNotifyCallbacks) {
                i.onReceivedDeviceAHRData(datas, accdatas)
            }
        }
    }

    override fun onReceivedDeviceAHRFail(error: Int) {
        runCatching {
            for (i in iDeviceNotifyCallbacks) {
                i.onReceivedDeviceAHRFail(error)
            }
        }
    }

    /**
     * orderType 1 goes to DeviceOrder and any other value to DeviceWatchTwoOrder. The result is
     * true whatever either sender does.
     */
    override fun sendData2Device(data: ByteArray?): Boolean {
        if (orderType == 1) {
            DeviceOrder.sendHcDeviceMsg(data)
        } else {
            // 根据具体的设备指令key判断是否执行成功，这里只是简单判断所有指令返回值均为成功
            DeviceWatchTwoOrder.sendHcDeviceMsg(data)
        }

        return true
    }

    /**
     * Duplicates are ignored, so a listener registered twice is still notified once per event.
     */
    fun addNotifyCallback(callback: IDeviceNotifyCallback) {
        if (!iDeviceNotifyCallbacks.contains(callback)) {
            iDeviceNotifyCallbacks.add(callback)
        }
    }

    fun removeNotifyCallback(callback: IDeviceNotifyCallback) {
        if (iDeviceNotifyCallbacks.contains(callback)) {
            iDeviceNotifyCallbacks.remove(callback)
        }
    }

    @Synchronized
    private fun addWatchSkinIdCallBack(baseDeviceCallback: BaseDeviceCallback<DeviceSkinBean>) {
        if (!baseSkinCallback.contains(baseDeviceCallback)) {
            baseSkinCallback.add(baseDeviceCallback)
        }
    }

    private fun removeWatchSkinIdCallBack(baseDeviceCallback: BaseDeviceCallback<DeviceSkinBean>) {
        if (baseSkinCallback.contains(baseDeviceCallback)) {
            baseSkinCallback.remove(baseDeviceCallback)
        }
    }

    @Synchronized
    private fun addSetWatchSkinIdCallBack(baseDeviceCallback: BaseDeviceCallback<Boolean>) {
        if (!baseSkinSetCallback.contains(baseDeviceCallback)) {
            baseSkinSetCallback.add(baseDeviceCallback)
        }
    }


    private fun removeSetWatchSkinIdCallBack(baseDeviceCallback: BaseDeviceCallback<Boolean>) {
        if (baseSkinSetCallback.contains(baseDeviceCallback)) {
            baseSkinSetCallback.remove(baseDeviceCallback)
        }
    }

    override fun onReceiveDeviceData(characteristic: BluetoothGattCharacteristic?, data: ByteArray?) {
        data?.let {
            // The lengths passed are 1 and size − 1, so split[0] is the command byte compared as
            // hex below.
            val split = it.split(intArrayOf(1, it.size - 1))
            if (split.isNotEmpty()) {
                synchronized(this@BleDeviceManager) {
                when (split[0].toHex(false)) {
                    "6C" -> {
                        runCatching {
                            // The payload is read as two one-byte fields, screen and screenNum,
                            // followed by seven two-byte values read big-endian.
                            val direct = split[1].split(intArrayOf(1,1,2, 2, 2,2,2, 2,2))

                            val screen = direct[0].toIntBig()
                            val screenNum = direct[1].toIntBig()
                            val map = mutableMapOf<Int, Int>()
                            // Example: screen = 3 gives i = 2, 3, 4, stored under keys 1, 2, 3. A
                            // screen above 7 indexes past direct[8] and throws. runCatching
                            // swallows the exception, so the pending callbacks wait for their
                            // timeout instead.
                            for (i in 2..screen + 1) {
                                map[i-1] = direct[i].toIntBig()
                            }

                            // The third argument is the value stored under screenNum, or 1 if that
                            // key is absent. The fourth is true unless key 7 exists and holds
                            // 10001 to 10006.
                            val deviceSkinBean = DeviceSkinBean(
                                screen,
                                screenNum,
                                map[screenNum] ?: 1,
                                map[7]?.let { item -> item !in 10001..10006 } ?: true,
                                map
                            )
                            KLog.e(deviceSkinBean.toString())
                            // Every pending read callback gets the same bean, however many
                            // requests were queued.
                            for (i in 0 until baseSkinCallback.size) {
                                baseSkinCallback[i].onSuccess(deviceSkinBean)
                            }
                            // walk backwards so removals don't shift the remaining indices
                            for (i in baseSkinCallback.size - 1 downTo 0) {
                                removeWatchSkinIdCallBack(baseSkinCallback[i])
                            }

                        }
                    }
                    "6D" -> {
                        KLog.e("设置表盘成功")
                        // Any 0x6D frame answers every pending set callback with true, whatever
                        // the payload holds.
                        for (i in 0 until baseSkinSetCallback.size) {
                            baseSkinSetCallback[i].onSuccess(true)
                        }
                        // walk backwards so removals don't shift the remaining indices
                        for (i in baseSkinSetCallback.size - 1 downTo 0) {
                            removeSetWatchSkinIdCallBack(baseSkinSetCallback[i])
                        }
                    }
                    else -> {}
                }
                }
            }
        }
        // Runs for every frame, handled here or not, so the SDK still sees the skin replies.
        super.onReceiveDeviceData(characteristic, data)
    }

    /**
     * 获取手表表盘ID
     */
    fun getDeviceWatchSkinId(baseDeviceCallback: BaseDeviceCallback<DeviceSkinBean>) {
        if (isConnected) {
            addWatchSkinIdCallBack(baseDeviceCallback)
            // The callback is registered and its timeout queued before the command goes out, so a
            // fast reply already finds it in the list.
            msgHandler.sendMessageDelayed(msgHandler.obtainMessage().apply {
                what = SKIN_MSG
                obj = baseDeviceCallback
            }, MSG_TIME_OUT)
            sendData2Device(byteArrayOf(0x6c))
        } else {
            baseDeviceCallback.onFail(101)
        }
    }

    /**
     * 设置手表表盘ID
     */
    fun setDeviceWatchSkinId(skinId: Int, baseDeviceCallback: BaseDeviceCallback<Boolean>) {
        if (isConnected) {
            addSetWatchSkinIdCallBack(baseDeviceCallback)
            msgHandler.sendMessageDelayed(msgHandler.obtainMessage().apply {
                what = SET_SKIN_MSG
                obj = baseDeviceCallback
            }, MSG_TIME_OUT)
            // toByte keeps only the low 8 bits. For example, skinId 300 is sent as 44.
            sendData2Device(byteArrayOf(0x6d, 0x07, skinId.toByte()))
        } else {
            // When disconnected, this callback gets both onSuccess(false) and onFail(101), in that
            // order.
            baseDeviceCallback.onSuccess(false)
            baseDeviceCallback.onFail(101)
        }
    }
}
