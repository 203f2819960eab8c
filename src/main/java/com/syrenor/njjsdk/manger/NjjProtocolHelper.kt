// Stand-in for the NJJ watch vendor SDK (an AAR no registry serves; the watch is a device), kept beside the SDK callbacks of the first commit that it uses: the members the app calls.
// No NJJ watch is reachable from this host, so scans find none, connections fail and data requests answer empty.
package com.syrenor.njjsdk.manger

import com.syrenor.njjsdk.callback.NjjBatteryCallBack
import com.syrenor.njjsdk.callback.NjjFirmwareCallback
import com.syrenor.njjsdk.callback.NjjNotifyCallback
import com.syrenor.njjsdk.callback.NjjWriteCallback
import com.syrenor.njjsdk.protocol.entity.NjjBloodOxyData
import com.syrenor.njjsdk.protocol.entity.NjjHeartData
import com.syrenor.njjsdk.protocol.entity.NjjRunDetailsInfoData
import com.syrenor.njjsdk.protocol.entity.NjjSleepInfo
import com.syrenor.njjsdk.protocol.entity.NjjStepData
import io.reactivex.Observable

class NjjProtocolHelper private constructor() {
    var singleCallback: NjjNotifyCallback? = null
        private set
    var motionGameStatus = 1
        private set

    private fun linked() = NjjBleManger.getInstance().isConnect

    fun syncTime(callback: NjjWriteCallback) = write(callback)

    fun syncHeartMonitor(status: Int, callback: NjjWriteCallback) = write(callback)

    fun setMotionGameStatus(status: Int) {
        motionGameStatus = status
    }

    private fun write(callback: NjjWriteCallback) {
        if (linked()) callback.onWriteSuccess() else callback.onWriteFail()
    }

    fun getDeviceInfo(callback: NjjFirmwareCallback) {
        callback.onFirmwareFail()
    }

    fun getBatteryLevel(callback: NjjBatteryCallBack) {
        callback.onFail()
    }

    fun syncHourStep(): Observable<List<NjjStepData>> = Observable.just(emptyList())

    fun syncSleepData(): Observable<NjjSleepInfo> = Observable.just(NjjSleepInfo())

    fun syncHeartData(): Observable<List<NjjHeartData>> = Observable.just(emptyList())

    fun syncOxData(): Observable<MutableList<NjjBloodOxyData>> = Observable.just(mutableListOf())

    fun syncSportRecord(): Observable<NjjRunDetailsInfoData> = Observable.just(NjjRunDetailsInfoData())

    fun registerSingleHeartOxBloodCallback(callback: NjjNotifyCallback) {
        singleCallback = callback
    }

    fun removeSingleHeartOxBloodCallback() {
        singleCallback = null
    }

    companion object {
        private val shared by lazy { NjjProtocolHelper() }
        @JvmStatic
        fun getInstance(): NjjProtocolHelper = shared
    }
}
