// Stand-in for the NJJ watch vendor SDK (an AAR no registry serves; the watch is a device), kept beside the SDK callbacks of the first commit that it uses: the members the app calls.
// Commands and reads go to the fake watch NjjBleManger is linked to (stubs.watch.NjjWatch); without a link writes and
// reads fail and the syncs answer empty.
package com.syrenor.njjsdk.manger

import com.syrenor.njjsdk.callback.NjjBatteryCallBack
import com.syrenor.njjsdk.callback.NjjFirmwareCallback
import com.syrenor.njjsdk.callback.NjjNotifyCallback
import com.syrenor.njjsdk.callback.NjjWriteCallback
import com.syrenor.njjsdk.protocol.entity.NjjBloodOxyData
import com.syrenor.njjsdk.protocol.entity.NjjHeartData
import com.syrenor.njjsdk.protocol.entity.NjjRunDetailsInfoData
import com.syrenor.njjsdk.protocol.entity.NjjSleepDetail
import com.syrenor.njjsdk.protocol.entity.NjjSleepInfo
import com.syrenor.njjsdk.protocol.entity.NjjStepData
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import stubs.watch.NjjWatch

/** Times in the records are epoch seconds, as the app stores them. */
class NjjProtocolHelper private constructor() {
    var singleCallback: NjjNotifyCallback? = null
        private set
    var motionGameStatus = 1
        private set

    private fun watch() = NjjBleManger.getInstance().watch

    fun syncTime(callback: NjjWriteCallback) = write(callback) { it.deviceTime = System.currentTimeMillis() / 1000 }

    fun syncHeartMonitor(status: Int, callback: NjjWriteCallback) = write(callback) { it.heartMonitor = status == 1 }

    /** 0 turns the watch's somatosensory game mode on, 1 off. */
    fun setMotionGameStatus(status: Int) {
        motionGameStatus = status
        watch()?.gameMode = status == 0
    }

    private fun write(callback: NjjWriteCallback, command: (NjjWatch) -> Unit) {
        val w = watch()
        if (w == null) {
            callback.onWriteFail()
        } else {
            command(w)
            callback.onWriteSuccess()
        }
    }

    fun getDeviceInfo(callback: NjjFirmwareCallback) {
        val w = watch()
        if (w != null) callback.onFirmwareSuccess(w.firmware) else callback.onFirmwareFail()
    }

    fun getBatteryLevel(callback: NjjBatteryCallBack) {
        val w = watch()
        if (w != null) callback.onSuccess(w.battery) else callback.onFail()
    }

    fun syncHourStep(): Observable<List<NjjStepData>> = Observable.fromCallable {
        watch()?.stepsPerHour.orEmpty().map { NjjStepData(it[0].toInt(), it[1].toFloat(), it[2]) }
    }

    fun syncSleepData(): Observable<NjjSleepInfo> = Observable.fromCallable {
        val s = watch()?.sleep ?: return@fromCallable NjjSleepInfo()
        var at = s.start
        val details = s.curve.map { (status, minutes) ->
            NjjSleepDetail(status, minutes, at.toInt(), (at + minutes * 60).toInt(), at).also { at += minutes * 60 }
        }
        NjjSleepInfo(s.start, s.start.toInt(), s.end.toInt(), s.light + s.deep, s.light, s.deep, 0, details.toMutableList())
    }

    fun syncHeartData(): Observable<List<NjjHeartData>> = Observable.fromCallable {
        watch()?.heartRates.orEmpty().map { NjjHeartData(it[0], it[1].toInt()) }
    }

    fun syncOxData(): Observable<MutableList<NjjBloodOxyData>> = Observable.fromCallable {
        watch()?.spo2.orEmpty().map { NjjBloodOxyData(it[0], it[1].toInt()) }.toMutableList()
    }

    fun syncSportRecord(): Observable<NjjRunDetailsInfoData> = Observable.fromCallable {
        val r = watch()?.workout ?: return@fromCallable NjjRunDetailsInfoData()
        NjjRunDetailsInfoData(
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(r.end * 1000)),
            r.distanceKm, r.model, r.end.toInt(), r.durationSeconds, r.kcal, r.heartRate
        )
    }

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
