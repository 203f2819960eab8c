/*
 * Reads a code 115 reply with sub-type 4 as two unsigned 32-bit sizes, total first and then
 * remaining, logs both and passes a JLStorageInfo to the callback. Any other code or sub-type
 * returns false.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

import com.android.ble.oad.Util;
import com.android.core.log.Log;
import com.ellenia.sdk.android.ble_protocol.bean.JLStorageInfo;

public class StorageInfoHandler extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public StorageInfoHandler(DeviceSyncHelper helper, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback parentCallback, com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback) {
        helper.super(parentCallback);
        this.helper = helper;
        this.callback = callback;
    }
    
    public final DeviceSyncHelper helper;
    public final com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback callback;
    
    @Override 
    public boolean onResult(int code, byte[] data) {
        if (code != 115 || (data[0] & 255) != 4) {
            return false;
        }
        // The total comes from bytes 1 to 4 and the remaining size from bytes 5 to 8. Each is
        // copied into its own four-byte array for Util.buildUint32, so the frame needs at least
        // nine bytes.
        byte[] totalBytes = new byte[4];
        byte[] leftBytes = new byte[4];
        System.arraycopy(data, 1, totalBytes, 0, 4);
        System.arraycopy(data, 5, leftBytes, 0, 4);
        long totalSize = Util.buildUint32(totalBytes);
        long leftSize = Util.buildUint32(leftBytes);
        Log.d(this.helper.tag, "杰里设备内存信息 总空间:" + totalSize + "、剩余空间:" + leftSize);
        if (this.callback != null) {
            this.callback.onSuccess(new JLStorageInfo(totalSize, leftSize));
        }
        return true;
    }
}
