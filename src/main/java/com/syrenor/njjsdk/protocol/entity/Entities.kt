// Stand-in for the NJJ watch vendor SDK (an AAR no registry serves; the watch is a device), kept beside the SDK callbacks of the first commit that it uses: the members the app calls.
// The watches are the fake NJJ watches in range of the host (stubs.watch.NjjWatch).
package com.syrenor.njjsdk.protocol.entity

/**
 * A watch a scan found. Its device carries the address and the advertised name the scan saw (the host's
 * BluetoothDevice knows no names).
 */
class BLEDevice(val device: Device, val scanRecord: ByteArray, val rssi: Int = 0) {
    class Device(val address: String, val name: String)
}

class BleDeviceFun(var functions: List<Int> = emptyList())

class NjjStepData(var stepNum: Int? = null, var calData: Float? = null, var timeMill: Long = 0)

class NjjSleepDetail(var status: Int = 0, var duration: Int = 0, var startTime: Int = 0, var endTime: Int = 0, var timeMill: Long = 0)

class NjjSleepInfo(
    var timeMill: Long = 0,
    var beginTime: Int = 0,
    var endTime: Int = 0,
    var sleepTime: Int = 0,
    var lightSleepTime: Int = 0,
    var deepSleepTime: Int = 0,
    var weekTimes: Int = 0,
    var sleepDetailList: MutableList<NjjSleepDetail> = mutableListOf(),
)

class NjjHeartData(var timeMill: Long = 0, var heartRate: Int? = null)

class NjjBloodOxyData(var timeMill: Long = 0, var bloodOxy: Int? = null)

class NjjBloodPressure(var timeMill: Long = 0, var systolic: Int = 0, var diastolic: Int = 0)

class NjjEcgData(var timeMill: Long = 0, var values: List<Int> = emptyList())

class NjjRunDetailsInfoData(
    var date: String? = null,
    var distance: Float = 0f,
    var model: Int = 0,
    var timeMill: Int = 0,
    var duration: Int = 0,
    var kcal: Int = 0,
    var heartRate: Int = 0,
)

class SomatosensoryGame(var Speed_Throw: Int = 0, var X_Move_Distance: Int = 0, var Y_Move_Distance: Int = 0)
