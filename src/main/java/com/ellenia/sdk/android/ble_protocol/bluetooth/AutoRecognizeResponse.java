/*
 * Collects per-sport auto-recognition switches from one or more device packets answering response
 * code 100, then hands a copy of the accumulated map to the user callback once the final packet
 * arrives. The caller supplies the map, so entries from earlier packets remain across calls to
 * onResult. A packet whose current index differs from the pair count reschedules the operation
 * queue's timeout check and returns false instead of finishing.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper;

import com.android.core.log.Log;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;
import com.ellenia.sdk.android.ble_protocol.constants.ActionConstants;

import java.util.HashMap;
import java.util.Map;

/**
 * autorecognize response handler.
 */
public class AutoRecognizeResponse extends BaseDeviceSyncHelper.DeviceCallbackAdapter {
    public final DeviceSyncHelper helper;
    public final Map sportSwitches;
    public final BaseDeviceCallback userCallback;

    public AutoRecognizeResponse(DeviceSyncHelper helper, BaseDeviceCallback internalCallback, Map sportSwitches, BaseDeviceCallback userCallback) {
        helper.super(internalCallback);
        this.helper = helper;
        this.sportSwitches = sportSwitches;
        this.userCallback = userCallback;
    }

    @Override
    public boolean onResult(int value, byte[] data) {
        if (value != 100) {
            return false;
        }
        Log.d(helper.tag, "checkAutoRecognizeTimeNeedSync2--> 新版自动识别设置");
        // Header bytes are masked to unsigned values. The payload must carry at least these three
        // header bytes.
        int iCurrentIndex = data[0] & 0xFF;
        int iPairCount = data[1] & 0xFF;
        int iTotalCount = data[2] & 0xFF;
        // entries are (sport type, switch) byte pairs starting at offset 3
        for (int i = 0; i < iTotalCount && i * 2 + 3 + 1 < data.length; i++) {
            int iSportType = data[i * 2 + 3] & 0xFF;
            int iRecognizeOn = data[i * 2 + 3 + 1] & 0xFF;
            // Only sport types that ActionConstants accepts are stored, and any nonzero switch
            // byte counts as on. A sport type repeated in a later packet overwrites the earlier
            // entry.
            if (ActionConstants.isSupportSportType(String.valueOf(iSportType))) {
                sportSwitches.put(iSportType, iRecognizeOn != 0);
            }
        }
        if (iCurrentIndex != iPairCount) {
            helper.operationQueue.scheduleTimeoutCheck();
            return false;
        } else if (userCallback != null) {
            // A fresh HashMap copy gives the callback a snapshot rather than the shared map.
            userCallback.onSuccess(new HashMap<>(sportSwitches));
        }
        return true;
    }
}
