/*
 * Shows and edits a connected device's walk-reminder hour window over BLE. On start and on bind or
 * break bus events, the screen registers itself for device notifications and dims and blocks its
 * root layout while disconnected. When connected, it reads the setting from the device. Both time
 * rows share one dialog, whose confirm action writes the new start/end pair to the device. Every
 * write result triggers a re-read, which saves the hours to LocalSave and posts their difference
 * so the observer redraws both labels.
 */
package com.cyvitix.module.ble_huicai.ui.hourly

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.base.BaseVmAc
import com.cyvitix.module.ble_huicai.base.LocalSave
import com.cyvitix.module.ble_huicai.databinding.AcHourlySettingBinding
import com.cyvitix.module.ble_huicai.ext.observeForever
import com.cyvitix.module.ble_huicai.ext.toFastJson
import com.cyvitix.module.ble_huicai.ext.toastCtRes
import com.cyvitix.module.ble_huicai.util.DeviceCtrl
import com.cyvitix.module.ble_huicai.util.listener.SimpleDeviceNotifyCallback
import com.cyvitix.module.ble_huicai.widget.dialog.HourlyTimeSetDia
import com.daltelor.base.BaseViewModel
import com.daltelor.bus.BusEvent
import com.daltelor.other_connect.BleDeviceManager
import com.daltelor.utils.constant.CommonEventConstants.BraceletEvent
import com.daltelor.utils.ext.logI
import com.daltelor.utils.ext.onClick
import com.ellenia.sdk.android.ble_protocol.bean.MyWalkRemindSettingBean
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback

class HourlySettingAc : BaseVmAc<AcHourlySettingBinding, BaseViewModel, BaseVM>(),
    SimpleDeviceNotifyCallback {

    /**
     * One dialog serves both rows, so each click reassigns okAction to say which end the picked
     * hour replaces.
     */
    private val hourlySetDia by lazy { HourlyTimeSetDia(this) }

    /**
     * Starts from the saved hours with `true` and `0` for the other fields. After a successful
     * read it is replaced by the device's own bean, so later writes reuse the device's values for
     * the fields this screen does not edit.
     */
    private var walkData: MyWalkRemindSettingBean = MyWalkRemindSettingBean(
        LocalSave.targetHourlyStart, LocalSave.targetHourlyEnd, true, 0
    )

    override fun initView(savedInstanceState: Bundle?) {
        realGetData()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.rlStartTime.onClick {
            // The picked hour becomes the start and the saved end is kept; e.g. picking 9 with end
            // 20 sends (9, 20).
            hourlySetDia.okAction = {
                doSetToDevice(it, LocalSave.targetHourlyEnd)
            }
            hourlySetDia.setData(LocalSave.targetHourlyStart, R.string.start_time)
            hourlySetDia.show()
        }

        mBind.rlEndTime.onClick {
            hourlySetDia.okAction = {
                doSetToDevice(LocalSave.targetHourlyStart, it)
            }
            hourlySetDia.setData(LocalSave.targetHourlyEnd, R.string.end_time)
            hourlySetDia.show()
        }
    }


    /**
     * Example: start 9 and end 20 gives 11, which is accepted; start 9 and end 12 gives 3, which
     * only shows the toast.
     */
    private fun doSetToDevice(
        start: Int,
        end: Int
    ) {
        // the reminder window must span 5 to 14 hours
        if ((end - start) in 5..14) {
            showLoad()
            val manager = DeviceCtrl.bleDeviceManager
            if (manager is BleDeviceManager) {
                manager.syncHelper?.let { helper ->
                    walkData.beginHour = start
                    walkData.endHour = end
                    helper.deployWalkReminderSetting(
                        walkData,
                        object : BaseDeviceCallback<Void?> {
                            // Success and failure both re-read the setting, so the labels show
                            // what the device actually holds and getData's callbacks hide the
                            // loader.
                            override fun onFail(p0: Int) {
                                getData()
                            }

                            override fun onSuccess(p0: Void?) {
                                getData()
                            }
                        })
                }
            }
        } else {
            toastCtRes(R.string.hourly_set_toast)
        }
    }

    override fun initObserver() {
        super.initObserver()

        LocalSave.targetHourlyDiff.observeForever(this, Lifecycle.Event.ON_DESTROY) {
            // The text comes from LocalSave, not from the posted difference; `%2d` pads
            // single-digit hours with a space, e.g. 7 becomes " 7:00".
            mBind.startTime.text = String.format("%2d:00", LocalSave.targetHourlyStart)
            mBind.endTime.text = String.format("%2d:00", LocalSave.targetHourlyEnd)
        }

        // Runs when a touch is blocked, which happens while isIntercept is true, i.e. while
        // disconnected.
        mBind.llRoot.interceptAction = {
            toastCtRes(R.string.not_yet_connected_to_the_watch)
        }
    }

    override fun eventComing(t: BusEvent?) {
        super.eventComing(t)
        t ?: return
        when (t.what) {
            // Bind and break events of both kinds refresh the connection state and the data, as
            // realGetData does at startup.
            BraceletEvent.BRACELET_BINDED,
            BraceletEvent.BRACELET_BREAK,
            BraceletEvent.BRACELET_BREAK_TWO,
            BraceletEvent.BRACELET_BINDED_TWO -> {
                DeviceCtrl.bleDeviceManager.let {
                    (it as? BleDeviceManager)?.addNotifyCallback(this)
                }
                mBind.llRoot.alpha = if (DeviceCtrl.isConnect) 1F else 0.4F
                mBind.llRoot.isIntercept = !DeviceCtrl.isConnect
                realGetData()
            }
        }
    }

    private fun realGetData() {
        DeviceCtrl.bleDeviceManager.let {
            (it as? BleDeviceManager)?.addNotifyCallback(this)
        }
        mBind.llRoot.alpha = if (DeviceCtrl.isConnect) 1F else 0.4F
        mBind.llRoot.isIntercept = !DeviceCtrl.isConnect
        // When disconnected, nothing is read and the labels keep their LocalSave values.
        if (DeviceCtrl.isConnect) {
            getData()
        }
    }

    fun getData() {
        val manager = DeviceCtrl.bleDeviceManager
        if (manager is BleDeviceManager) {
            manager.syncHelper?.let { helper ->
                helper.getWalkReminderSetting(object :
                    BaseDeviceCallback<MyWalkRemindSettingBean> {
                    override fun onFail(code: Int) {
                        ("获取走动提醒$code").logI()
                        // A failed read is only logged; stored hours stay as they were.
                        hideLoad()
                    }

                    override fun onSuccess(setting: MyWalkRemindSettingBean?) {
                        hideLoad()
                        ("获取走动提醒" + setting.toFastJson()).logI()
                        // A null setting leaves walkData and LocalSave unchanged.
                        setting ?: return
                        walkData = setting
                        LocalSave.targetHourlyStart = setting.beginHour
                        LocalSave.targetHourlyEnd = setting.endHour
                        // postValue can be called from the device callback thread; the posted
                        // change is what triggers the label refresh.
                        LocalSave.targetHourlyDiff.postValue(setting.endHour - setting.beginHour)
                    }
                })
            }
        }
    }

    override fun onDestroy() {
        (DeviceCtrl.bleDeviceManager as? BleDeviceManager)?.removeNotifyCallback(this)
        super.onDestroy()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.ac_hourly_setting
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initViewModel(): BaseViewModel {
        return BaseViewModel(this)
    }

    override fun registerRxBus(): Boolean {
        return true
    }
}
