/*
 * Shows and edits a watch's exercise settings: one master switch (setting key 11) and a list of
 * per-sport automatic-recognition toggles. Each change is sent to the device first, and the UI
 * only changes after the device reports success. realGetData checks the connection, dims and
 * blocks the screen while disconnected, and loads both setting sets through getDeviceData. It also
 * registers the activity for device notifications. Bracelet bind and break bus events, and device
 * pushes through onDeviceFunctionSettingsUpdate, reload the data. onDestroy unregisters the notify
 * callback.
 */
package com.cyvitix.module.ble_huicai.ui.exercise

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.Lifecycle
import com.cyvitix.module.ble_huicai.BR
import com.cyvitix.module.ble_huicai.R
import com.cyvitix.module.ble_huicai.base.BaseVM
import com.cyvitix.module.ble_huicai.base.BaseVmAc
import com.cyvitix.module.ble_huicai.base.LocalSave
import com.cyvitix.module.ble_huicai.databinding.AcExerciseSettingBinding
import com.cyvitix.module.ble_huicai.ext.getColor2
import com.cyvitix.module.ble_huicai.ext.observeForever
import com.cyvitix.module.ble_huicai.ext.toastCtRes
import com.cyvitix.module.ble_huicai.ext.vertical
import com.cyvitix.module.ble_huicai.util.DeviceCtrl
import com.cyvitix.module.ble_huicai.util.listener.SimpleDeviceNotifyCallback
import com.cyvitix.module.ble_huicai.widget.adapter.AutoSportAdapter
import com.daltelor.base.BaseViewModel
import com.daltelor.bus.BusEvent
import com.daltelor.other_connect.BleDeviceManager
import com.daltelor.utils.constant.CommonEventConstants.BraceletEvent
import com.daltelor.utils.ext.logI
import com.daltelor.utils.ext.onClick
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import java.util.TreeMap

class ExerciseSettingAc : BaseVmAc<AcExerciseSettingBinding, BaseViewModel, BaseVM>(), SimpleDeviceNotifyCallback {

    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.ac_exercise_setting

    override fun initVariableId(): Int = BR.vm

    override fun initViewModel(): BaseViewModel = BaseViewModel(this)

    /**
     * Holds (id, enabled) pairs built from the device's auto-recognize map; its switchAction is
     * wired in onBindViewClick.
     */
    val adapter: AutoSportAdapter by lazy { AutoSportAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        mBind.ivSport.setColorFilter(getColor2(R.color.color4BCABB))
        mBind.rvList.vertical().adapter = adapter
        // Runs once at startup; the same path reruns on connection events.
        realGetData()
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        mBind.clSportTarget.onClick {
            val intent = Intent(this, SportTargetDayAc::class.java)
            startActivity(intent)
        }
        // The pair carries the item's current state, not the requested one; setSportEnable sends
        // its inverse.
        adapter.switchAction = { pair ->
            setSportEnable(pair)
        }
        // The switch state only changes once the device confirms the new setting
        mBind.mySwitch.setOnTouchListener { _, event ->
            val action = event.action
            // Returning true consumes every touch, so the switch never toggles itself; on release
            // it asks the device for the opposite of what is shown.
            if (action == MotionEvent.ACTION_UP) setAllEnable(!mBind.mySwitch.isChecked)
            true
        }
    }

    private fun setAllEnable(isOpen: Boolean) {
        showLoad()
        (DeviceCtrl.bleDeviceManager as? BleDeviceManager)?.syncHelper?.deployDeviceSetting(11, isOpen, object : BaseDeviceCallback<Void?> {
            override fun onSuccess(p0: Void?) {
                hideLoad()
                // The sport list is only editable while the master switch is on.
                mBind.rvList.isEnabled = isOpen
                mBind.mySwitch.setCheckedNoAction(isOpen)
            }

            override fun onFail(p0: Int) {
                hideLoad()
                toastCtRes(R.string.setup_failed)
            }
        })
    }

    override fun initObserver() {
        super.initObserver()
        LocalSave.targetSportDay?.observeForever(this, Lifecycle.Event.ON_DESTROY) {
            // One value drives the progress count, its current progress and the day label.
            mBind.progress.setCount(it)
            mBind.progress.setProgress(it)
            mBind.tvDay.setText1("$it").rebuild()
        }
        // Fires only while llRoot intercepts touches, which realGetData turns on when the device
        // is disconnected.
        mBind.llRoot.interceptAction = { toastCtRes(R.string.not_yet_connected_to_the_watch) }
    }

    override fun registerRxBus(): Boolean = true
    override fun eventComing(t: BusEvent?) {
        super.eventComing(t)
        if (t == null) return
        when (t.what) {
            // Any bind or break re-checks the connection and reloads, which also re-applies or
            // lifts the disconnected dimming.
            BraceletEvent.BRACELET_BINDED,
            BraceletEvent.BRACELET_BREAK,
            BraceletEvent.BRACELET_BREAK_TWO,
            BraceletEvent.BRACELET_BINDED_TWO -> realGetData()
        }
    }

    private fun realGetData() {
        (DeviceCtrl.bleDeviceManager as? BleDeviceManager)?.addNotifyCallback(this)
        // When disconnected the content is shown at 40% opacity, touches are intercepted and
        // nothing is loaded.
        mBind.llRoot.alpha = if (DeviceCtrl.isConnect) 1.0f else .4f
        mBind.llRoot.isIntercept = !DeviceCtrl.isConnect
        if (DeviceCtrl.isConnect) getDeviceData()
    }

    private suspend fun setEnable(what: Int, isEnable: Boolean): Boolean = suspendCancellableCoroutine { continuation ->
        (DeviceCtrl.bleDeviceManager as? BleDeviceManager)?.syncHelper?.deployAutoRecognizeTime(what, isEnable, object : BaseDeviceCallback<Void?> {
            override fun onSuccess(p0: Void?) {
                continuation.resume(true)
            }

            override fun onFail(p0: Int) {
                continuation.resume(false)
            }
        })
    }

    private fun setSportEnable(pair: Pair<Int, Boolean>) {
        showLoad()
        (DeviceCtrl.bleDeviceManager as? BleDeviceManager)?.syncHelper?.deployAutoRecognizeTime(pair.first, !pair.second, object : BaseDeviceCallback<Void?> {
            override fun onSuccess(p0: Void?) {
                setSelectUI(pair)
                hideLoad()
            }

            override fun onFail(p0: Int) {
                toastCtRes(R.string.setup_failed)
                hideLoad()
            }
        })
    }

    private fun setSelectUI(pair: Pair<Int, Boolean>) {
        // Edits the adapter's list in place, then rebuilds it through a map, so duplicate ids
        // collapse to the last one.
        val data = adapter.data
        for (i in data.indices) {
            val item = data[i]
            if (item.first == pair.first) {
                data[i] = item.first to !pair.second
            }
        }
        setDataUI(data.toMap())
    }

    fun getDeviceData(needShowLoad: Boolean = true) {
        // Loading is shown once for two requests; only the auto-recognize callbacks hide it.
        if (needShowLoad) showLoad()
        (DeviceCtrl.bleDeviceManager as? BleDeviceManager)?.syncHelper?.getDeviceSettingSwitch(object : BaseDeviceCallback<TreeMap<Int, Boolean>> {
            override fun onSuccess(map: TreeMap<Int, Boolean>?) {
                if (map == null) return
                // A missing key 11 or a false value leaves the switch off.
                mBind.mySwitch.setCheckedNoAction(map.containsKey(11) && map[11] == true)
                mBind.rvList.isEnabled = mBind.mySwitch.isChecked
            }

            // A failed switch read keeps the current switch and list state.
            override fun onFail(p0: Int) {
            }

        })
        (DeviceCtrl.bleDeviceManager as? BleDeviceManager)?.syncHelper?.getDeviceAutoRecognizeSetting(object : BaseDeviceCallback<Map<Int, Boolean>> {
            override fun onFail(code: Int) {
                hideLoad()
                // A failed read logs the error code and leaves the list unchanged.
                code.logI("加载错误")
            }

            override fun onSuccess(settings: Map<Int, Boolean>?) {
                hideLoad()
                setDataUI(settings)
            }

        })
    }

    override fun onDestroy() {
        super.onDestroy()
        (DeviceCtrl.bleDeviceManager as? BleDeviceManager)?.removeNotifyCallback(this)
    }

    private fun setDataUI(settings: Map<Int, Boolean>?) {
        if (settings == null) return
        // Re-applies the master switch state so a rebuilt list is never editable while the switch
        // is off.
        mBind.rvList.isEnabled = mBind.mySwitch.isChecked
        adapter.setList(settings.toList())
    }

    override fun onDeviceFunctionSettingsUpdate(settings: TreeMap<Int, Boolean>?) {
        super<SimpleDeviceNotifyCallback>.onDeviceFunctionSettingsUpdate(settings)
        // Device-pushed changes reload silently, without the loading indicator.
        getDeviceData(false)
    }
}
