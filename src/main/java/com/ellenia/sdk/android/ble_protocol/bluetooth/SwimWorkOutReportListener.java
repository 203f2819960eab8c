/*
 * Reacts to the saveExerciseInfo call that WorkOutReportCallback makes for command 25. A failure
 * reports DECODE_ERROR to the caller, and success asks for the next report with
 * requestSwimWorkOutReport. Either way the current queued operation is finished afterwards, so the
 * queue moves on whether or not decoding worked.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import app.packagedata.decode.PackageDataDecoder.SimpleCallback;

import com.android.core.log.Log;
import com.ellenia.sdk.android.ble_protocol.constants.FailResult;

public class SwimWorkOutReportListener implements SimpleCallback {
    public final WorkOutReportCallback parent;

    public SwimWorkOutReportListener(WorkOutReportCallback outer) {
        this.parent = outer;
    }

    @Override
    public void onFail() {
        if (parent.callback != null) {
            parent.callback.onFail(FailResult.DECODE_ERROR);
        }
        Log.d(parent.outer.tag, "dealSwimWorkOutReport -- onFail");
        parent.outer.operationQueue.finishCurrent();
    }

    @Override
    public void onSuccess() {
        Log.d(parent.outer.tag, "dealSwimWorkOutReport -- onFinish");
        DeviceSyncHelper.requestSwimWorkOutReport(parent.outer, parent.callback);
        parent.outer.operationQueue.finishCurrent();
    }
}
