/*
 * Gives every callback of IDeviceNotifyCallback an empty default body, so a listener can implement
 * this interface and override only the events it handles. isAppInFront is the one method here that
 * returns a value.
 */
package com.cyvitix.module.ble_huicai.util.listener

import com.ellenia.sdk.android.ble_protocol.bean.MyAlarmBean
import com.ellenia.sdk.android.ble_protocol.bean.MyWalkRemindSettingBean
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.IDeviceNotifyCallback
import java.util.TreeMap

/**
 * 设备通知事件，一般只用到少数几个，所以封装这个空实现，只需要使用哪个重写哪个就行
 */
interface SimpleDeviceNotifyCallback : IDeviceNotifyCallback {
    /**
     * Reports the app as not in the foreground unless an implementation overrides it; the empty
     * bodies below simply drop their event data.
     */
    override fun isAppInFront(): Boolean {
        return false
    }

    override fun onReceivedDeviceSOSSignal() {
    }

    override fun onReceivedDeviceAHRData(current: MutableList<Float>?, hrv: MutableList<Float>?) {
    }

    override fun onReceivedDeviceAHRFail(errCode: Int) {
    }

    override fun onReceivedRealTimeHeartRateUpdate(heartrate: Int) {
    }

    override fun onDeviceRequestFindPhoneStatueChange(findPhone: Boolean) {
    }

    override fun onDeviceRequestCamera(opt: Boolean) {
    }

    override fun onDeviceFunctionSettingsUpdate(settings: TreeMap<Int, Boolean>?) {
    }

    override fun onReceivedWalkRemindSettingUpdate(setting: MyWalkRemindSettingBean?) {
    }

    override fun onReceivedDeviceAlarmsUpdate(alarms: MutableList<MyAlarmBean>?) {
    }

    override fun onReceivedWorkoutReportUpdate() {
    }
}
