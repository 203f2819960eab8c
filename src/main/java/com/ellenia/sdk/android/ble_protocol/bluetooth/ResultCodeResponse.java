/*
 * Turns a set-command acknowledgement into success or failure on the user callback, handling only
 * the command code given at construction. Most codes carry the result at byte 0 and an error code
 * at byte 1. Code 110 instead carries an extended command at byte 0, is handled only when that
 * byte is 0x01, and moves the result and error code to bytes 1 and 2.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;
import com.ellenia.sdk.android.ble_protocol.constants.FailResult;

public class ResultCodeResponse extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public final DeviceSyncHelper helper;
    /**
     * This is the command code this instance waits for; responses with any other code return
     * false.
     */
    public final int expectedCommand;
    public final BaseDeviceCallback userCallback;

    public ResultCodeResponse(DeviceSyncHelper helper, BaseDeviceCallback internalCallback, int expectedCommand, BaseDeviceCallback userCallback) {
        helper.super(internalCallback);
        this.helper = helper;
        this.expectedCommand = expectedCommand;
        this.userCallback = userCallback;
    }

    @Override
    public boolean onResult(int value, byte[] data) {
        if (value == expectedCommand) {
            if (value != 110) {
                if (userCallback != null) {
                    int iResult = data[0] & 0xFF;
                    // Result 0x00 reports success with a null payload. Result 0x01 maps the error
                    // byte as follows: 0x02 to WALK_REMIND_DEPLOY_WRITE_FAIL, 0x04 to
                    // INVALID_PARAMS, and anything else to UNKNOWN_ERROR. Other result bytes call
                    // neither method but still return true.
                    if (iResult == 0x00) {
                        userCallback.onSuccess(null);
                    } else if (iResult == 0x01) {
                        int iErrorCode = data[1] & 0xFF;
                        if (iErrorCode == 0x02) {
                            userCallback.onFail(FailResult.WALK_REMIND_DEPLOY_WRITE_FAIL);
                        } else if (iErrorCode == 0x04) {
                            userCallback.onFail(FailResult.INVALID_PARAMS);
                        } else {
                            userCallback.onFail(FailResult.UNKNOWN_ERROR);
                        }
                    }
                }
                return true;
            } else if ((data[0] & 0xFF) == 0x01) {
                if (userCallback != null) {
                    int iResult = data[1] & 0xFF;
                    // This uses the same mapping, read one byte later; for example, payload 01 01
                    // 04 reports INVALID_PARAMS.
                    if (iResult == 0x00) {
                        userCallback.onSuccess(null);
                    } else if (iResult == 0x01) {
                        int iErrorCode = data[2] & 0xFF;
                        if (iErrorCode == 0x02) {
                            userCallback.onFail(FailResult.WALK_REMIND_DEPLOY_WRITE_FAIL);
                        } else if (iErrorCode == 0x04) {
                            userCallback.onFail(FailResult.INVALID_PARAMS);
                        } else {
                            userCallback.onFail(FailResult.UNKNOWN_ERROR);
                        }
                    }
                }
                return true;
            }
        }
        return false;
    }
}
