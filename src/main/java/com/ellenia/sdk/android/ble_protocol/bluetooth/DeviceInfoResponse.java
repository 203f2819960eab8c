/*
 * Builds a MyDeviceInfoBean from a response-code-65 payload by decoding four string fields with
 * BaseDeviceSyncHelper.decodeBO001InfoByteString at indexes 0 to 3. It logs the bean under the
 * helper's tag and passes it to the user callback; other codes return false.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

import com.android.core.log.Log;
import com.ellenia.sdk.android.ble_protocol.bean.MyDeviceInfoBean;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class DeviceInfoResponse extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public final DeviceSyncHelper helper;
    public final BaseDeviceCallback userCallback;

    public DeviceInfoResponse(DeviceSyncHelper helper, BaseDeviceCallback internalCallback, BaseDeviceCallback userCallback) {
        helper.super(internalCallback);
        this.helper = helper;
        this.userCallback = userCallback;
    }

    @Override
    public boolean onResult(int value, byte[] data) {
        if (value != 65) {
            return false;
        }
        // The decoded fields are passed in index order, so the constructor's parameter order must
        // match the index arguments 0, 1, 2 and 3.
        MyDeviceInfoBean deviceInfoBean = new MyDeviceInfoBean(
                BaseDeviceSyncHelper.decodeBO001InfoByteString(0, data),
                BaseDeviceSyncHelper.decodeBO001InfoByteString(1, data),
                BaseDeviceSyncHelper.decodeBO001InfoByteString(2, data),
                BaseDeviceSyncHelper.decodeBO001InfoByteString(3, data));
        Log.d(helper.tag, "deviceInfoBean:" + deviceInfoBean.toString());
        if (userCallback != null) {
            userCallback.onSuccess(deviceInfoBean);
        }
        return true;
    }
}
