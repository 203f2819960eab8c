/*
 * Handles a device's request to unbind by resetting it through the order set that matches the
 * manager's order type, then opening the main page route.
 */
package com.cyvitix.module.ble_huicai.ui.fragment

import com.cyvitix.module.ble_huicai.util.DeviceCtrl
import com.daltelor.bluetooth.DeviceOrder
import com.daltelor.bluetooth.DeviceWatchTwoOrder
import com.daltelor.other_connect.BleDeviceManager
import com.daltelor.utils.RouterUtil
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.IDeviceAuthCallback

class HealthFmDeviceAuthCallback:IDeviceAuthCallback{
    override fun onDeviceRequestUnbind() {
        //解绑
        if(DeviceCtrl.bleDeviceManager!=null){
            // Order type 1 uses DeviceOrder and 2 uses DeviceWatchTwoOrder; any other value, or a
            // manager that is not a BleDeviceManager, does nothing.
            if ((DeviceCtrl.bleDeviceManager as? BleDeviceManager)?.orderType==1) {
                DeviceOrder.resetDevice()
                RouterUtil.build("/newmainpage/main/activity").launch()
            }else if ((DeviceCtrl.bleDeviceManager as? BleDeviceManager)?.orderType==2){
                DeviceWatchTwoOrder.resetDevice()
                RouterUtil.build("/newmainpage/main/activity").launch()
            }
        }
    }

    override fun onDeviceAbandonBind() {

    }
}
