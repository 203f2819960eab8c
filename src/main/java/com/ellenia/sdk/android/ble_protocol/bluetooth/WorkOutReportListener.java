/*
 * After the command 29 header save, decides the next request from the saved payload. If byte 16 is
 * 0xaa and byte 0 is 31 or 38, it calls requestRunWorkOutReport; anything else calls
 * requestWorkOutReport. A failure reports DECODE_ERROR, and both outcomes then finish the current
 * queued operation.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import app.packagedata.decode.PackageDataDecoder.SimpleCallback;

import com.android.core.log.Log;
import com.ellenia.sdk.android.ble_protocol.constants.FailResult;

public class WorkOutReportListener implements SimpleCallback {
    public final WorkOutReportCallback parent;
    public final byte[] data;

    public WorkOutReportListener(WorkOutReportCallback outer, byte[] data) {
        this.parent = outer;
        this.data = data;
    }

    @Override
    public void onFail() {
        if (parent.callback != null) {
            parent.callback.onFail(FailResult.DECODE_ERROR);
        }
        Log.d(parent.outer.tag, "dealWorkOutReport -- onFail");
        parent.outer.operationQueue.finishCurrent();
    }

    @Override
    public void onSuccess() {
        Log.d(parent.outer.tag, "dealWorkOutReport -- onFinish");
        int tmpType = data[0] & 0xff;
        // The payload must hold at least 17 bytes. For example, type 38 with 0xaa at byte 16 asks
        // for the run report with type 38.
        int hasRunReportData = data[16] & 0xFF;
        if (hasRunReportData == 0xaa && (tmpType == 31 || tmpType == 38)) {
            DeviceSyncHelper.requestRunWorkOutReport(parent.outer, tmpType, parent.callback);
        } else {
            DeviceSyncHelper.requestWorkOutReport(parent.outer, parent.callback);
        }
        parent.outer.operationQueue.finishCurrent();
    }
}
