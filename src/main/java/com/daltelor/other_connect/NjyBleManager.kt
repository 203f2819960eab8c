/*
 * Keeps one connection to a smartwatch through the vendor BLE SDK and stores one device record per
 * watch style (square or round) in MMKV-backed properties. connect() saves the record, drops any
 * existing link and requests a new one after a one-second delay. SDK status callbacks update
 * isConnected and isConnecting, post RxBus events and pass each status on to registered listeners.
 * After a disconnect or failure, a delayed message on a private handler thread retries the
 * connection unless needReconnect has been cleared. Once services are found, connectedInit() syncs
 * time, reads firmware, battery and the bound MAC, and turns on heart monitoring.
 */
package com.daltelor.other_connect

import android.bluetooth.BluetoothAdapter
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import com.daltelor.base.BaseDevice
import com.daltelor.bus.BusEvent
import com.daltelor.bus.EventType
import com.daltelor.bus.RxBus
import com.daltelor.entity.GsensorBean
import com.daltelor.entity.WatchBeanNjy
import com.daltelor.utils.KLog
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.utils.ext.logE
import com.daltelor.utils.ext.logI
import com.daltelor.utils.ext.removeBond2
import com.daltelor.utils.ext.toHex
import com.daltelor.utils.serialize.SerialLazyDelegate
import com.syrenor.njjsdk.callback.CallBackManager
import com.syrenor.njjsdk.callback.ConnectStatuesCallBack
import com.syrenor.njjsdk.callback.Mac3CallBack
import com.syrenor.njjsdk.callback.NjjBatteryCallBack
import com.syrenor.njjsdk.callback.NjjFirmwareCallback
import com.syrenor.njjsdk.callback.NjjWriteCallback
import com.syrenor.njjsdk.callback.SomatosensoryGameCallback
import com.syrenor.njjsdk.manger.NjjBleManger
import com.syrenor.njjsdk.manger.NjjProtocolHelper
import com.syrenor.njjsdk.protocol.entity.SomatosensoryGame
import com.syrenor.njjsdk.utils.LogUtil
import com.tencent.mmkv.MMKV

/**
 * Has a private constructor, so the only instance comes from getInstance(); the lazy delegate on
 * the companion field creates it once, with synchronized initialization.
 */
class NjyBleManager private constructor() : IBleManager {

    companion object {
        /**
         * These style codes are what connect(), getNjyBean() and the lookup helpers compare
         * against; any other value matches neither stored record.
         */
        val WATCH_SQUARE = 4
        val WATCH_ROUND = 5

        private val njyBleManager by lazy { NjyBleManager() }

        @JvmStatic
        fun getInstance(): NjyBleManager = njyBleManager
    }

    /**
     * Default delay before a reconnect attempt: 25 * 1000 = 25000 ms.
     */
    private var reconnectSecond: Long = 25 * 1000 //重连间隔时间

    /**
     * Message `what` that both doReconnect() and cacelReconnect() use, so cancelling removes
     * exactly the pending retry.
     */
    val MS_RE_CONNEC = 1001
    /**
     * Gates whether doReconnect() schedules anything and whether the handler acts on a due retry;
     * disConnect() clears it and connect() sets it again.
     */
    var needReconnect = true

    /**
     * The initializer throws IllegalStateException while the singleton is being built if MMKV has
     * no default instance. The watch record is read and written only through this delegate.
     */
    var watchSquare: WatchBeanNjy? by SerialLazyDelegate(
        null,
        WatchBeanNjy::class.java,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    var watchRound: WatchBeanNjy? by SerialLazyDelegate(
        null,
        WatchBeanNjy::class.java,
        null,
        MMKV.defaultMMKV() ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    )

    /**
     * Set true only in onDiscoveredServices with code 0, not in onConnected.
     */
    var isConnected: Boolean = false
        private set

    var isConnecting = false
        private set

    /**
     * Every assignment posts a quantity event, even when the value does not change, so resetting
     * it to 0 also tells subscribers.
     */
    var quantity = 0
        set(value) {
            field = value
            RxBus.getDefault().post(BusEvent(CommonEventConstants.BraceletEvent.BRACELET_QUANTITY))
        }

    /**
     * Listeners that receive each connection status after the internal callback has updated state;
     * duplicates are rejected when they register.
     */
    private val mConnectStatuesCallBackList: MutableList<ConnectStatuesCallBack.ICallBack> = mutableListOf()
    private val mSomatosensoryGameCallbackList: MutableList<SomatosensoryGameCallback.ICallBack> =
        mutableListOf()

    var currentMac: String? = null

    /**
     * Chooses which stored record getCurrentNjy(), the firmware and bind-MAC updates, and the
     * retry handler use.
     */
    var watchType: Int = WATCH_SQUARE

    /**
     * True only if the SDK's current MAC string equals mac exactly (case-sensitive) and service
     * discovery has completed.
     */
    fun isConnect(mac: String): Boolean {
        return NjjBleManger.getInstance().mac == mac && isConnected
    }

    /**
     * @param timeOut 执行间隔
     */
    private fun doReconnect(timeOut: Long = reconnectSecond) {
        KLog.e("重连")
        // Cancelling first keeps at most one retry pending, so repeated failures restart the timer
        // instead of adding more retries.
        cacelReconnect()

        if (needReconnect) {
            myOtherHandle.sendEmptyMessageDelayed(MS_RE_CONNEC, timeOut)
        }
    }

    private fun cacelReconnect() {
        KLog.e("取消重连")
        myOtherHandle.removeMessages(MS_RE_CONNEC)
    }

    /**
     * Created on first use, starting a dedicated "ble_help" thread; retries and the delayed
     * connect in connect() both run on its looper.
     */
    private val myOtherHandle: Handler by lazy {
        val handlerThread = HandlerThread("ble_help")
        handlerThread.start()

        object : Handler(handlerThread.looper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    MS_RE_CONNEC -> {
                        KLog.e("重连请求")
                        val njy = getCurrentNjy()
                        // Checked again when the message arrives, because a connection or a manual
                        // disconnect may have happened during the delay.
                        if (needReconnect && !isConnected) {
                            // disConnect() clears needReconnect and all pending messages;
                            // connect() below sets needReconnect back to true and schedules a new
                            // retry.
                            disConnect()
                            if (njy != null) {
                                KLog.e("开始重连")
                                connect(watchType, njy.mac, njy.scanRecord!!, njy.name)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Compares with ignoreCase = false, so the case must match; a null stored record never
     * matches, and when both MACs are equal the square record wins.
     */
    fun getWatchBeanByMac(mac: String?): WatchBeanNjy? {
        if (mac == null) return null

        return if (mac.equals(watchSquare?.mac, false))
            watchSquare
        else if (mac.equals(watchRound?.mac, false))
            watchRound
        else null
    }

    fun getWatchBeanByType(watchType: Int?): WatchBeanNjy? {
        if (watchType == null) return null

        return if (watchType == WATCH_SQUARE)
            watchSquare
        else if (watchType == WATCH_ROUND)
            watchRound
        else null
    }

    fun getWatchTypeByMac(mac: String?): Int? {
        if (mac == null) return null

        return if (mac.equals(watchSquare?.mac, false))
            WATCH_SQUARE
        else if (mac.equals(watchRound?.mac, false))
            WATCH_ROUND
        else null
    }

    /**
     * 连接成功后的初始化
     */
    private fun connectedInit() {
        // The time-sync result is ignored on both success and failure.
        NjjProtocolHelper.getInstance().syncTime(object : NjjWriteCallback {
            override fun onWriteSuccess() {
            }

            override fun onWriteFail() {
            }
        })

        //获取设备信息
        NjjProtocolHelper.getInstance().getDeviceInfo(object : NjjFirmwareCallback {
            override fun onFirmwareSuccess(firmware: String) {
                firmware.logI("设备信息")

                if (watchType == WATCH_ROUND) {
                    if (watchRound != null) {
                        // Assigning the record back runs the delegate's setter; changing the
                        // object in place alone would not pass the change through the delegate. A
                        // null record is left as it is.
                        watchRound = watchRound?.also { it.version = firmware }
                    }
                } else if (watchType == WATCH_SQUARE) {
                    if (watchSquare != null) {
                        watchSquare = watchSquare?.also { it.version = firmware }
                    }
                }
            }

            override fun onFirmwareFail() {
                "获取设备信息失败".logI()
            }
        })

        //获取电量
        NjjProtocolHelper.getInstance().getBatteryLevel(object : NjjBatteryCallBack {
            override fun onSuccess(value: Int) {
                "电量获取成功 $value".logE()

                quantity = value
            }

            override fun onFail() {
                "获取电量失败".logI()

                // On failure the level resets to 0, which also posts the quantity event.
                quantity = 0
            }
        })

        //开启心率监测
        NjjProtocolHelper.getInstance().syncHeartMonitor(
            1,
            object : NjjWriteCallback {
                override fun onWriteSuccess() {
                    LogUtil.e("指令发送成功")
                }

                override fun onWriteFail() {
                    LogUtil.e("指令发送失败")
                }
            })

        //获取绑定mac
        CallBackManager.getInstance()
            .registerMac3CallBack(object : Mac3CallBack.ICallBack {
                override fun onSuccess(mac: String?) {

                    // A null or empty MAC is ignored, and so is a watch style with no stored
                    // record.
                    if (!mac.isNullOrEmpty()){

                        if (watchType == WATCH_ROUND) {
                            if (watchRound != null) {
                                watchRound = watchRound?.also { it.bindMac = mac }
                            }
                        } else if (watchType == WATCH_SQUARE) {
                            if (watchSquare != null) {
                                watchSquare = watchSquare?.also { it.bindMac = mac }
                            }
                        }
                    }

                }

                override fun onFail() {

                }

            })
    }

    /**
     * 获取当前设备bean
     */
    fun getCurrentNjy(): WatchBeanNjy? {
        // Result depends only on watchType, so it is null until connect() or the stored data has
        // given that style a record.
        return getNjyBean(watchType)
    }

    /**
     * 开启or关闭陀螺仪（0 开启，1 关闭）
     */
    fun openOrCloseTuoluoyi(isOpen: Boolean) {
        // The SDK takes inverted codes: true sends 0 and false sends 1.
        NjjProtocolHelper.getInstance()
            .setMotionGameStatus(if (isOpen) 0 else 1)
    }

    /**
     * 连接
     * @param watchType 手表样式
     */
    fun connect(watchType: Int, mac: String, scanRecord: ByteArray, name: String? = "") {
        // Exceptions in the synchronous part are logged and swallowed; the delayed block posted
        // below runs later on the handler thread, outside this runCatching.
        runCatching {

            // Unregistering before either path re-registers keeps the internal callback registered
            // only once for this MAC.
            CallBackManager.getInstance()
                .unregisterConnectStatuesCallBack(mac, mConnectStatuesCallBack)

            // Already connected to the same MAC: no new link is made. Reconnect state is restored,
            // the post-connect setup runs again and the callback is re-registered.
            if (mac == currentMac && isConnect(mac)) {
                isConnecting = false
                needReconnect = true
                cacelReconnect()
                connectedInit()
                CallBackManager.getInstance()
                    .registerConnectStatuesCallBack(mac, mConnectStatuesCallBack)
                mConnectStatuesCallBack.onConnected(mac)
                return
            }

            if (watchType == WATCH_SQUARE) {
                watchSquare = WatchBeanNjy().also { njy ->
                    njy.mac = mac
                    njy.scanRecordHex = scanRecord.toHex()
                    njy.name = name ?: ""
                    // A fresh record replaces the old one, but the firmware version from the
                    // previous record of the same style is kept until getDeviceInfo reports a new
                    // one.
                    njy.version = watchSquare?.version ?: ""
                }
            } else if (watchType == WATCH_ROUND) {
                watchRound = WatchBeanNjy().also { njy ->
                    njy.mac = mac
                    njy.scanRecordHex = scanRecord.toHex()
                    njy.name = name ?: ""
                    njy.version = watchRound?.version ?: ""
                }
            }

            currentMac = mac
            isConnecting = true
            this.watchType = watchType
            cacelReconnect()
            // needReconnect is cleared before the SDK disconnects so that the onDisConnected
            // callback's doReconnect() schedules nothing.
            if (NjjBleManger.getInstance().isConnect) {
                kotlin.runCatching {
                    needReconnect = false
                    NjjBleManger.getInstance().disConnection()
                    isConnecting = true
                }
            }
            RxBus.getDefault().post(BusEvent(CommonEventConstants.BraceletEvent.BRACELET_NJY_BREAK))
            quantity = 0

            // Only the first device connected becomes the base device; later connects leave it
            // alone.
            if (!BaseDevice.haveBaseDevice()) {
                BaseDevice.setBaseDevice(mac)
            }

            needReconnect = true
            // The link is requested one second later, after the disconnect above. doReconnect()
            // arms a 25 s retry that onDiscoveredServices cancels if discovery succeeds first.
            myOtherHandle.postDelayed({
                RxBus.getDefault().post(BusEvent(CommonEventConstants.BraceletEvent.BRACELET_NJY_BREAK))
                doReconnect()

                CallBackManager.getInstance()
                    .registerConnectStatuesCallBack(mac, mConnectStatuesCallBack)

                // The device is taken from the default adapter; getRemoteDevice throws
                // IllegalArgumentException for a malformed MAC, and that throw happens on the
                // handler thread.
                NjjBleManger.getInstance().connectionNormalRequest(
                    BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mac),
                    scanRecord
                )

            }, 1000)

        }.onFailure {
            KLog.e("连接错误，${it.message}")
        }

    }

    fun getNjyBean(watchType: Int): WatchBeanNjy? {
        return when (watchType) {
            WATCH_SQUARE -> watchSquare
            WATCH_ROUND -> watchRound
            else -> null
        }
    }

    /**
     * Registered with the SDK in init; it passes motion-game data on to the app both as a GSENSOR
     * RxBus event and to registered listeners.
     */
    private val mSomatosensoryGameCallback = object : SomatosensoryGameCallback.ICallBack {
        override fun onReceiveStatus(status: Int) {
            kotlin.runCatching {
                mSomatosensoryGameCallbackList.forEach {
                    it.onReceiveStatus(status)
                }
            }
        }

        override fun onReceiveData(somatosensoryGame: SomatosensoryGame?) {

            if (somatosensoryGame != null) {
                // Only the throw speed and the X/Y move distances come from the SDK data; every
                // other constructor argument is 0.
                val t = GsensorBean(
                    0, 0, 0, 0, 0,
                    somatosensoryGame.Speed_Throw,
                    0,
                    somatosensoryGame.X_Move_Distance,
                    somatosensoryGame.Y_Move_Distance
                )
                RxBus.getDefault().post(BusEvent(EventType.GSENSOR, t))
                somatosensoryGame.toString().logI("原始数据")
                t.toString().logI("转换后数据")
            }
            // Listeners still receive a null payload, even though no event is posted for it. If
            // one listener throws, the rest in that pass are skipped.
            kotlin.runCatching {
                mSomatosensoryGameCallbackList.forEach {
                    it.onReceiveData(somatosensoryGame)
                }
            }
        }
    }


    private val mConnectStatuesCallBack = object : ConnectStatuesCallBack.ICallBack {
        override fun onConnecting(mac: String?) {
            "onConnecting".logI("连接中")

            isConnected = false
            isConnecting = true
            kotlin.runCatching {
                mConnectStatuesCallBackList.forEach {
                    it.onConnecting(mac)
                }
            }
        }

        // Connected state is set in onDiscoveredServices, so this override changes no state and
        // does not notify the listeners.
        override fun onConnected(mac: String?) {
        }

        override fun onDisConnected(mac: String?) {
            "onDisConnected".logI("断开连接")

            isConnected = false
            isConnecting = false
            // Schedules a retry 25 s later, but only if needReconnect is still true, which is
            // false after disConnect() or the pre-connect disconnect in connect().
            doReconnect()
            RxBus.getDefault().post(BusEvent(CommonEventConstants.BraceletEvent.BRACELET_NJY_BREAK))
            quantity = 0

            kotlin.runCatching {
                mConnectStatuesCallBackList.forEach {
                    it.onDisConnected(mac)
                }
            }
        }

        override fun onConnectFail(code: Int) {
            "onConnectFail".logI("连接失败")

            isConnected = false
            isConnecting = false
            doReconnect()
            RxBus.getDefault().post(BusEvent(CommonEventConstants.BraceletEvent.BRACELET_NJY_BREAK))
            quantity = 0

            kotlin.runCatching {
                mConnectStatuesCallBackList.forEach {
                    it.onConnectFail(code)
                }
            }
        }

        override fun onDiscoveredServices(code: Int) {
            // Only code 0 counts as connected. Any other code changes no state and leaves a
            // pending retry in place, so a new attempt still follows.
            if (code == 0) {
                isConnecting = false
                isConnected = true
                connectedInit()
                cacelReconnect()
                RxBus.getDefault().post(BusEvent(CommonEventConstants.BraceletEvent.BRACELET_NJY_BINDED))
            }
            "onDiscoveredServices".logI("发现服务")

            kotlin.runCatching {
                mConnectStatuesCallBackList.forEach {
                    it.onDiscoveredServices(code)
                }
            }
        }

    }

    /**
     * Placed after the callback properties so that both objects exist when they are registered.
     * currentMac is still null here, so registration uses the empty string.
     */
    init {
        CallBackManager.getInstance().registerSomatosensoryGameCallback(mSomatosensoryGameCallback)
        CallBackManager.getInstance()
            .registerConnectStatuesCallBack(currentMac ?: "", mConnectStatuesCallBack)
    }

    fun registerConnectStatuesCallBack(callBack: ConnectStatuesCallBack.ICallBack) {
        if (!mConnectStatuesCallBackList.contains(callBack))
            mConnectStatuesCallBackList.add(callBack)
    }

    fun unregisterConnectStatuesCallBack(callBack: ConnectStatuesCallBack.ICallBack) {
        if (mConnectStatuesCallBackList.contains(callBack))
            mConnectStatuesCallBackList.remove(callBack)
    }

    fun registerSomatosensoryGameCallback(callBack: SomatosensoryGameCallback.ICallBack) {
        if (!mSomatosensoryGameCallbackList.contains(callBack))
            mSomatosensoryGameCallbackList.add(callBack)
    }

    fun unregisterSomatosensoryGameCallback(callBack: SomatosensoryGameCallback.ICallBack) {
        if (mSomatosensoryGameCallbackList.contains(callBack))
            mSomatosensoryGameCallbackList.remove(callBack)
    }

    /**
     * @return 是否已经有设备
     */
    fun haveDevice(): Boolean {
        // True if either style has a stored record, whether or not it is connected.
        return watchSquare != null || watchRound != null
    }

    fun unbindDevice(watchType: Int) {
        val watch = getWatchBeanByType(watchType)
        BaseDevice.clearBaseDevice(watch?.mac)

        // For square, the bind MAC is taken before the record is cleared; for any other style this
        // value is the empty string.
        val bindMac: String? = if (watchType == WATCH_SQUARE) {
            watchSquare?.bindMac.also {
                watchSquare = null
            }
        } else ""

        // Trace: WATCH_ROUND yields the round bind MAC and clears that record; WATCH_SQUARE falls
        // back to the square bind MAC above; any other type ends with the empty string.
        val mCurrentMac = if (watchType == WATCH_ROUND) {
            watchRound?.bindMac.also {
                watchRound = null
            }
        } else bindMac

        // Compares the cleared record's MAC with currentMac; when the record was missing and
        // currentMac is null, both sides are null and this is true.
        val unbindCurrent = watch?.mac == currentMac
        if (unbindCurrent) {
            currentMac = null
        }

        mCurrentMac.removeBond2()
        if (unbindCurrent) disConnect()

        RxBus.getDefault().post(BusEvent(CommonEventConstants.BraceletEvent.BRACELET_NJY_UNBINDED))
    }

    fun disConnect() {
        runCatching {
            KLog.e("手动断连")
            // Passing null removes every pending message and runnable, including the delayed
            // connect posted by connect() and any retry.
            myOtherHandle.removeCallbacksAndMessages(null)
            needReconnect = false
            isConnecting = false
            isConnected = false
            NjjBleManger.getInstance().disConnection()
        }
    }

}
