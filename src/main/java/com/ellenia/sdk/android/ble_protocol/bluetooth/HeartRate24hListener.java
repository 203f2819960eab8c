/*
 * Reacts to the heart rate save started by HeartRate24hCallback. Each outcome logs and finishes
 * the current queued operation, and a progress report first starts sync24HeartRateData again with
 * the flag true and the same callback.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import app.packagedata.decode.PackageDataDecoder.ProgressCallback;

import com.android.core.log.Log;

public class HeartRate24hListener implements ProgressCallback {
    public final HeartRate24hCallback parent;

    public HeartRate24hListener(HeartRate24hCallback outer) {
        this.parent = outer;
    }

    @Override
    public void onFail() {
        // The caller's callback is not told of the failure here; only the queue is moved on.
        Log.d(parent.outer.tag, "deal24HeartRateData -- onFail");
        parent.outer.operationQueue.finishCurrent();
    }

    @Override
    public void onProgress(int progress) {
        Log.d(parent.outer.tag, "deal24HeartRateData -- onProcess");
        DeviceSyncHelper.sync24HeartRateData(parent.outer, true, parent.callback);
        parent.outer.operationQueue.finishCurrent();
    }

    @Override
    public void onSuccess() {
        Log.d(parent.outer.tag, "deal24HeartRateData -- onFinish");
        parent.outer.operationQueue.finishCurrent();
    }
}
