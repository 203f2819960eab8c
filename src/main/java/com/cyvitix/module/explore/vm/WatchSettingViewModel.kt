/*
 * Backs the watch settings screen. It shows whether the watch is connected, opens the message
 * notification settings only while connected, and on a confirmed disconnect sends a chain of
 * device commands. connectStatus is copied from DeviceOrder once, at construction, and later
 * changes only when the disconnect chain succeeds.
 */
package com.cyvitix.module.explore.vm

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableField

import com.cyvitix.module.explore.R
import com.daltelor.base.BaseViewModel
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.utils.PageJumpUtils
import com.daltelor.utils.ToastUtils
import com.daltelor.widget.dialog.TwoBtnDialogFragment

class WatchSettingViewModel(context: Context) : BaseViewModel(context) {

    var connectStatus = ObservableField(false)

    init {
        connectStatus.set(DeviceOrder.isConnect)
    }

    fun skinClick() {

    }
    /**
     * Closes the host screen. The context must be an Activity, or the cast throws.
     */
    fun connectClick() {
        connectStatus.get()!!
        (context as Activity).finish()
    }

    fun msgNotifyClick() {
        // Reads the value captured at construction rather than asking DeviceOrder again.
        if (!connectStatus.get()!!) {
            showToast(context.getString(R.string.device_not_connect))
        } else {
            PageJumpUtils.jumpPage("/explore/WatchMsgNotifySettingActivity")
        }
    }

    fun disConnectClick() {
        // The context must be an AppCompatActivity for the dialog to show. The confirm action
        // clears dataInfoList, then sends the clear command and then find-phone status 0. Only
        // after both sends report success does it break the link, mark the screen disconnected and
        // finish.
        TwoBtnDialogFragment.getInstance(
            context.getString(R.string.sure_break_device_for_watch_setting),
            context.getString(R.string.confirm),
            context.getString(R.string.cancel),
            0,
            {
                DeviceOrder.dataInfoList.clear()
                // Each send sits inside the previous send's callback, so the next command goes out
                // only after the last one reports success.
                DeviceOrder.sendDeviceMsg(DeviceProtocolTools.clearTongdao()) { clearSuccess ->
                    if (clearSuccess) {
                        DeviceOrder.sendDeviceMsg(DeviceProtocolTools.setFindPhoneStatus(0)) {
                            if (it) {
                                DeviceOrder.breakDevice()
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
            },
            null
        ).show(
            (context as AppCompatActivity).supportFragmentManager,
            "clear"
        )
    }

}
