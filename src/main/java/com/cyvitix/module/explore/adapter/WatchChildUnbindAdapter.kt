/*
 * Lists bound child watches and runs the unbind flow when a row's unbind button is tapped. A tap
 * checks network, then a live Bluetooth link through ClientChildManager and DeviceWatchChildOrder,
 * then that curDoStatus isn't 2, and only then asks for confirmation in a TwoBtnDialogFragment.
 * Confirming sends three device commands in sequence, each from the previous callback: clear
 * channel, find-phone status 0, unbind. A successful unbind drops the device, posts BusEvent 20035
 * and finishes the hosting activity, which must be an AppCompatActivity.
 */
package com.cyvitix.module.explore.adapter

import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvitix.module.explore.R
import com.daltelor.base.BaseApplication
import com.daltelor.bluetooth.ClientChildManager
import com.daltelor.bluetooth.DeviceProtocolTools
import com.daltelor.bluetooth.DeviceWatchChildOrder
import com.daltelor.bus.BusEvent
import com.daltelor.bus.RxBus
import com.daltelor.entity.WatchBindBean
import com.daltelor.entity.WatchSettingBean
import com.daltelor.manager.TokenManager
import com.daltelor.utils.PreferencesUtils
import com.daltelor.utils.ToastUtils
import com.daltelor.widget.dialog.TwoBtnDialogFragment
import com.shuyu.gsyvideoplayer.utils.NetworkUtils

class WatchChildUnbindAdapter(data: MutableList<WatchBindBean>) :
    BaseQuickAdapter<WatchBindBean, BaseViewHolder>(R.layout.item_watch_unbind, data) {

    override fun convert(helper: BaseViewHolder, item: WatchBindBean) {
        helper.getView<TextView>(R.id.tv_item_watch_connect_name).text = item.watchName
        helper.getView<TextView>(R.id.tv_item_watch_connect_mac).text =
            "MAC：" + item.watchId

        // The listener never reads item, so every row's button acts on whichever device is
        // currently connected.
        helper.getView<TextView>(R.id.tv_item_watch_unbind).setOnClickListener { v ->
            if (NetworkUtils.isAvailable(context)) {
                // Both a stored device and the isConnect flag are needed; lacking either shows the
                // need-connect toast below.
                if (ClientChildManager.getInstance().getDevice() != null && DeviceWatchChildOrder.isConnect) {
                    // When curDoStatus is 2 the tap does nothing and shows no message.
                    if (DeviceWatchChildOrder.curDoStatus != 2) {
                        var bean = PreferencesUtils.getObject(
                            BaseApplication.getInstance(),
                            "watch_child_function_msg_setting" + TokenManager.getInstance()
                                .getUid()
                        ) as WatchSettingBean?
                        if (bean == null) {
                            bean = WatchSettingBean()
                            bean!!.setLowPower(1)
                            bean.setAntiLose(0)
                            bean.setLiftUpTheScreen(1)
                            bean.setHeatAuto(0)
                            bean.setWrithing(0)
                        } else {
                            bean.setAntiLose(0)
                        }
                        // On confirm, dataInfoList is cleared before any command is sent. If
                        // clearing the channel fails, the flow stops with a failure message.
                        val dialog: TwoBtnDialogFragment =
                            TwoBtnDialogFragment.getInstance(
                                context.getString(R.string.sure_unbind_device),
                                context.getString(R.string.confirm),
                                context.getString(R.string.cancel),
                                0, { confirmView ->
                                    DeviceWatchChildOrder.dataInfoList.clear()
                                    // Clear the channel, reset find-phone status, then unbind
                                    DeviceWatchChildOrder.sendDeviceMsg(
                                        DeviceProtocolTools.clearTongdao()
                                    ) { clearSuccess ->
                                        if (clearSuccess) {
                                            // setSuccess is never checked: unbind is sent whatever
                                            // the find-phone reply, so only the clear and unbind
                                            // results can stop the flow.
                                            DeviceWatchChildOrder.sendDeviceMsg(
                                                DeviceProtocolTools.setFindPhoneStatus(
                                                    0
                                                )
                                            ) { setSuccess ->
                                                DeviceWatchChildOrder.sendDeviceMsg(
                                                    DeviceProtocolTools.unBindDevice()
                                                ) { success ->
                                                    if (success) {
                                                        // The link is torn down and the stored device
                                                        // cleared before event 20035 is posted and the
                                                        // activity finished.
                                                        DeviceWatchChildOrder.breakDevice()
                                                        ClientChildManager.getInstance()
                                                            .setDevice(null)
                                                        RxBus.getDefault().post(BusEvent(20035))
                                                        (context as AppCompatActivity).finish()
                                                    } else {
                                                        ToastUtils.showDefaultToast(
                                                            context.getString(R.string.unbind_fail_device)
                                                        )
                                                    }
                                                }
                                            }
                                        } else {
                                            ToastUtils.showDefaultToast(
                                                context.getString(R.string.unbind_fail_device)
                                            )
                                        }
                                    }
                                }, null
                            )
                        // The cast requires the adapter's context to be an AppCompatActivity;
                        // "unbind" tags the dialog in its fragment manager.
                        dialog.show(
                            (context as AppCompatActivity).supportFragmentManager,
                            "unbind"
                        )
                    }
                } else {
                    ToastUtils.showDefaultToast(
                        context.getString(R.string.unbind_need_connect_device)
                    )
                }
            } else {
                // Network is checked first, so without it no Bluetooth state is consulted.
                ToastUtils.showDefaultToast(context.getString(R.string.net_error_and_reset))
            }
        }
    }
}
