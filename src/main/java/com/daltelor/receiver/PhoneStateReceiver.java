/*
 * Follows phone-state broadcasts to tell a connected watch how an incoming call progressed. A call
 * moves through RINGING, OFFHOOK and IDLE, and RINGING only records the static isInCome flag.
 * OFFHOOK and IDLE after ringing each send a call status to the first slot connected with watch
 * type 2, or else to the second slot. Nothing happens unless a slot is connected, not busy and not
 * updating, and DeviceOrder has no game id.
 */
package com.daltelor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.daltelor.bluetooth.ClientManager;
import com.daltelor.bluetooth.ClientTwoManager;
import com.daltelor.bluetooth.DeviceOrder;
import com.daltelor.bluetooth.DeviceProtocolTools;
import com.daltelor.bluetooth.DeviceWatchTwoOrder;
import com.daltelor.utils.KLog;

/**电话广播
 */

public class PhoneStateReceiver extends BroadcastReceiver {

    private static final String TAG = "PhoneStateReceiver";
    /**
     * Static so that a RINGING seen in one broadcast is still known when the later OFFHOOK or IDLE
     * broadcast arrives, whichever receiver object handles it.
     */
    private static boolean isInCome = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(TAG, "onReceive()");
        String action = intent.getAction();
        if (action.equals("android.intent.action.NEW_OUTGOING_CALL")) {
            // 如果是去电
            getResultData();
        } else if ("android.intent.action.PHONE_STATE".equals(action)) {
            // 如果是来电
            //获取当前电话状态
            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            Log.i(TAG, "来电state" + state);
            //获取来电号码
            String phoneNum = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
            // These checks run before the state is read, so while no slot is available a RINGING
            // does not set the flag and an IDLE does not clear it.
            boolean canShowPhone = (DeviceOrder.isConnect && !DeviceOrder.isP1Play && !DeviceOrder.isInResUpdate)
                    || (DeviceWatchTwoOrder.isConnect && !DeviceWatchTwoOrder.isP1Play && !DeviceWatchTwoOrder.isInResUpdate);
            if (!canShowPhone){
                return;
            }
            if (DeviceOrder.gameId != 0){
                return;
            }
            // Nothing is sent to the watch while ringing; the number is only logged.
            if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_RINGING)){
                Log.i(TAG, "来电"+ phoneNum);
                isInCome = true;
                KLog.a(phoneNum);
            } else if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_IDLE)){//空闲状态下
                // An IDLE state after ringing sends status 3 and OFFHOOK sends status 1. The flag
                // is cleared once the call returns to IDLE.
                if (isInCome) {
                    if (DeviceOrder.isConnect && ClientManager.getInstance().getDevice().getWatchType() == 2){
                        DeviceOrder.sendDeviceMsg(DeviceProtocolTools.setCallStatus(3));
                    } else if (DeviceWatchTwoOrder.isConnect && ClientTwoManager.getInstance().getDevice().getWatchType() == 2){
                        DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.setCallStatus(3));
                    }
                    isInCome = false;
                }
            } else if (state.equalsIgnoreCase(TelephonyManager.EXTRA_STATE_OFFHOOK)){
                // After ringing, an answered call keeps the flag set when a slot took status 1, so
                // the following IDLE still sends status 3. When no slot is eligible, the flag is
                // cleared here instead.
                if (isInCome) {
                    if (DeviceOrder.isConnect && ClientManager.getInstance().getDevice().getWatchType() == 2){
                        DeviceOrder.sendDeviceMsg(DeviceProtocolTools.setCallStatus(1));
                    } else if (DeviceWatchTwoOrder.isConnect && ClientTwoManager.getInstance().getDevice().getWatchType() == 2){
                        DeviceWatchTwoOrder.sendDeviceMsg(DeviceProtocolTools.setCallStatus(1));
                    } else {
                        isInCome = false;
                    }
                }
            }
        }
    }
}
