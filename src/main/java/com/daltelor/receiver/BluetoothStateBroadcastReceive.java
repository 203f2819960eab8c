/*
 * Reacts to the phone's Bluetooth adapter switching off or on for four device types, each with a
 * static order class holding connection state and a client manager holding the saved MAC. On
 * switch-off, each order class still marked connected has its connection fields cleared and then
 * posts its own disconnect event on RxBus. On switch-on, the phone switch flag is set and each
 * device that is disconnected, has a saved MAC and was not actively disconnected is reconnected
 * through its order class.
 */
package com.daltelor.receiver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.daltelor.bluetooth.ClientChildManager;
import com.daltelor.bluetooth.ClientManager;
import com.daltelor.bluetooth.ClientTwoManager;
import com.daltelor.bluetooth.DeviceMiniOrder;
import com.daltelor.bluetooth.DeviceOrder;
import com.daltelor.bluetooth.DeviceWatchChildOrder;
import com.daltelor.bluetooth.DeviceWatchTwoOrder;
import com.daltelor.bluetooth.MiniClientManager;
import com.daltelor.bus.BusEvent;
import com.daltelor.bus.RxBus;
import com.daltelor.utils.KLog;
import com.daltelor.utils.constant.CommonEventConstants;

public class BluetoothStateBroadcastReceive extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // Only ACTION_STATE_CHANGED is handled; any other action the receiver gets falls through
        // and does nothing.
        switch (action) {
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                // Defaults to 0 when the extra is missing; 0 matches neither case below, and the
                // intermediate TURNING_ON and TURNING_OFF states are ignored too, so only the
                // final OFF and ON states act.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (blueState) {
                    case BluetoothAdapter.STATE_OFF://手机蓝牙关闭时取消所有的连接
                        KLog.a("蓝牙已关闭");

                        // Reset only when connected, so each device type posts at most one
                        // disconnect event per broadcast; the flags are cleared before posting so
                        // subscribers reading isConnect already see false.
                        if (DeviceOrder.isConnect) {
                            //发送设备断开连接标识
                            DeviceOrder.isConnect = false;
                            // Clearing the failure counter means a later reconnect counts failures
                            // from zero instead of continuing the old total.
                            DeviceOrder.repeatFailCount = 0;
                            DeviceOrder.isInResUpdate = false;
                            // Code handling the break event must expect deviceBean to be null.
                            DeviceOrder.deviceBean = null;
                            DeviceOrder.phoneBlueSwitchIsOpen = false;
                            DeviceOrder.quantity = 0;
                            RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_BREAK));
                        }
                        if (DeviceMiniOrder.isConnect){
                            //发送设备断开连接标识
                            DeviceMiniOrder.isConnect = false;
                            DeviceMiniOrder.repeatFailCount = 0;
                            DeviceMiniOrder.isInResUpdate = false;
                            DeviceMiniOrder.deviceBean = null;
                            DeviceOrder.phoneBlueSwitchIsOpen = false;
                            DeviceMiniOrder.quantity = 0;
                            RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_MINI_BREAK));
                        }
                        // Each device type posts its own break constant, so subscribers can tell
                        // which device dropped.
                        if (DeviceWatchTwoOrder.isConnect){
                            DeviceWatchTwoOrder.isConnect = false;
                            DeviceWatchTwoOrder.repeatFailCount = 0;
                            DeviceWatchTwoOrder.isInResUpdate = false;
                            DeviceWatchTwoOrder.deviceBean = null;
                            DeviceWatchTwoOrder.phoneBlueSwitchIsOpen = false;
                            DeviceWatchTwoOrder.quantity = 0;
                            RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_BREAK_TWO));
                        }
                        if (DeviceWatchChildOrder.isConnect){
                            DeviceWatchChildOrder.isConnect = false;
                            DeviceWatchChildOrder.repeatFailCount = 0;
                            DeviceWatchChildOrder.isInResUpdate = false;
                            DeviceWatchChildOrder.deviceBean = null;
                            DeviceWatchChildOrder.phoneBlueSwitchIsOpen = false;
                            DeviceWatchChildOrder.quantity = 0;
                            RxBus.getDefault().post(new BusEvent(CommonEventConstants.BraceletEvent.BRACELET_BREAK_CHILD));
                        }
                        break;

                    case BluetoothAdapter.STATE_ON: //蓝牙开启时自动重连未主动断开的设备
                        // Set before any autoConnectionDevice call below runs.
                        DeviceOrder.phoneBlueSwitchIsOpen = true;

                        // All three must hold: not connected, a saved MAC that is neither null nor
                        // empty, and no active break; for example a saved MAC with
                        // getIsActiveBreak() true is left disconnected. The four checks are
                        // independent, so one broadcast can start several reconnects.
                        if (!DeviceOrder.isConnect && !TextUtils.isEmpty(ClientManager.getInstance().getMac()) && !ClientManager.getInstance().getIsActiveBreak()){
                            DeviceOrder.autoConnectionDevice();
                        }
                        if (!DeviceMiniOrder.isConnect && !TextUtils.isEmpty(MiniClientManager.getInstance().getMac()) && !MiniClientManager.getInstance().getIsActiveBreak()){
                            DeviceMiniOrder.autoConnectionDevice();
                        }
                        if (!DeviceWatchTwoOrder.isConnect && !TextUtils.isEmpty(ClientTwoManager.getInstance().getMac()) && !ClientTwoManager.getInstance().getIsActiveBreak()){
                            DeviceWatchTwoOrder.autoConnectionDevice();
                        }
                        if (!DeviceWatchChildOrder.isConnect && !TextUtils.isEmpty(ClientChildManager.getInstance().getMac()) && !ClientChildManager.getInstance().getIsActiveBreak()){
                            DeviceWatchChildOrder.autoConnectionDevice();
                        }
                        KLog.a("蓝牙已开启");
                        break;
                }
        }
    }
}
