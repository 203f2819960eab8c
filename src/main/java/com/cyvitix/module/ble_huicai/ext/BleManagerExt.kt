/*
 * Wraps the callback-based and RxJava-based wearable APIs as suspend functions and properties on
 * IBleManager, so callers can await authentication, binding, time sync, targets, battery, device
 * info and health report syncs. Each function checks the receiver's concrete type in a fixed
 * order. A BleDeviceManager goes through its authHelper or syncHelper with a BaseDeviceCallback. A
 * NjyBleManager goes through the NjjProtocolHelper or NjjBleManger singletons, and any other
 * receiver falls through to a default result. A local isResume flag lets only the first callback
 * resume the continuation, and most report syncs pass their data and the continuation on to a task
 * block and a finish call instead of resuming on success.
 */
package com.cyvitix.module.ble_huicai.ext

import com.cyvitix.module.ble_huicai.base.LocalSave
import com.cyvitix.module.ble_huicai.util.SportUtils
import com.daltelor.other_connect.BleDeviceManager
import com.daltelor.other_connect.IBleManager
import com.daltelor.other_connect.NjyBleManager
import com.daltelor.utils.ext.logI
import com.ellenia.sdk.android.ble_protocol.bean.MyDeviceInfoBean
import com.ellenia.sdk.android.ble_protocol.bean.MyExerciseBean
import com.ellenia.sdk.android.ble_protocol.bean.MyExerciseReportBean
import com.ellenia.sdk.android.ble_protocol.bean.MyHeartRateBean
import com.ellenia.sdk.android.ble_protocol.bean.MySleepIntervalBean
import com.ellenia.sdk.android.ble_protocol.bean.MySleepReportBean
import com.ellenia.sdk.android.ble_protocol.bean.MySpo2Bean
import com.ellenia.sdk.android.ble_protocol.bean.MyStepCalDataBean
import com.ellenia.sdk.android.ble_protocol.bean.MySummaryDataBean
import com.ellenia.sdk.android.ble_protocol.bean.MyTempDataBean
import com.ellenia.sdk.android.ble_protocol.bean.MyWalkRemindSettingBean
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback
import com.syrenor.njjsdk.callback.NjjBatteryCallBack
import com.syrenor.njjsdk.callback.NjjFirmwareCallback
import com.syrenor.njjsdk.callback.NjjWriteCallback
import com.syrenor.njjsdk.manger.NjjBleManger
import com.syrenor.njjsdk.manger.NjjProtocolHelper
import com.syrenor.njjsdk.protocol.entity.NjjBloodOxyData
import com.syrenor.njjsdk.protocol.entity.NjjHeartData
import com.syrenor.njjsdk.protocol.entity.NjjRunDetailsInfoData
import com.syrenor.njjsdk.protocol.entity.NjjSleepInfo
import com.syrenor.njjsdk.protocol.entity.NjjStepData
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 协程的方式扩展接口
 */
suspend fun IBleManager.getBindVerifyCode() = suspendCancellableCoroutine<Boolean> { continuation ->
    var isResume = false
    (this as? BleDeviceManager)?.apply {
        // Resumes true when the device confirms and false on failure. The later branches of the
        // elvis chain are reached only when the cast yields null, because apply returns the
        // manager itself whatever happens inside the block.
        authHelper?.getBindVerifyCode(object : BaseDeviceCallback<Void> {
            override fun onSuccess(data: Void?) {
                // Resuming a continuation twice throws IllegalStateException, and an SDK can
                // report more than once, for example a late failure after a success; the flag
                // keeps only the first outcome.
                if (!isResume) {
                    isResume = true
                    continuation.resume(true)
                }
            }

            override fun onFail(code: Int) {
                "开启鉴权失败$code".logI()
                if (!isResume) {
                    isResume = true
                    // Every failure code maps to false; the code itself is only logged.
                    continuation.resume(false)
                }
            }
        })
    } ?: (this as? NjyBleManager)?.apply {
        // A NjyBleManager has no verify-code step in this function, so the call succeeds at once
        // with true.
        if (!isResume) {
            isResume = true
            continuation.resume(true)
        }
    }?:  if (!isResume) {
        // Reached only when the receiver is neither manager type; the trailing else Unit gives the
        // if expression a value so the elvis chain type-checks.
        isResume = true
        continuation.resume(false)
    } else Unit
}

suspend fun IBleManager.verifyBindCode(code: Int) = suspendCancellableCoroutine<Int> { continuation ->
    var isResume = false
    (this as? BleDeviceManager)?.apply {
        // Success resumes 1 and failure resumes the device's failure code. The onFail parameter
        // named code shadows the function's code argument, so a failure callback with 3 resumes 3,
        // not the code that was sent.
        authHelper?.verifyBindCode(code, object : BaseDeviceCallback<Void> {
            override fun onSuccess(data: Void?) {
                if (!isResume) {
                    isResume = true
                    continuation.resume(1)
                }
            }

            override fun onFail(code: Int) {
                "发送鉴权码失败$code".logI()
                if (!isResume) {
                    isResume = true
                    continuation.resume(code)
                }
            }
        })
    } ?: (this as? NjyBleManager)?.apply {
        // Both the NjyBleManager branch and the fallback for other receivers return 1, the same
        // value as a device success.
        if (!isResume) {
            isResume = true
            continuation.resume(1)
        }
    }?:  if (!isResume) {
        isResume = true
        continuation.resume(1)
    } else Unit
}

suspend fun IBleManager.requestBindDevice(bond: Boolean = true) = suspendCancellableCoroutine<Boolean> { continuation ->
    var isResume = false
    (this as? BleDeviceManager)?.apply {
        // bond, which defaults to true, is forwarded to the device as given. Success resumes true
        // and failure resumes false.
        authHelper?.requestBindDevice(bond, object : BaseDeviceCallback<Void> {
            override fun onSuccess(data: Void?) {
                if (!isResume) {
                    isResume = true
                    continuation.resume(true)
                }
            }

            override fun onFail(code: Int) {
                "请求绑定失败$code".logI()
                if (!isResume) {
                    isResume = true
                    continuation.resume(false)
                }
            }
        })
    }?: (this as? NjyBleManager)?.apply {
        // NjyBleManager needs no bind request here and reports success at once.
        if (!isResume) {
            isResume = true
            continuation.resume(true)
        }
    }?:  if (!isResume) {
        isResume = true
        continuation.resume(false)
    } else Unit
}

suspend fun IBleManager.login2Device() = suspendCancellableCoroutine<Boolean> { continuation ->
    var isResume = false
    (this as? BleDeviceManager)?.apply {
        // Login has the same result rules as the bind request: true on device success, false on
        // failure, true for NjyBleManager and false for any other receiver.
        authHelper?.login2Device(object : BaseDeviceCallback<Void> {
            override fun onSuccess(data: Void?) {
                if (!isResume) {
                    isResume = true
                    continuation.resume(true)
                }
            }

            override fun onFail(code: Int) {
                "请求登陆失败$code".logI()
                if (!isResume) {
                    isResume = true
                    continuation.resume(false)
                }
            }
        })
    } ?: (this as? NjyBleManager)?.apply {
        if (!isResume) {
            isResume = true
            continuation.resume(true)
        }
    }?:  if (!isResume) {
        isResume = true
        continuation.resume(false)
    } else Unit
}

suspend fun IBleManager.requestUnBindDevice() = suspendCancellableCoroutine<Boolean> { continuation ->
    var isResume = false
    (this as? BleDeviceManager)?.apply {
        // This reads the BleDeviceManager member isConnected, not the extension property defined
        // below, because a member always wins over an extension with the same name.
        if (isConnected){
            authHelper?.requestUnBindDevice(object : BaseDeviceCallback<Void> {
                override fun onSuccess(data: Void?) {
                    if (!isResume) {
                        isResume = true
                        continuation.resume(true)
                    }
                }

                override fun onFail(code: Int) {
                    "请求接触绑定失败$code".logI()
                    if (!isResume) {
                        isResume = true
                        continuation.resume(false)
                    }
                }
            })
        } else {
            // A disconnected device is not contacted; the unbind is reported as failed.
            if (!isResume) {
                isResume = true
                continuation.resume(false)
            }
        }
    } ?: (this as? NjyBleManager)?.apply {
        // For NjyBleManager the unbind is done on the phone side by dropping the connection
        // through the NjjBleManger singleton, and true is resumed as soon as disConnection
        // returns.
        if (!isResume) {
            isResume = true
            // 主动解除绑定
            NjjBleManger.getInstance().disConnection()
            continuation.resume(true)
        }
    }?:  if (!isResume) {
        isResume = true
        continuation.resume(false)
    } else Unit
}

/**
 * 蓝牙是否连接中
 */
val IBleManager.isConnected: Boolean
get() {
    // Inside each branch the smart cast makes the manager's own isConnected member apply, so this
    // getter does not call itself. Any other IBleManager is reported as not connected.
    return when(this){
        is BleDeviceManager -> isConnected
        is NjyBleManager -> isConnected
        else -> false
    }
}

/**
 * Only a BleDeviceManager exposes a MAC address here; every other receiver yields null, even while
 * it is connected.
 */
val IBleManager.macAddr:String?
get() {
    return when(this){
        is BleDeviceManager -> this.macAddr
        else -> null
    }
}

suspend fun IBleManager.abandonBindDevice() = suspendCancellableCoroutine<Boolean> { continuation ->
    var isResume = false
    (this as? BleDeviceManager)?.apply {
        // Same flow as requestUnBindDevice but through abandonBindDevice on the helper: a
        // disconnected BleDeviceManager resumes false and a NjyBleManager disconnects and resumes
        // true.
        if (isConnected){
            authHelper?.abandonBindDevice(object : BaseDeviceCallback<Void> {
                override fun onSuccess(data: Void?) {
                    if (!isResume) {
                        isResume = true
                        continuation.resume(true)
                    }
                }

                override fun onFail(code: Int) {
                    "手机主动通知手表解除$code".logI()
                    if (!isResume) {
                        isResume = true
                        continuation.resume(false)
                    }
                }
            })
        } else {
            if (!isResume) {
                isResume = true
                continuation.resume(false)
            }
        }
    }?: (this as? NjyBleManager)?.apply {
        if (!isResume) {
            isResume = true
            // 主动解除绑定
            NjjBleManger.getInstance().disConnection()
            continuation.resume(true)
        }
    }?: if (!isResume) {
        isResume = true
        continuation.resume(false)
    } else Unit
}

suspend fun IBleManager.syncDeviceTime() = suspendCancellableCoroutine<Boolean> { continuation ->
    var isResume = false
    (this as? BleDeviceManager)?.apply {
        if (isConnected){
            // Resumes true once the helper reports success, and false on failure or when the
            // device is not connected.
            syncHelper?.syncDeviceTime(object : BaseDeviceCallback<Void> {
                override fun onSuccess(data: Void?) {
                    if (!isResume) {
                        isResume = true
                        continuation.resume(true)
                    }
                }

                override fun onFail(code: Int) {
                    "对时失败$code".logI()
                    if (!isResume) {
                        isResume = true
                        continuation.resume(false)
                    }
                }
            })
        } else {
            if (!isResume) {
                isResume = true
                continuation.resume(false)
            }
        }
    }?:  (this as? NjyBleManager)?.apply {
        // Unlike the BleDeviceManager branch, this path sends the time sync without checking
        // isConnected first, so the result depends only on whether the write callback reports
        // success or failure.
        NjjProtocolHelper.getInstance().syncTime(object : NjjWriteCallback {
            override fun onWriteSuccess() {
                if (!isResume) {
                    isResume = true
                    continuation.resume(true)
                }
            }

            override fun onWriteFail() {
                if (!isResume) {
                    isResume = true
                    continuation.resume(false)
                }
            }
        })
    }?: if (!isResume) {
        isResume = true
        continuation.resume(false)
    } else Unit
}

suspend fun IBleManager.updateUserTarget(dailyStepTarget: Int, dailyCaloriesTarget: Int, dailySleepTimeTarget: Int, dailyActivityMinuteTarget: Int) = suspendCancellableCoroutine<Boolean> { continuation ->
    var isResume = false
    (this as? BleDeviceManager)?.apply {
        if (isConnected){
            // The four targets are forwarded in this order and unchanged; no range checks are made
            // here.
            syncHelper?.updateUserTarget(dailyStepTarget, dailyCaloriesTarget, dailySleepTimeTarget, dailyActivityMinuteTarget, object : BaseDeviceCallback<Void> {
                override fun onSuccess(data: Void?) {
                    if (!isResume) {
                        isResume = true
                        continuation.resume(true)
                    }
                }

                override fun onFail(code: Int) {
                    "更改设备上的用户每日$code".logI()
                    if (!isResume) {
                        isResume = true
                        continuation.resume(false)
                    }
                }
            })
        } else {
            if (!isResume) {
                isResume = true
                continuation.resume(false)
            }
        }
    }?:  (this as? NjyBleManager)?.apply {
        // This function offers no target update for NjyBleManager, so it reports false, the same
        // value as a device failure.
        if (!isResume) {
            isResume = true
            continuation.resume(false)
        }
    }?: if (!isResume) {
        isResume = true
        continuation.resume(false)
    } else Unit
}

suspend fun IBleManager.getDevicePower() = suspendCancellableCoroutine<Int>{ continuation ->
    var isResume = false
    (this as? BleDeviceManager)?.apply {
        if (isConnected){
            // Resumes the battery value the device reports. 0 stands for failure and for
            // disconnection, so a real reading of 0 looks the same as an error to the caller.
            syncHelper?.getDevicePower(object : BaseDeviceCallback<Int> {
                override fun onSuccess(data: Int) {
                    if (!isResume) {
                        isResume = true
                        data.logI("手表电量")
                        continuation.resume(data)
                    }
                }

                override fun onFail(code: Int) {
                    "获取电量$code".logI()
                    if (!isResume) {
                        isResume = true
                        continuation.resume(0)
                    }
                }
            })
        } else {
            if (!isResume) {
                isResume = true
                continuation.resume(0)
            }
        }
    }?: (this as? NjyBleManager)?.apply {
        // The NjyBleManager branch also checks its own connection first and returns 0 when
        // offline.
        if (isConnected){
            NjjProtocolHelper.getInstance().getBatteryLevel(object : NjjBatteryCallBack {
                override fun onSuccess(battery: Int) {
                    if (!isResume) {
                        isResume = true
                        battery.logI("手表电量")
                        // The reading is also stored on the NjyBleManager singleton's quantity
                        // field before resuming, so the last known level can be read without a new
                        // request; the failure path leaves that field unchanged.
                        NjyBleManager.getInstance().quantity = battery
                        continuation.resume(battery)
                    }
                }

                override fun onFail() {
                    "获取电量失败".logI()
                    if (!isResume) {
                        isResume = true
                        continuation.resume(0)
                    }
                }
            })
        } else {
            if (!isResume) {
                isResume = true
                continuation.resume(0)
            }
        }
    }?:  if (!isResume) {
        isResume = true
        continuation.resume(0)
    } else Unit
}

suspend fun IBleManager.getDeviceInfo() = suspendCancellableCoroutine<MyDeviceInfoBean?>{ continuation ->
    var isResume = false
    (this as? BleDeviceManager)?.apply {
        if (isConnected){
            // data may be null even on success and is passed on as is, so callers get null for
            // failure, disconnection and an empty success alike.
            syncHelper?.getDeviceInfo(object : BaseDeviceCallback<MyDeviceInfoBean> {
                override fun onSuccess(data: MyDeviceInfoBean?) {
                    if (!isResume) {
                        isResume = true
                        data.toString().logI("设备信息")
                        continuation.resume(data)
                    }
                }

                override fun onFail(code: Int) {
                    "获取设备信息$code".logI()
                    if (!isResume) {
                        isResume = true
                        continuation.resume(null)
                    }
                }
            })
        } else {
            if (!isResume) {
                isResume = true
                continuation.resume(null)
            }
        }
    }?: (this as? NjyBleManager)?.apply {
        if (isConnected){
            NjjProtocolHelper.getInstance().getDeviceInfo(object : NjjFirmwareCallback {
                override fun onFirmwareSuccess(firmware: String) {
                    if (!isResume) {
                        isResume = true
                        firmware.toString().logI("设备信息")
                        // Only the firmware string is available for NjyBleManager, so it fills the
                        // first constructor argument and the other three are empty strings.
                        continuation.resume(MyDeviceInfoBean(firmware,"","",""))
                    }
                }
                // 获取失败
                override fun onFirmwareFail() {
                    "获取设备信息失败".logI()
                    if (!isResume) {
                        isResume = true
                        continuation.resume(null)
                    }
                }
            })
        } else {
            if (!isResume) {
                isResume = true
                continuation.resume(null)
            }
        }
    }?: if (!isResume) {
        isResume = true
        continuation.resume(null)
    } else Unit
}

suspend fun IBleManager.syncCaloriesStepTotalValue() = suspendCancellableCoroutine<MySummaryDataBean?>{ continuation ->
    var isResume = false
    (this as? BleDeviceManager)?.apply {
        if (isConnected){
            syncHelper?.syncCaloriesStepTotalValue(object : BaseDeviceCallback<MySummaryDataBean> {
                override fun onSuccess(data: MySummaryDataBean?) {
                    if (!isResume) {
                        isResume = true
                        // data may be null here and still goes through the task and finish steps
                        // instead of resuming null directly.
                        data.toString().logI("当前设备的日汇总数据")
                        // The continuation is not resumed in this callback: scope runs
                        // summaryTotalTask with the data, and the finally block gives the
                        // continuation and the same data to summaryTotalFinish, which is left to
                        // resume it.
                        scope{
                            summaryTotalTask(data)
                        }.finally {
                            summaryTotalFinish(continuation, data)
                        }
                    }
                }
                override fun onFail(code: Int) {
                    "获取当前设备的日汇总数据$code".logI()
                    if (!isResume) {
                        isResume = true
                        continuation.resume(null)
                    }
                }
            })
        } else {
            if (!isResume) {
                isResume = true
                continuation.resume(null)
            }
        }
    }?: (this as? NjyBleManager)?.apply {
        // This function makes no daily summary request for NjyBleManager; it fetches the hourly
        // step records and adds them up into one total.
        if (isConnected){
            // An error or a completion without data resumes with null. Any emission after the
            // first handled one is dropped by the isResume check.
            NjjProtocolHelper.getInstance().syncHourStep().subscribe (object: Consumer<List<NjjStepData>> {
                override fun accept(hourStepList: List<NjjStepData>?) {
                    // A non-null but empty list still counts as data: the loop runs zero times,
                    // and totals of 0 steps and 0 calories go on to the task.
                    if (hourStepList != null) {
                        if (!isResume) {
                            val sb = StringBuffer()
                            // Totals are kept as Long and Float. For example, hourly records of
                            // 120 steps with 4.5 calories and 300 steps with 10.0 calories give
                            // 420L and 14.5f.
                            var stepNum = 0L
                            var cal = 0f
                            for (i in hourStepList.indices) {
                                val njjStepData = hourStepList[i]
                                // A record with a null stepNum or calData makes the non-null
                                // assertion throw inside accept, before isResume is set.
                                stepNum += njjStepData.stepNum?.toLong()!!
                                cal += njjStepData.calData?.toFloat()!!
                                sb.append("步数" + njjStepData.stepNum + "  卡路里" + njjStepData.calData)
                            }
                            // Set before scope so that any later emission from the same stream is
                            // ignored while the task and finish calls are still pending.
                            isResume = true
                            sb.toString().logI("当前设备的日汇总数据")
                            scope {
                                summaryTotalNjyTask(stepNum, cal)
                            }.finally {
                                // The finish call receives the continuation and the two raw
                                // totals, not a MySummaryDataBean, so any conversion to the
                                // declared result type is left to it.
                                summaryTotalNjyFinish(continuation, stepNum, cal)
                            }
                        }
                    }else{
                        if (!isResume) {
                            isResume = true
                            continuation.resume(null)
                        }
                    }
                }
            }, Consumer<Throwable> {
                if (!isResume) {
                    isResume = true
                    continuation.resume(null)
                }
            }, Action {
                if (!isResume) {
                    isResume = true
                    continuation.resume(null)
                }
            })
        } else {
            if (!isResume) {
                isResume = true
                continuation.resume(null)
            }
        }
    }?: if (!isResume) {
        isResume = true
        continuation.resume(null)
    } else Unit
}

suspend fun IBleManager.syncTempReport() = suspendCancellableCoroutine<List<MyTempDataBean>?>{ continuation ->
    var isResume = false
    (this as? BleDeviceManager)?.apply {
        if (isConnected){
            syncHelper?.syncTempReport(object : BaseDeviceCallback<List<MyTempDataBean>> {
                override fun onSuccess(data: List<MyTempDataBean>?) {
                    if (!isResume) {
                        isResume = true
                        // A null list is forwarded into tempTask and tempFinish rather than
                        // resumed directly; resuming is left to tempFinish.
                        data.toString().logI("当前设备的温度报告")
                        scope {
                            tempTask(data)
                        }.finally {
                            tempFinish(continuation, data)
                        }
                    }
                }

                override fun onFail(code: Int) {
                    "温度报告$code".logI()
                    if (!isResume) {
                        isResume = true
                        continuation.resume(null)
                    }
                }
            })
        } else {
            if (!isResume) {
                isResume = true
                continuation.resume(null)
            }
        }
    }?: (this as? NjyBleManager)?.apply {
        // This function makes no temperature request for NjyBleManager, so it resumes null, the
        // same result as a failure.
        if (!isResume) {
            isResume = true
            continuation.resume(null)
        }
    }?: if (!isResume) {
        isResume = true
        continuation.resume(null)
    } else Unit
}

suspend fun IBleManager.syncSleepReport() = suspendCancellableCoroutine<MySleepReportBean?>{ continuation ->
    var isResume = false
    (this as? BleDeviceManager)?.apply {
        if (isConnected){
            syncHelper?.syncSleepReport(object : BaseDeviceCallback<MySleepReportBean> {
                override fun onSuccess(data: MySleepReportBean?) {
                    if (!isResume) {
                        isResume = true
                        // Resuming is left to sleepFinish after sleepTask has run on the report,
                        // which may be null.
                        data.toString().logI("当前设备的睡眠报告")
                        scope {
                            sleepTask(data)
                        }.finally {
                            sleepFinish(continuation, data)
                        }
                    }
                }
                override fun onFail(code: Int) {
                    "睡眠报告$code".logI()
                    if (!isResume) {
                        isResume = true
                        continuation.resume(null)
                    }
                }
            })
        } else {
            if (!isResume) {
                isResume = true
                continuation.resume(null)
            }
        }
    }?: (this as? NjyBleManager)?.apply {
        if (isConnected){
            // The stream delivers a sleep summary. The first one with data is turned into a
            // MySleepReportBean and passed to the task and finish pair.
            NjjProtocolHelper.getInstance().syncSleepData().subscribe( object : Consumer<NjjSleepInfo?>{
                override fun accept(njjSleepInfo: NjjSleepInfo?) {
                    // A summary whose timeMill is 0 counts as no sleep recorded and resumes null,
                    // the same as a null emission.
                    if (njjSleepInfo != null && njjSleepInfo?.timeMill != 0L){
                        if (!isResume) {
                            val sb = StringBuffer()
                            // Each detail entry becomes one interval whose status is shifted down
                            // by one and whose duration is kept as is; for example status 3 with
                            // duration 40 becomes an interval of type 2 lasting 40.
                            val sleepCurve = ArrayList<MySleepIntervalBean>()
                            if (njjSleepInfo != null) {
                                // sleepDetailList must be non-null once timeMill is non-zero;
                                // otherwise the non-null assertion throws inside accept.
                                for (i in njjSleepInfo?.sleepDetailList!!.indices) {
                                    sleepCurve.add(MySleepIntervalBean(njjSleepInfo?.sleepDetailList!![i].status - 1, njjSleepInfo?.sleepDetailList!![i].duration))
                                    sb.append("开始时间" + njjSleepInfo?.sleepDetailList!![i].startTime +
                                            "  结束时间" + njjSleepInfo?.sleepDetailList!![i].endTime +
                                            "   时长" + njjSleepInfo?.sleepDetailList!![i].duration +
                                            "    时间戳" + njjSleepInfo?.sleepDetailList!![i].timeMill + " "
                                    )
                                }
                            }
                            // The first two constructor arguments are fixed at 0 and the last is
                            // null. The curve is not passed to the constructor; it is assigned to
                            // the bean right after.
                            val data = MySleepReportBean(
                                0,
                                0,
                                njjSleepInfo.weekTimes,
                                // (…, wakeup, deepSleep, lightSleep, …): deep before light.
                                njjSleepInfo.deepSleepTime,
                                njjSleepInfo.lightSleepTime,
                                njjSleepInfo.beginTime.toLong(),
                                njjSleepInfo.endTime.toLong(),
                                njjSleepInfo.sleepTime.toLong(),
                                null
                            )
                            data.sleepCurve = sleepCurve
                            // Marked before the task starts, so a second emission cannot begin
                            // another conversion.
                            isResume = true
                            // The whole raw summary is logged as JSON, while the loop above logs
                            // only the detail entries.
                            toFastJson(njjSleepInfo).logI("当前设备的睡眠汇总数据")
                            scope {
                                sleepNjyTask(data)
                            }.finally {
                                sleepNjyFinish(continuation, data)
                            }
                        }
                    }else{
                        "睡眠报告没有数据".logI()
                        if (!isResume) {
                            isResume = true
                            continuation.resume(null)
                        }
                    }

                }
            }, Consumer<Throwable> { throwable ->
                "睡眠报告没有数据".logI()
                // An error and a completion both resume null, so a stream that completes without
                // emitting yields no report.
                if (!isResume) {
                    isResume = true
                    continuation.resume(null)
                }
            }, Action {
                "睡眠报告没有数据".logI()
                if (!isResume) {
                    isResume = true
                    continuation.resume(null)
                }
            })
        } else {
            if (!isResume) {
                isResume = true
                continuation.resume(null)
            }
        }
    }?: if (!isResume) {
        isResume = true
        continuation.resume(null)
    } else Unit
}

suspend fun IBleManager.syncHeartRateReportData() = suspendCancellableCoroutine<List<MyHeartRateBean>?>{ continuation ->
    var isResume = false
    (this as? BleDeviceManager)?.apply {
        if (isConnected){
            syncHelper?.syncHeartRateReportData(object : BaseDeviceCallback<List<MyHeartRateBean>> {
                override fun onSuccess(data: List<MyHeartRateBean>?) {
                    if (!isResume) {
                        isResume = true
                        // A null list from the device is forwarded into heartTask and heartFinish;
                        // heartFinish is left to resume the continuation.
                        data.toString().logI("当前设备的心率报告")
                        scope {
                            heartTask(data)
                        }.finally {
                            heartFinish(continuation, data)
                        }
                    }
                }
                override fun onFail(code: Int) {
                    "心率报告$code".logI()
                    if (!isResume) {
                        isResume = true
                        continuation.resume(null)
                    }
                }
            })
        } else {
            if (!isResume) {
                isResume = true
                continuation.resume(null)
            }
        }
    }?: (this as? NjyBleManager)?.apply {
        if (isConnected){
            NjjProtocolHelper.getInstance().syncHeartData().subscribe(object: Consumer<List<NjjHeartData>?> {
                override fun accept(heartDataList: List<NjjHeartData>?) {
                    // Both null and empty lists resume null. The hourly step sync above handles
                    // this differently and accepts an empty list as zero totals.
                    if (heartDataList == null || heartDataList?.size == 0){
                        "心率报告没有数据".logI()
                        if (!isResume) {
                            isResume = true
                            continuation.resume(null)
                        }
                    }else{
                        if (!isResume) {
                            isResume = true
                            val heartDatas = ArrayList<MyHeartRateBean>()
                            for (i in heartDataList.indices) {
                                // A null heartRate becomes 0 and timeMill is passed unchanged. The
                                // last constructor argument is always 1 for records from this
                                // device type.
                                heartDatas.add(MyHeartRateBean(heartDataList[i].timeMill, if (heartDataList[i]?.heartRate == null) 0 else heartDataList[i]?.heartRate!!.toInt(), 1))
                                heartDataList[i]?.timeMill.logI("当前设备的心率报告-timeMill")
                                heartDataList[i]?.heartRate.logI("当前设备的心率报告-heartRate")
                            }
                            scope {
                                heartNjyTask(heartDatas)
                            }.finally {
                                // Resuming is left to heartNjyFinish, which receives the converted
                                // list, not the raw records.
                                heartNjyFinish(continuation, heartDatas)
                            }
                        }
                    }

                }
            }, Consumer<Throwable> {
                "心率报告没有数据".logI()
                if (!isResume) {
                    isResume = true
                    continuation.resume(null)
                }
            }, Action {
                if (!isResume) {
                    isResume = true
                    continuation.resume(null)
                }
            })
        } else {
            if (!isResume) {
                isResume = true
                continuation.resume(null)
            }
        }
    }?: if (!isResume) {
        isResume = true
        continuation.resume(null)
    } else Unit
}

suspend fun IBleManager.syncSpo2ReportData() = suspendCancellableCoroutine<List<MySpo2Bean>?>{ continuation ->
    var isResume = false
    (this as? BleDeviceManager)?.apply {
        if (isConnected){
            syncHelper?.syncSpo2ReportData(object : BaseDeviceCallback<List<MySpo2Bean>> {
                override fun onSuccess(data: List<MySpo2Bean>?) {
                    if (!isResume) {
                        isResume = true
                        // Resuming is left to spo2Finish after spo2Task has run on the possibly
                        // null list.
                        data.toString().logI("当前设备的血氧报告")
                        scope {
                            spo2Task(data)
                        }.finally {
                            spo2Finish(continuation, data)
                        }
                    }
                }
                override fun onFail(code: Int) {
                    "温度报告$code".logI()
                    if (!isResume) {
                        isResume = true
                        continuation.resume(null)
                    }
                }
            })
        } else {
            if (!isResume) {
                isResume = true
                continuation.resume(null)
            }
        }
    }?: (this as? NjyBleManager)?.apply {
        if (isConnected){
            NjjProtocolHelper.getInstance().syncOxData().subscribe(object: Consumer<MutableList<NjjBloodOxyData>?>{
                override fun accept(bloodOxyDataList: MutableList<NjjBloodOxyData>?) {
                    // Null and empty lists both resume null, so a device with no stored readings
                    // gives the same result as a failed sync.
                    if (bloodOxyDataList == null || bloodOxyDataList?.size == 0){
                        "血氧报告没有数据".logI()
                        if (!isResume) {
                            isResume = true
                            continuation.resume(null)
                        }
                    }else{
                        if (!isResume){
                            isResume = true
                            var spo2Datas = ArrayList<MySpo2Bean>()
                            for (i in bloodOxyDataList!!.indices) {
                                bloodOxyDataList!![i].timeMill.logI("当前获取血氧数据-timeMill")
                                bloodOxyDataList!![i].bloodOxy.logI("当前获取血氧数据-bloodOxy")
                                // Each record becomes a MySpo2Bean with its timestamp, a fixed 0
                                // in the middle argument and the oxygen value, where a null
                                // bloodOxy becomes 0; for example a reading of 97 at time t
                                // becomes (t, 0, 97).
                                spo2Datas!!.add(
                                    MySpo2Bean(
                                        bloodOxyDataList!![i].timeMill,
                                        0,
                                        if (bloodOxyDataList!![i].bloodOxy == null) 0 else bloodOxyDataList!![i].bloodOxy!!.toInt()
                                    )
                                )
                            }
                            spo2Datas.toString().logI("当前设备的血氧报告")
                            scope {
                                spo2NjyTask(spo2Datas)
                            }.finally {
                                spo2NjyFinish(continuation, spo2Datas)
                            }
                        }
                    }
                }
            }, Consumer<Throwable> {
                "血氧报告没有数据".logI()
                if (!isResume) {
                    isResume = true
                    continuation.resume(null)
                }
            }, Action {
                if (!isResume) {
                    isResume = true
                    continuation.resume(null)
                }
            })
        } else {
            if (!isResume) {
                isResume = true
                continuation.resume(null)
            }
        }
    }?: if (!isResume) {
        isResume = true
        continuation.resume(null)
    } else Unit
}

suspend fun IBleManager.syncWorkoutReportData() = suspendCancellableCoroutine<MyExerciseReportBean?>{ continuation ->
    var isResume = false
    (this as? BleDeviceManager)?.apply {
        if (isConnected){
            syncHelper?.syncWorkoutReportData(object : BaseDeviceCallback<MyExerciseReportBean> {
                override fun onSuccess(data: MyExerciseReportBean?) {
                    if (!isResume) {
                        isResume = true
                        // A null report is still passed through workoutTask and workoutFinish, and
                        // workoutFinish is left to resume.
                        data.toString().logI("当前设备的运动报告")
                        scope {
                            workoutTask(data)
                        }.finally {
                            workoutFinish(continuation, data)
                        }
                    }
                }
                override fun onFail(code: Int) {
                    "当前设备的运动报告$code".logI()
                    if (!isResume) {
                        isResume = true
                        continuation.resume(null)
                    }
                }
            })
        } else {
            if (!isResume) {
                isResume = true
                continuation.resume(null)
            }
        }
    }?: (this as? NjyBleManager)?.apply {
        if (isConnected){
            // Only the first emitted sport record is converted. Later records from the same stream
            // are dropped by isResume, so the result holds at most one exercise.
            NjjProtocolHelper.getInstance().syncSportRecord().subscribe(object: Consumer<NjjRunDetailsInfoData>{
                override fun accept(njjRunDetailsInfoData: NjjRunDetailsInfoData?) {
                    // A missing record, or a record without a date, counts as no data and resumes
                    // null.
                    if (njjRunDetailsInfoData?.date == null){
                        "当前设备的运动报告没有数据".logI()
                        if (!isResume) {
                            isResume = true
                            continuation.resume(null)
                        }
                    }else{
                        if (!isResume) {
                            isResume = true
                            njjRunDetailsInfoData.toString().logI("当前设备的运动报告")
                            // Only the distance is filled in on the exercise detail, as its string
                            // form.
                            val exer = MyExerciseBean()
                            exer.setDistance(njjRunDetailsInfoData.distance.toString())
                            // The record's timeMill is used as the end time and the start is
                            // timeMill minus duration; for example timeMill 5000 and duration 1200
                            // give a start of 3800 and an end of 5000. The same heartRate value
                            // fills two arguments in a row, and the sport type is the string form
                            // of SportUtils mapping the record's model.
                            val data = MyExerciseReportBean(
                                SportUtils.getSportTypeByNjy(njjRunDetailsInfoData.model).toString(),
                                (njjRunDetailsInfoData.timeMill - njjRunDetailsInfoData.duration).toLong(),
                                njjRunDetailsInfoData.timeMill.toLong(),
                                njjRunDetailsInfoData.kcal,
                                njjRunDetailsInfoData.heartRate,
                                njjRunDetailsInfoData.heartRate,
                                njjRunDetailsInfoData.duration,
                                exer
                            )
                            scope {
                                workoutNjyTask(data)
                            }.finally {
                                workoutNjyFinish(continuation, data)
                            }
                        }
                    }

                }
            }, Consumer<Throwable> {
                "当前设备的运动报告没有数据".logI()
                if (!isResume) {
                    isResume = true
                    continuation.resume(null)
                }
            }, Action {
                if (!isResume) {
                    isResume = true
                    continuation.resume(null)
                }
            })
        } else {
            if (!isResume) {
                isResume = true
                continuation.resume(null)
            }
        }
    }?: if (!isResume) {
        isResume = true
        continuation.resume(null)
    } else Unit
}

suspend fun IBleManager.syncCaloriesStepReport() = suspendCancellableCoroutine<List<MyStepCalDataBean>?>{ continuation ->
    var isResume = false
    (this as? BleDeviceManager)?.apply {
        if (isConnected){
            syncHelper?.syncCaloriesStepReport(object : BaseDeviceCallback<List<MyStepCalDataBean>> {
                override fun onSuccess(data: List<MyStepCalDataBean>?) {
                    if (!isResume) {
                        isResume = true
                        // Resuming is left to stepFinish after stepTask has run on the possibly
                        // null list.
                        data.toString().logI("卡路里步数报告")
                        scope {
                            stepTask(data)
                        }.finally {
                            stepFinish(continuation, data)
                        }
                    }
                }
                override fun onFail(code: Int) {
                    "获取卡路里步数报告$code".logI()
                    if (!isResume) {
                        isResume = true
                        continuation.resume(null)
                    }
                }
            })
        } else {
            if (!isResume) {
                isResume = true
                continuation.resume(null)
            }
        }
    }?: (this as? NjyBleManager)?.apply {
        // NjyBleManager resumes null here, so this per-record report is empty for that device type
        // even though the daily total sync reads its hourly steps.
        if (!isResume) {
            isResume = true
            continuation.resume(null)
        }
    }?:  if (!isResume) {
        isResume = true
        continuation.resume(null)
    } else Unit
}

// 存储走动提醒的接口
fun IBleManager.getWalkReminderSettingSave(){
    (this as? BleDeviceManager)?.let {ble->
        ble.syncHelper?.getWalkReminderSetting(object :BaseDeviceCallback<MyWalkRemindSettingBean>{
            // This is not a suspend function: it sends the request and returns at once, and the
            // result appears later in LocalSave. Only a BleDeviceManager receiver does anything;
            // any other receiver is ignored without a log.
            override fun onSuccess(walkData: MyWalkRemindSettingBean?) {

                ("获取走动提醒"+toFastJson(walkData)).logI()

                // A null setting leaves the stored hours unchanged.
                if (walkData !=null){
                    LocalSave.targetHourlyStart = walkData.beginHour
                    LocalSave.targetHourlyEnd = walkData.endHour

                    // The hour span is posted asynchronously; for example beginHour 9 and endHour
                    // 18 post 9. The hours are not checked for wrapping, so an end hour before the
                    // begin hour posts a negative value.
                    LocalSave.targetHourlyDiff.postValue( walkData.endHour - walkData.beginHour)
                }
            }

            // Failure only logs the code; the stored values keep their previous state.
            override fun onFail(errorCode: Int) {
                ("获取走动提醒"+errorCode).logI()
            }

        })
    }
}
