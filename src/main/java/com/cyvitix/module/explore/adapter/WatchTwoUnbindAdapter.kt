/*
 * Lists bound watches and lets the user unbind one from the second watch client. Each row shows
 * the watch name and MAC. Tapping unbind checks the network and connection state, then asks for
 * confirmation in a two-button dialog. After confirmation it sends clear, find-phone-off and
 * unbind commands to the device, one after another, through DeviceWatchTwoOrder callbacks. The
 * last answer goes to doResetSuccess. On success it tears down the shared ClientTwoManager and
 * BaseDevice state, posts a bus event and closes the hosting activity; on failure it shows a
 * toast.
 */
package com.cyvitix.module.explore.adapter

import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.explore.R
import com.daltelor.base.BaseApplication
import com.daltelor.base.BaseDevice
import com.daltelor.bluetooth.ClientTwoManager
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.bluetooth.DeviceWatchTwoOrder
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.WatchBindBean
import com.daltelor.entity.WatchSettingBean
import com.daltelor.manager.TokenManager
import com.daltelor.utils.PreferencesUtils
import com.daltelor.utils.ToastUtils
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.shuyu.gsyvideoplayer.utils.NetworkUtils

/**
 * The adapter's context must be an AppCompatActivity, because both the dialog and doResetSuccess
 * cast it to one; any other context throws ClassCastException.
 */
class WatchTwoUnbindAdapter(data: MutableList<WatchBindBean>) : BaseQuickAdapter<WatchBindBean, BaseViewHolder>(
        R.layout.item_watch_unbind, data) {

    /**
     * Runs each time a row is bound, so setOnClickListener replaces the previous unbind listener
     * on recycled views instead of adding another.
     */
    override fun convert(helper: BaseViewHolder, item: WatchBindBean) {
        helper.getView<TextView>(R.id.tv_item_watch_connect_name).text = item.watchName
        // The MAC label uses a full-width colon after the prefix, followed by the raw watchId.
        helper.getView<TextView>(R.id.tv_item_watch_connect_mac).text = "MAC：${item.watchId}"
        //解绑
        helper.getView<TextView>(R.id.tv_item_watch_unbind).setOnClickListener {
            // The network is checked before the device, so an offline phone gets the network toast
            // even when no watch is connected.
            if (NetworkUtils.isAvailable(context)) {
                // Both a non-null device and the isConnect flag are required; if either is
                // missing, the connect-first toast is shown and nothing is sent.
                if (ClientTwoManager.getInstance().device == null || !DeviceWatchTwoOrder.isConnect) {
                    ToastUtils.showDefaultToast(context.getString(R.string.unbind_need_connect_device))
                } else {
                    // When curDoStatus is 2 the tap is ignored: no dialog and no toast.
                    if (DeviceWatchTwoOrder.curDoStatus != 2) {
                        var watchSetting: WatchSettingBean? = PreferencesUtils.getObject(BaseApplication.getInstance(), "watch_two_function_msg_setting" + TokenManager.getInstance().uid) as WatchSettingBean?
                        if (watchSetting == null) {
                            watchSetting = WatchSettingBean()
                            watchSetting.lowPower = 1
                            watchSetting.antiLose = 0
                            watchSetting.liftUpTheScreen = 1
                            watchSetting.heatAuto = 0
                            watchSetting.writhing = 0
                        } else {
                            watchSetting.antiLose = 0
                        }
                        // No command goes out until the dialog's listener runs; the trailing null
                        // leaves the dialog's other button with no listener of its own.
                        TwoBtnDialogFragment.getInstance(context.getString(R.string.sure_unbind_device),
                                context.getString(R.string.confirm),
                                context.getString(R.string.cancel),
                                0,
                                View.OnClickListener {
                                    //解绑请求
                                    DeviceWatchTwoOrder.dataInfoList.clear()
                                    if (ClientTwoManager.getInstance().device.watchType == 3) {
                                        // Commands are chained through callbacks, so each goes out
                                        // only after the previous one answers. If clearTongdao
                                        // reports false, nothing further is sent and the failure is
                                        // shown. The setFindPhoneStatus result is not checked, so
                                        // unbind is sent either way.
                                        DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.clearTongdao()) {
                                            if (it) {
                                                DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.setFindPhoneStatus(0)) {
                                                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.unBindDevice()) {
                                                        // Here it is the unbind command's own result, so
                                                        // after a successful clear the outcome depends only
                                                        // on this last reply.
                                                        doResetSuccess(it)
                                                    }
                                                }
                                            } else {
                                                doResetSuccess(false)
                                            }
                                        }
                                    } else {
                                        // Other watch types send the same three-step chain as type
                                        // 3.
                                        DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.clearTongdao()) {
                                            if (it) {
                                                DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.setFindPhoneStatus(0)) {
                                                    DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.unBindDevice()) {
                                                        doResetSuccess(it)
                                                    }
                                                }
                                            } else {
                                                doResetSuccess(false)
                                            }
                                        }
                                    }
                                }, null)
                                .show((context as AppCompatActivity).supportFragmentManager, "unbind")
                    }
                }
            } else {
                // Shown instead of any unbind attempt when the phone has no network.
                ToastUtils.showDefaultToast(context.getString(R.string.net_error_and_reset))
            }
        }
    }

    /**
     * Receives the final result of the command chain. On true it resets every shared device holder
     * and finishes the screen; on false it only shows a toast.
     */
    private fun doResetSuccess(success: Boolean) {
        if (success) {
            DeviceWatchTwoOrder.breakDevice()
            // The address must be read here, before device is set to null on the next step;
            // otherwise clearBaseDevice would receive null.
            BaseDevice.clearBaseDevice(ClientTwoManager.getInstance().device?.getAddress())
            ClientTwoManager.getInstance().device = null
            BaseDevice.resetBaseDevice()
            // Posts event code 20028 on the shared RxBus so subscribers elsewhere can react to the
            // unbind before this screen closes.
            RxBus.getDefault().post(BusEvent(20028))
            (context as AppCompatActivity).finish()
        } else {
            // Covers a failure at either end of the chain, including a false from clearTongdao,
            // where the later commands are never sent.
            ToastUtils.showDefaultToast(context.getString(R.string.unbind_fail_device))
        }

    }
}
