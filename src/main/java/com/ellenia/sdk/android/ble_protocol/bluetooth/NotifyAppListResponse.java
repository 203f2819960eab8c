/*
 * Decodes a 32-bit app bitfield from the first four bytes of a response-code-85 payload into the
 * list of apps that have device notifications enabled, then reports that list to the user
 * callback. Unless the list contains "other", it also writes the same list back through the
 * helper's notification filter deployment, passing no callback for that write.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

import com.android.ble.oad.Util;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;
import com.ellenia.sdk.android.ble_protocol.constants.NotifyConstants;

import java.util.List;

public class NotifyAppListResponse extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public final DeviceSyncHelper helper;
    public final BaseDeviceCallback userCallback;

    public NotifyAppListResponse(DeviceSyncHelper helper, BaseDeviceCallback internalCallback, BaseDeviceCallback userCallback) {
        helper.super(internalCallback);
        this.helper = helper;
        this.userCallback = userCallback;
    }

    @Override
    public boolean onResult(int value, byte[] data) {
        if (value != 85) {
            return false;
        }
        // Requires at least four payload bytes. The result is held in a long before
        // NotifyConstants maps it to app names.
        long appBitfield = Util.buildUint32(new byte[]{data[0], data[1], data[2], data[3]});
        List<String> enabledApps = NotifyConstants.getDeviceNotificationEnableAppList(appBitfield);
        if (!enabledApps.contains("other")) {
            // The filter deployment is issued before the user callback runs, so the user is
            // notified after the write has been started.
            helper.deployDeviceNotificationFilterSetting(enabledApps, null);
        }
        if (userCallback != null) {
            userCallback.onSuccess(enabledApps);
        }
        return true;
    }
}
