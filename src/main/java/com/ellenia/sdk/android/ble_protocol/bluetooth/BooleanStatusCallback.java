/*
 * Turns a device reply with command code 102 into a yes/no answer for the caller, read from the
 * first payload byte; replies with other codes return false and are not read.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

public class BooleanStatusCallback extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public final DeviceSyncHelper helper;
    public final BaseDeviceCallback callback;


    public BooleanStatusCallback(DeviceSyncHelper helper, BaseDeviceCallback parentCallback,
            BaseDeviceCallback callback) {
        // The adapter is an inner class of the helper, so this qualified call makes the helper its
        // enclosing instance.
        helper.super(parentCallback);
        this.helper = helper;
        this.callback = callback;
    }
    @Override
    public boolean onResult(int cmdCode, byte[] data) {
        if (cmdCode != 102) {
            return false;
        }
        if (this.callback != null) {
            // Only a first byte of exactly 1 maps to true; any other value maps to false.
            this.callback.onSuccess((data[0] & 255) == 1);
        }
        return true;
    }
}
