/*
 * Reacts to the saveExerciseHeader call that WorkOutReportCallback makes for command 30. A failure
 * reports DECODE_ERROR to the caller. A parsed type picks the next request: type 21 goes back to
 * requestWorkOutReport, and any other type goes to requestMoreRunWorkOutReport. Both paths then
 * finish the current queued operation.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import app.packagedata.decode.PackageDataDecoder.TypeCallback;

import com.android.core.log.Log;
import com.ellenia.sdk.android.ble_protocol.constants.FailResult;

public class RunWorkOutReportListener implements TypeCallback {
    public final WorkOutReportCallback parent;

    public RunWorkOutReportListener(WorkOutReportCallback outer) {
        this.parent = outer;
    }

    @Override
    public void onFail() {
        if (parent.callback != null) {
            parent.callback.onFail(FailResult.DECODE_ERROR);
        }
        Log.d(parent.outer.tag, "dealRunWorkOutReport -- onFail");
        parent.outer.operationQueue.finishCurrent();
    }

    @Override
    public void onTypeParsed(int type) {
        Log.d(parent.outer.tag, "dealRunWorkOutReport -- onFinish");
        if (type == 21) {
            DeviceSyncHelper.requestWorkOutReport(parent.outer, parent.callback);
        } else {
            DeviceSyncHelper.requestMoreRunWorkOutReport(parent.outer, parent.callback);
        }
        parent.outer.operationQueue.finishCurrent();
    }
}
