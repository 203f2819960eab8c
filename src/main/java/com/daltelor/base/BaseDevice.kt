/*
 * Tracks which connected watch is the base device and keeps its colon-separated MAC address
 * persisted in MMKV. The candidates are the devices held by ClientManager, ClientTwoManager and
 * NjyBleManager. Each time the address is assigned through clearBaseDevice, setBaseNotify or
 * setBaseDevice, a BRACELET_SET_BASE_DEVICE event is posted on RxBus. getRequestType turns the
 * connection flags into a (type, index) pair that prefers the base device, and changeConnectDevice
 * and getWatchName build on that pair. changeConnectDevice remembers the previous pair in oldPair,
 * so its answer depends on the call before it.
 */
package com.daltelor.base

import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.ClientTwoManager
import com.daltelor.bluetooth.DeviceMiniOrder
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceWatchChildOrder
import com.daltelor.bluetooth.DeviceWatchTwoOrder
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.other_connect.NjyBleManager
import com.daltelor.utils.constant.CommonEventConstants
import com.daltelor.utils.serialize.SerialLazyDelegate
import com.tencent.mmkv.MMKV
import java.util.Locale

object BaseDevice {
    /**
     * Object initialisation throws if defaultMMKV() yields null, so the first access to BaseDevice
     * fails instead of running without storage.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()
        ?: throw IllegalStateException("MMKV.defaultMMKV() == null, handle == 0 ")
    /**
     * Pair returned by the previous changeConnectDevice call; it is null before the first call, so
     * that call always reports a change.
     */
    private var oldPair: Pair<Int, Int>? = null

    /**
     * An empty string means no base device; the private setter leaves this object as the only
     * writer.
     */
    var baseDeviceAddress: String by SerialLazyDelegate("", String::class.java, null, mmkv)
        private set


    /**
     * Null or empty input gives an empty string, and text with a colon is only uppercased;
     * otherwise the first 12 characters are split into six pairs, e.g. "a4c1380b12ef" becomes
     * "A4:C1:38:0B:12:EF".
     */
    fun getAddress(mac: String?): String {
        if (mac.isNullOrEmpty()) {
            return ""
        } else if (mac.contains(":")) {
            return mac.uppercase(Locale.getDefault())
        } else {
            val builder = StringBuilder()
            for (i in 0 until 6) {
                builder.append(mac.subSequence(i * 2, (i + 1) * 2))
                if (i != 5) builder.append(":")
            }
            return builder.toString().uppercase(Locale.getDefault())
        }
    }

    /**
     * Acts only when the normalised currentMac is the base, then picks a replacement other than
     * currentMac, or "" if none qualifies; runCatching discards any exception, and the event is
     * then not posted.
     */
    fun clearBaseDevice(currentMac: String?) {
        val currentAdd = getAddress(currentMac)
        runCatching {
            if (baseDeviceAddress == currentAdd) {
                // Search order: ClientManager device with watchType 3, ClientTwoManager device
                // with watchType 3, the square Njy watch, then the round one.
                if (ClientManager.getInstance().device?.watchType == 3 ||
                    ClientTwoManager.getInstance().device?.watchType == 3 ||
                    NjyBleManager.getInstance().haveDevice()
                ) {
                    if (ClientManager.getInstance().device != null && ClientManager.getInstance().device?.getAddress() != currentAdd && ClientManager.getInstance().device?.watchType == 3) {
                        baseDeviceAddress = ClientManager.getInstance().device.getAddress()
                    } else if (ClientTwoManager.getInstance().device != null && ClientTwoManager.getInstance().device?.getAddress() != currentAdd && ClientTwoManager.getInstance().device?.watchType == 3) {
                        baseDeviceAddress = ClientTwoManager.getInstance().device.getAddress()
                    } else if (NjyBleManager.getInstance().watchSquare != null && NjyBleManager.getInstance().watchSquare?.mac != currentAdd) {
                        baseDeviceAddress = NjyBleManager.getInstance().watchSquare!!.mac!!
                    } else if (NjyBleManager.getInstance().watchRound != null && NjyBleManager.getInstance().watchRound?.mac != currentAdd) {
                        baseDeviceAddress =   NjyBleManager.getInstance().watchRound!!.mac
                    } else
                        baseDeviceAddress = ""
                } else baseDeviceAddress = ""
                // Posted whenever the base matched, even when it is cleared to "".
                RxBus.getDefault().post(BusEvent(CommonEventConstants.BraceletEvent.BRACELET_SET_BASE_DEVICE))
            }
        }
    }

    /**
     * Reformats a stored address saved without colons, then reassigns the base if it is empty or
     * matches no current candidate; if no candidate qualifies, the old value is kept.
     */
    fun initBase() {
        baseDeviceAddress = getAddress(baseDeviceAddress)
        if (baseDeviceAddress.isEmpty())
            setFirstToBase()
        else if (ClientManager.getInstance().device?.getAddress() != baseDeviceAddress &&
            ClientTwoManager.getInstance().device?.getAddress() != baseDeviceAddress &&
            NjyBleManager.getInstance().watchRound?.mac != baseDeviceAddress&&
            NjyBleManager.getInstance().watchSquare?.mac != baseDeviceAddress)
        {
            setFirstToBase()
        }
    }

    /**
     * Checks the round Njy watch before the square one, unlike clearBaseDevice, and does nothing
     * when no candidate exists.
     */
    private fun setFirstToBase(){
        if (ClientManager.getInstance().device?.watchType == 3)
            setBaseNotify(ClientManager.getInstance().address)
        else if (ClientTwoManager.getInstance().device?.watchType == 3)
            setBaseNotify(ClientTwoManager.getInstance().address)
        else if(NjyBleManager.getInstance().watchRound!=null)
            setBaseNotify(NjyBleManager.getInstance().watchRound!!.mac)
        else if(NjyBleManager.getInstance().watchSquare!=null)
            setBaseNotify(NjyBleManager.getInstance().watchSquare!!.mac)
    }

    private fun setBaseNotify(add:String){
        baseDeviceAddress = add
        RxBus.getDefault().post(BusEvent(CommonEventConstants.BraceletEvent.BRACELET_SET_BASE_DEVICE))
    }

    /**
     * Stores mac as given, without getAddress normalisation; null is ignored and posts no event.
     */
    fun setBaseDevice(mac: String?) {
        mac?.let {
            baseDeviceAddress = it
            RxBus.getDefault().post(BusEvent(CommonEventConstants.BraceletEvent.BRACELET_SET_BASE_DEVICE))
        }
    }

    fun resetBaseDevice() {

    }

    /**
     * Exact string comparison, so case and colons must match the stored form.
     */
    fun isBaseDevice(mac: String?): Boolean {

        return !mac.isNullOrEmpty() && mac == baseDeviceAddress
    }

    fun haveBaseDevice() = baseDeviceAddress.isNotEmpty()

    /**
     * Returns 1, 2 or 9 for the source holding the base, checked in that order, or -1 if none
     * does.
     */
    fun getWatchIndex(): Int {
        return if (isBaseDevice(ClientManager.getInstance().address)) 1
        else if (isBaseDevice(ClientTwoManager.getInstance().address)) 2
        else if (isBaseDevice(NjyBleManager.getInstance().currentMac)) 9
        else -1
    }

    /**
     * Reads the connection flag belonging to the source that holds the base device.
     */
    fun baseDeviceIsConnected(): Boolean {
        return if (isBaseDevice(ClientManager.getInstance().address)) DeviceOrder.isConnect
        else if (isBaseDevice(ClientTwoManager.getInstance().address)) DeviceWatchTwoOrder.isConnect
        else if (isBaseDevice(NjyBleManager.getInstance().currentMac)) NjyBleManager.getInstance().isConnected
        else false

    }

    fun haveConnect(): Boolean {
        return DeviceOrder.isConnect || DeviceMiniOrder.isConnect || DeviceWatchTwoOrder.isConnect || DeviceWatchChildOrder.isConnect || NjyBleManager.getInstance().isConnected
    }

    /**
     * Example: if the base sits on ClientTwoManager and is connected while its device has a null
     * watchType, the result is (2, 2); if only DeviceMiniOrder is connected, the result is (1, 4);
     * with nothing connected it is (-1, -1).
     */
    fun getRequestType(): Pair<Int, Int> {
        return if (haveConnect()) {
            //保证优先使用默认的基础设备，其他设备进行兼容备选
            if (baseDeviceIsConnected()) {
                //默认的基础设备在连接
                when (getWatchIndex()) {
                    1 -> Pair(ClientManager.getInstance().device?.watchType?:2, 1)
                    2 -> Pair(ClientTwoManager.getInstance().device?.watchType?:2, 2)
                    9 -> Pair(9, 9)
                    else -> Pair(-1, -1)
                }
            } else if (DeviceOrder.isConnect) {//设备在连接
               Pair(ClientManager.getInstance().device?.watchType?:2, 1)
            } else if (DeviceWatchTwoOrder.isConnect) {
                Pair(ClientTwoManager.getInstance().device?.watchType?:2, 2)
            }else if(DeviceWatchChildOrder.isConnect){
                Pair(0, 3)
            } else if (NjyBleManager.getInstance().isConnected) {
                Pair(9, 9)
            } else {
                Pair(1, 4)
            }
        } else {
            Pair(-1, -1)
        }
    }

    /**
     * Returns true when the pair differs from the previous call; (3,1) followed by (3,1) gives
     * false.
     */
    fun changeConnectDevice(): Boolean {
        val latePair = getRequestType()
        val type = oldPair?.first == latePair.first && oldPair?.second == latePair.second
        oldPair = latePair
        return !type
    }

    /**
     * Returns the current Njy model's requestName only when the request type is 9 and a model
     * exists; otherwise it returns the fixed fallback name.
     */
    fun getWatchName(): String {
        val pair = getRequestType()
        val njyModel = NjyBleManager.getInstance().getCurrentNjy()
        return if (njyModel != null && pair.first == 9) {
            njyModel.requestName
        } else {
            "Watch 3"
        }
    }
}
