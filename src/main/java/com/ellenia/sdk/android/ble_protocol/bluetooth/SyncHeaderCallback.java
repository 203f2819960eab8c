/*
 * Drives a sync in three steps, keyed by byte 0 of each command 83 reply, and acts only when that
 * step equals headerType. Step 3 carries two 16-bit totals: it resets the done counters on
 * DeviceSyncHelper, clears the stored curves, and then requests step 4, step 5, or finishes.
 * Payloads for steps 4 and 5 go to saveSpo2Curve and saveAhiCurve, with block listeners that move
 * the shared counters forward and choose the next step. A timeout restarts the sync at step 3,
 * within the retry limit.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.BaseDeviceSyncHelper.DeviceCallbackAdapter;

import com.android.ble.oad.Util;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.BaseDeviceCallback;

/**
 * 数据同步
 */
public class SyncHeaderCallback extends DeviceCallbackAdapter {
    public final DeviceSyncHelper outer;
    public final BaseDeviceCallback callback;
    /**
     * The step this instance expects; a reply for any other step is ignored here.
     */
    public final int headerType;

    public SyncHeaderCallback(DeviceSyncHelper outer, BaseDeviceCallback parent, BaseDeviceCallback callback, int type) {
        outer.super(parent);
        this.outer = outer;
        this.callback = callback;
        this.headerType = type;
    }

    @Override
    public boolean onResult(int command, byte[] data) {
        if (command == 83) {
            int syncSequence = data[0] & 0xff;

            if (syncSequence == 3 && syncSequence == headerType) {

                outer.primaryDone = 0;
                outer.secondaryDone = 0;

                // The totals are built by Util.buildUint16 from bytes 1–2 and 3–4, and the
                // listeners later compare against them.
                outer.primaryTotal = Util.buildUint16(data[1], data[2]);
                outer.secondaryTotal = Util.buildUint16(data[3], data[4]);

                outer.napReportManager.clearSleepCurves();

                if (outer.primaryTotal == 0 && outer.secondaryTotal == 0) {
                    DeviceSyncHelper.finishSyncData(outer, callback);//数据为空
                } else {
                    // Step 4 runs first when it has data, and step 5 then follows through
                    // SyncPrimaryBlockListener. When the primary total is 0, step 5 is requested
                    // directly; for example, totals 0 and 12 request step 5.
                    if (outer.primaryTotal != 0) {
                        DeviceSyncHelper.requestSyncData(outer, 4, callback);
                    } else if (outer.secondaryTotal != 0) {
                        DeviceSyncHelper.requestSyncData(outer, 5, callback);
                    }
                }
                return true;
            } else if (syncSequence == 4 && syncSequence == headerType) {
                // Byte 1 becomes the listener's count, which is added to the done counter on each
                // progress report.
                int seq = data[1] & 0xff;
                outer.napReportManager.saveSpo2Curve(outer.primaryTotal, outer.primaryDone, data, new SyncPrimaryBlockListener(this, seq));
            } else if (syncSequence == 5 && syncSequence == headerType) {
                int seq = data[1] & 0xff;
                outer.napReportManager.saveAhiCurve(outer.secondaryTotal, outer.secondaryDone, data, new SyncSecondaryBlockListener(this, seq));
            }
        }
        return false;
    }

    /**
     * Retries restart at header step 3, which resets the counters. After 3 retries the failure is
     * passed on. Codes other than 0xFFFF are passed on at once.
     */
    @Override
    public void onFail(int errCode) {
        if (errCode == RESULT_TIMEOUT) {//65535
            DeviceSyncHelper.incrementRetryCount(outer);
            if (DeviceSyncHelper.getRetryCount(outer) < 3) {
                DeviceSyncHelper.requestSyncData(outer, 3, callback);
            } else {
                super.onFail(errCode);
            }
        } else {
            super.onFail(errCode);
        }
    }
}
