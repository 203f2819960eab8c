/*
 * Backs the child watch settings screen, where connectStatus decides whether the message
 * notification page may open. Disconnecting asks for confirmation, clears the cached data list,
 * then sends two device commands in strict sequence, each started only from the previous one's
 * success callback. The device is broken off, the status set to false and the activity closed only
 * when both sends succeed. A failure at either step shows a retry toast.
 */
package com.cyvitix.module.explore.vm

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField

import com.cyvitix.module.explore.R
import com.daltelor.base.BaseViewModel
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.bluetooth.DeviceWatchChildOrder
import com.daltelor.utils.PageJumpUtils
import com.daltelor.utils.ToastUtils
import com.daltelor.widget.dialog.TwoBtnDialogFragment

class WatchChildSettingViewModel(context: Context) : BaseViewModel(context) {
    var connectStatus = ObservableField(false)

    init {
        // The connection flag is read once at construction, and nothing in this class reads it
        // again later.
        connectStatus.set(DeviceWatchChildOrder.isConnect)
    }

    fun skinClick() {
    }

    /**
     * Only closes the hosting activity, which must be an Activity.
     */
    fun connectClick() {
        connectStatus.get()!!
        (context as Activity).finish()
    }

    fun disConnectClick() {
        // The host context must be an AppCompatActivity, because the dialog is shown through its
        // supportFragmentManager.
        TwoBtnDialogFragment.getInstance(
            context.getString(R.string.sure_break_device_for_watch_setting),
            context.getString(R.string.confirm),
            context.getString(R.string.cancel),
            0, {
                // 断开连接 清空配置
                DeviceWatchChildOrder.dataInfoList.clear()
                // The data list is already cleared before this send, so it stays empty even when a
                // send fails.
                DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.clearTongdao()) {
                    if (it) {
                        DeviceWatchChildOrder.sendDeviceMsg(DeviceProtocolTools.setFindPhoneStatus(0)) {
                            if (it) {
                                DeviceWatchChildOrder.breakDevice()
                                connectStatus.set(false)
                                (context as Activity).finish()
                            } else {
                                // A failed send at either step shows this toast.
                                ToastUtils.showDefaultToast(context.getString(R.string.break_device_fail_retry))
                            }
                        }
                    } else {
                        ToastUtils.showDefaultToast(context.getString(R.string.break_device_fail_retry))
                    }
                }
            }, null).show((context as AppCompatActivity).supportFragmentManager, "clear")
    }

    fun msgNotifyClick() {
        // The notification page opens only while the flag is true; otherwise a not-connected toast
        // is shown instead.
        if (!connectStatus.get()!!) {
            showToast(context.getString(R.string.device_not_connect))
        } else {
            PageJumpUtils.jumpPage("/explore/WatchChildMsgNotifySettingActivity")
        }
    }
}
