/*
 * Reacts to the save started by SpozReportCallback. A failure reports DECODE_ERROR to the caller,
 * progress starts syncSpozReportData again with the flag true, and success only logs. Each path
 * then finishes the current queued operation.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import app.packagedata.decode.PackageDataDecoder.ProgressCallback;

import com.android.core.log.Log;
import com.ellenia.sdk.android.ble_protocol.constants.FailResult;

public class SpozReportListener implements ProgressCallback {
    public final SpozReportCallback parent;

    public SpozReportListener(SpozReportCallback outer) {
        this.parent = outer;
    }

    @Override
    public void onFail() {
        Log.d(parent.outer.tag, "syncSpozReportData -- onFail");
        if (parent.callback != null) {
            parent.callback.onFail(FailResult.DECODE_ERROR);
        }
        parent.outer.operationQueue.finishCurrent();
    }

    @Override
    public void onProgress(int progress) {
        Log.d(parent.outer.tag, "syncSpozReportData -- onProcess");
        // The repeat sync is started before finishCurrent releases the current operation.
        DeviceSyncHelper.syncSpozReportData(parent.outer, true, parent.callback);
        parent.outer.operationQueue.finishCurrent();
    }

    @Override
    public void onSuccess() {
        Log.d(parent.outer.tag, "syncSpozReportData -- onFinish");
        parent.outer.operationQueue.finishCurrent();
    }
}
