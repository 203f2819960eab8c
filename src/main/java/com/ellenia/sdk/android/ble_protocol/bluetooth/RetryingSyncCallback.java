package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper.DeviceCallbackAdapter;

import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

/**
 * errCode 为 65535 时重新请求数据
 */
public class RetryingSyncCallback extends DeviceCallbackAdapter {
    /**
     * The adapter is an inner class, so outer.super(parent) binds outer as its enclosing instance.
     */
    public final DeviceSyncHelper outer;
    public final BaseDeviceCallback callback;

    public RetryingSyncCallback(DeviceSyncHelper outer, BaseDeviceCallback parent, BaseDeviceCallback callback) {
        outer.super(parent);
        this.outer = outer;
        this.callback = callback;
    }

    /**
     * Command 35 hands its payload to the record decoder, but this method returns false in every
     * case.
     */
    @Override
    public boolean onResult(int command, byte[] data) {
        switch (command) {
            case 35://0x23
                outer.napReportManager.saveSleepProgressData(data, new RetryListener(this));
            default:
        }
        return false;
    }

    /**
     * Error 0xFFFF re-requests record data until the retry count on outer
     * reaches 3, then passes the failure on. Other codes are passed on at once.
     */
    @Override
    public void onFail(int errCode) {
        if (errCode == RESULT_TIMEOUT) {//65535
            DeviceSyncHelper.incrementRetryCount(outer);
            if (DeviceSyncHelper.getRetryCount(outer) < 3) {
                DeviceSyncHelper.requestRecordData(outer, callback);
            } else {
                super.onFail(errCode);
            }
        } else {
            super.onFail(errCode);
        }
    }
}
