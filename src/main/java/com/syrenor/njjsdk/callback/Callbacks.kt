// Stand-in for the NJJ watch vendor SDK (an AAR no registry serves; the watch is a device), kept beside the SDK callbacks of the first commit that it uses: the members the app calls.
// NjjBleManger and NjjProtocolHelper answer through them from the fake watches in range (stubs.watch.NjjWatch).
package com.syrenor.njjsdk.callback

import com.syrenor.njjsdk.protocol.entity.NjjStepData
import com.syrenor.njjsdk.protocol.entity.SomatosensoryGame

class ConnectStatuesCallBack {
    interface ICallBack {
        fun onConnecting(mac: String?)
        fun onConnected(mac: String?)
        fun onDisConnected(mac: String?)
        fun onConnectFail(code: Int)
        fun onDiscoveredServices(code: Int)
    }
}

class Mac3CallBack {
    interface ICallBack {
        fun onSuccess(mac: String?)
        fun onFail()
    }
}

class SomatosensoryGameCallback {
    interface ICallBack {
        fun onReceiveStatus(status: Int)
        fun onReceiveData(somatosensoryGame: SomatosensoryGame?)
    }
}

interface NjjBatteryCallBack {
    fun onSuccess(value: Int)
    fun onFail()
}

interface NjjWriteCallback {
    fun onWriteSuccess()
    fun onWriteFail()
}

interface NjjNotifyCallback {
    fun findPhone(state: Int)
    fun endCallPhone(value: Int)
    fun takePhone(value: Int)
    fun onStepData(data: NjjStepData?)
    fun onBloodPressureData(systolicBloodPressure: Int, diastolicBloodPressure: Int)
    fun onHeartRateData(value: Int)
    fun onOxyData(value: Int)
}
