/*
 * Shows the bound mini watch as a single list row and runs the unbind flow when that row's unbind
 * button is tapped. The tap must first pass three checks in order: network availability, a held
 * and connected device, and curDoStatus not equal to 2. After confirmation the server unbind runs
 * first. On a true result the local data is cleared and two device commands are sent in sequence,
 * each waiting for the previous callback. Only full success disconnects, drops the held device,
 * posts a bus event and closes the screen.
 */
package com.cyvitix.module.explore.vm

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.cyvitix.module.explore.R
import com.cyvitix.module.explore.adapter.WatchMiniUnbindAdapter
import com.daltelor.base.BaseViewModel
import com.daltelor.bluetooth.DeviceMiniOrder
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.bluetooth.MiniClientManager
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.BaseResultBean
import com.daltelor.entity.WatchBindBean
import com.daltelor.http.RxSubscribe
import com.daltelor.service.CommonInteractor
import com.daltelor.utils.ToastUtils
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.shuyu.gsyvideoplayer.utils.NetworkUtils

class WatchMiniUnbindViewModel(context: Context) : BaseViewModel(context) {
    var unbindAdapter = WatchMiniUnbindAdapter(arrayListOf())

    override fun onCreate() {
        if (MiniClientManager.getInstance().device != null) {
            val data = WatchBindBean()
            // The displayed name is a fixed string, while the id comes from the device's ime.
            data.watchName = "Acme Mini"
            data.watchId = MiniClientManager.getInstance().device.ime
            unbindAdapter.addData(data)
        }
        // Registering this view id is what lets the child click listener below react to the unbind
        // button.
        unbindAdapter.addChildClickViewIds(R.id.tv_item_watch_unbind)
        unbindAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_item_watch_unbind -> {
                    if (NetworkUtils.isAvailable(context)) {
                        if (MiniClientManager.getInstance().device != null && DeviceMiniOrder.isConnect) {
                            // When curDoStatus equals 2 the tap does nothing at all, with no
                            // dialog and no toast.
                            if (DeviceMiniOrder.curDoStatus != 2) {
                                TwoBtnDialogFragment.getInstance(
                                    context.getString(R.string.sure_unbind_device),
                                    context.getString(R.string.confirm),
                                    context.getString(R.string.cancel),
                                    0, {
                                        // The loading indicator is shown before the server call,
                                        // and every failure branch below dismisses it.
                                        showLoading()
                                        // 解绑手表
                                        CommonInteractor().watchMiniUnBind(MiniClientManager.getInstance().device.deviceId, object : RxSubscribe<BaseResultBean>(context) {
                                            override fun _onNext(result: BaseResultBean?) {
                                                // Expects a non-null result; when isResult is false
                                                // the flow stops with the unbind-failure toast, and
                                                // no device command is sent.
                                                if (result!!.isResult) {
                                                    // 清空配置
                                                    DeviceMiniOrder.dataInfoList.clear()
                                                    // Local data is cleared before the first device
                                                    // command, so it stays cleared even if that command
                                                    // fails.
                                                    DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.clearTongdao()) {
                                                        if (it) {
                                                            // Loading is dismissed as soon as the first command
                                                            // succeeds, so the second command runs without the
                                                            // indicator.
                                                            dismissLoading()
                                                            DeviceMiniOrder.sendDeviceMsg(DeviceProtocolTools.unBindDevice()) {
                                                                if (it) {
                                                                    DeviceMiniOrder.breakDevice()
                                                                    // Dropping the held device means a later onCreate
                                                                    // adds no row.
                                                                    MiniClientManager.getInstance().device=null
                                                                    // Posts event code 20025 on the default RxBus before
                                                                    // the screen finishes, so subscribers elsewhere can
                                                                    // react to the unbind.
                                                                    RxBus.getDefault().post(BusEvent(20025))
                                                                    (context as AppCompatActivity).finish()
                                                                } else {
                                                                    // The server unbind has already succeeded by this point.
                                                                    ToastUtils.showDefaultToast(context.getString(R.string.unbind_fail_device))
                                                                }
                                                            }
                                                        } else {
                                                            dismissLoading()
                                                            ToastUtils.showDefaultToast(context.getString(R.string.unbind_fail_device))
                                                        }
                                                    }
                                                } else {
                                                    dismissLoading()
                                                    ToastUtils.showDefaultToast(context.getString(R.string.unbind_fail_device))
                                                }
                                            }

                                            // The server error message is shown exactly as
                                            // received.
                                            override fun _onError(message: String?) {
                                                dismissLoading()
                                                ToastUtils.showDefaultToast(message)
                                            }

                                        })
                                    }, null)
                                    .show((context as AppCompatActivity).supportFragmentManager, "unbind")
                            }
                        } else {
                            // Shown when no device is held or the device is not connected.
                            ToastUtils.showDefaultToast(context.getString(R.string.unbind_need_connect_device))
                        }

                    } else {
                        // Shown when no network is available; the device is not checked in this
                        // case.
                        ToastUtils.showDefaultToast(context.getString(R.string.net_error_and_reset))
                    }

                }
            }
        }
    }
}
