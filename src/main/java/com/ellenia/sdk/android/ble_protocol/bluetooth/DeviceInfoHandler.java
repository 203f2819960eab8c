/*
 * Parses a code 115 reply with sub-type 1 into a MyJLInfoBean that holds a three-part version
 * string and two MAC strings, logs them and passes the bean to the callback. Any other code or
 * sub-type, or null or empty data, returns false.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

import com.android.core.log.Log;
import com.ellenia.sdk.android.ble_protocol.bean.MyJLInfoBean;

public class DeviceInfoHandler extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public DeviceInfoHandler(DeviceSyncHelper helper, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback parentCallback, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback) {
        helper.super(parentCallback);
        this.helper = helper;
        this.callback = callback;
    }
    
    public final DeviceSyncHelper helper;
    public final com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback;
    
    @Override 
    public boolean onResult(int code, byte[] data) {
        if (code != 115 || data == null || data.length == 0 || (data[0] & 255) != 1) {
            return false;
        }
        // Bytes 2, 3 and 4 are each cast directly to a char and joined with dots, so the bytes
        // 0x31, 0x32 and 0x33 give "1.2.3". Byte 1 is never read.
        StringBuilder s = new StringBuilder();
        s.append((char) data[2]);
        s.append(".");
        s.append((char) data[3]);
        s.append(".");
        s.append((char) data[4]);
        String version = s.toString();
        // The two six-byte addresses sit at offsets 5 to 10 and 11 to 16, so the frame must hold
        // at least 17 bytes for both copies.
        byte[] btMacBytes = new byte[6];
        System.arraycopy(data, 5, btMacBytes, 0, 6);
        String btMac = DeviceSyncHelper.formatMac(this.helper, btMacBytes);
        byte[] bleMacBytes = new byte[6];
        System.arraycopy(data, 11, bleMacBytes, 0, 6);
        String bleMac = DeviceSyncHelper.formatMac(this.helper, bleMacBytes);
        Log.d(this.helper.tag, "JLInfo -- >jieliSoftWareVersion:" + version + "//btMac:" + btMac + "//bleMac:" + bleMac);
        if (this.callback != null) {
            this.callback.onSuccess(new MyJLInfoBean(version, btMac, bleMac));
        }
        return true;
    }
}
