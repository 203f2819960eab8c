/*
 * Shows one bound watch in a list and runs its unbind flow when the row's unbind view is tapped.
 * initView picks one of two paths. With no watchType it lists the ClientManager device, checks
 * network, connection and device status, asks for confirmation, then asks the server to unbind and
 * sends clear, find-phone-off and unbind commands to the watch in turn. With a watchType it lists
 * the matching NjyBleManager device and leaves the unbinding to that manager. doResetSuccess ends
 * the first path, and the context must be an AppCompatActivity because the dialog and finish calls
 * cast it.
 */
package com.cyvitix.module.explore.vm

import android.content.Context
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.cyvitix.module.ble_huicai.ext.setNvOnItemChildClickListener
import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.adapter.WatchUnbindAdapter
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseDevice
import com.daltelor.base.BaseViewModel
import com.daltelor.bluetooth.ClientManager
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.WatchBindBean
import com.daltelor.entity.WatchSettingBean
import com.daltelor.http.RxSubscribe
import com.daltelor.manager.TokenManager
import com.daltelor.other_connect.NjyBleManager
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.PreferencesUtils
import com.daltelor.utils.ToastUtils
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.shuyu.gsyvideoplayer.utils.NetworkUtils

class WatchUnbindViewModel(context: Context) : BaseViewModel(context) {
    
    /**
     * Starts empty and is filled only by initView, which adds at most one row per call, so a
     * second call would add a duplicate row and register the click handling again.
     */
    var unbindAdapter = WatchUnbindAdapter(ArrayList())
    
    /**
     * Nothing is set up here; the list stays empty until initView is called.
     */
    override fun onCreate() {
    
    }
    
    fun initView(watchType: Int?) {
        // A null watchType selects the ClientManager device path; any other value is treated as an
        // NjyBleManager device type.
        if (watchType == null) {
            // With no connected device no row is added, but the click handling below is still
            // registered.
            if (ClientManager.getInstance().device != null) {
                val bindBean = WatchBindBean()
                bindBean.watchName = "Acme Band"
                bindBean.watchType = 3
                bindBean.watchId = ClientManager.getInstance().device.ime
                unbindAdapter.addData(bindBean)
            }
            
            unbindAdapter.addChildClickViewIds(R.id.tv_item_watch_unbind)
            unbindAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    if (view.id == R.id.tv_item_watch_unbind) {
                        // The checks run in order: network first, then a present and connected
                        // device, then device status, and only then is the dialog shown.
                        if (NetworkUtils.isAvailable(context)) {
                            if (ClientManager.getInstance().device == null || !DeviceOrder
                                    .isConnect
                            ) {
                                ToastUtils.showDefaultToast(context.getString(R.string.unbind_need_connect_device))
                                return
                            }
                            // A status of 2 ends the click silently, with no toast and no dialog.
                            if (DeviceOrder.curDoStatus == 2) {
                                return
                            }
                            // The settings key is per user, because the current uid is appended to
                            // a fixed prefix.
                            val settingObj = PreferencesUtils.getObject(
                                BaseApplication.getInstance(),
                                "watch_function_msg_setting" + TokenManager.getInstance().uid
                            )
                            if (settingObj == null) {
                                WatchSettingBean().run {
                                    lowPower = 1
                                    antiLose = 0
                                    liftUpTheScreen = 1
                                    heatAuto = 0
                                    writhing = 0
                                }
                            } else {
                                (settingObj as WatchSettingBean).antiLose = 0
                            }
                            // The lambda passed here does the unbind, contacting the server first
                            // and touching the watch only after the server reports success.
                            TwoBtnDialogFragment.getInstance(
                                context.getString(R.string.sure_unbind_device),
                                context.getString(R.string.confirm),
                                context.getString(R.string.cancel),
                                0,
                                {
                                    showLoading()
                                    CommonInteractor().watchUnBind(
                                        ClientManager.getInstance().device
                                            .deviceId,
                                        object : RxSubscribe<BaseResultBean?>(context) {
                                            override fun _onNext(resultBean: BaseResultBean?) {
                                                // If the server answers without success, only the
                                                // loading indicator is dismissed, with no message,
                                                // and no command is sent to the watch.
                                                if (resultBean!!.isResult) {
                                                    dismissLoading()
                                                    // Cached device data is dropped before any command
                                                    // goes out, so it is gone even if a later command
                                                    // fails.
                                                    DeviceOrder.dataInfoList.clear()
                                                    // Clear the channel, switch off find-phone, then unbind the watch
                                                    if (ClientManager.getInstance().device.watchType == 3) {
                                                        // Each command is sent only from the previous one's
                                                        // callback, so they never overlap. If clearing
                                                        // fails, the chain stops with a failure message. The
                                                        // find-phone result is ignored, and unbind is sent
                                                        // either way.
                                                        val clearBytes =
                                                            DeviceProtocolTools.clearTongdao()
                                                        DeviceOrder.sendDeviceMsg(
                                                            clearBytes,
                                                            { clearSuccess: Boolean ->
                                                                if (clearSuccess) {
                                                                    val msgBytes: ByteArray =
                                                                        DeviceProtocolTools.setFindPhoneStatus(
                                                                            0
                                                                        )
                                                                    DeviceOrder.sendDeviceMsg(
                                                                        msgBytes,
                                                                        { setSuccess: Boolean ->
                                                                            val bytes = DeviceProtocolTools.unBindDevice()
                                                                            DeviceOrder.sendDeviceMsg(
                                                                                bytes
                                                                            ) { success ->
                                                                                doResetSuccess(success)
                                                                            }
                                                                        })
                                                                } else {
                                                                    // A failed clear goes to doResetSuccess(false),
                                                                    // which only shows the failure toast, so the device
                                                                    // stays stored and the activity stays open.
                                                                    doResetSuccess(false)
                                                                }
                                                            })
                                                    } else {
                                                        // Sends the same clear, find-phone-off and unbind
                                                        // sequence as the watchType 3 branch, with the same
                                                        // stop-on-clear-failure rule.
                                                        val clearBytes =
                                                            DeviceProtocolTools.clearTongdao()
                                                        DeviceOrder.sendDeviceMsg(
                                                            clearBytes,
                                                            { clearSuccess: Boolean ->
                                                                if (clearSuccess) {
                                                                    val msgBytes: ByteArray =
                                                                        DeviceProtocolTools.setFindPhoneStatus(
                                                                            0
                                                                        )
                                                                    DeviceOrder.sendDeviceMsg(
                                                                        msgBytes,
                                                                        { setSuccess: Boolean ->
                                                                            val bytes = DeviceProtocolTools.unBindDevice()
                                                                            DeviceOrder.sendDeviceMsg(
                                                                                bytes
                                                                            ) { success ->
                                                                                doResetSuccess(success)
                                                                            }
                                                                        })
                                                                } else {
                                                                    doResetSuccess(false)
                                                                }
                                                            })
                                                    }
                                                } else {
                                                    dismissLoading()
                                                }
                                            }
                                            
                                            // On a request error the server message is shown and
                                            // nothing is sent to the watch.
                                            override fun _onError(message: String) {
                                                dismissLoading()
                                                ToastUtils.showDefaultToast(message)
                                            }
                                        })
                                },
                                null).show(
                                (context as AppCompatActivity).supportFragmentManager,
                                "unbind"
                            )
                        } else {
                            // Without a network the flow stops here, before any device check,
                            // because the server call is needed first.
                            ToastUtils.showDefaultToast(context.getString(R.string.net_error_and_reset))
                        }
                    }
                
                }
            })
        } else {
            // The lookup is by the given watchType; if it returns null no row is added, yet the
            // click handler below is still attached.
            var njyBean = NjyBleManager.getInstance().getNjyBean(watchType)
            if (njyBean != null) {
                val bindBean = WatchBindBean()
                bindBean.watchName = njyBean.requestName
                bindBean.watchId = njyBean.mac
                bindBean.watchType = watchType
                unbindAdapter.addData(bindBean)
            }
        
            unbindAdapter.addChildClickViewIds(R.id.tv_item_watch_unbind)
            // Handles a tap on any registered child view of any row alike, since view and position
            // are ignored, and the activity is finished as soon as unbindDevice returns.
            unbindAdapter.setNvOnItemChildClickListener { _, _, _ ->
                if (NjyBleManager.getInstance().isConnected) {
                    NjyBleManager.getInstance().unbindDevice(watchType)
                    (context as AppCompatActivity).finish()
                } else {
                    ToastUtils.showDefaultToast(context.getString(R.string.unbind_need_connect_device))
                }
            }
        }
    }
    
    /**
     * Final step of the ClientManager unbind chain, called with the result of the unbind command,
     * or with false when clearing failed.
     */
    private fun doResetSuccess(success: Boolean) {
        if (success) {
            DeviceOrder.breakDevice()
            // The device is read before setDevice(null) so that its address is still available for
            // clearing, and the safe call lets a missing device pass a null address.
            val deviceBind = ClientManager.getInstance().device
            BaseDevice.clearBaseDevice(deviceBind?.getAddress())
            ClientManager.getInstance().setDevice(null)
            BaseDevice.resetBaseDevice()
            BaseApplication.getInstance().unregisterSmsListener()
            // Listeners on the bus get event 20013 once local state is reset and before the
            // activity closes.
            RxBus.getDefault().post(BusEvent(20013))
            (context as AppCompatActivity).finish()
        } else {
            ToastUtils.showDefaultToast(context.getString(R.string.unbind_fail_device))
        }
    }
    
}
