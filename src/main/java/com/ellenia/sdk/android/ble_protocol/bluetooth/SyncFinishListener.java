/*
 * Handles the outcome of sleep progress decoding started by ResetCallback, and releases the
 * current queued operation after each outcome.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.CommandFactory;

import app.packagedata.decode.PackageDataDecoder;

public class SyncFinishListener implements PackageDataDecoder.ProgressCallback {
    public final ResetCallback parent;

    public SyncFinishListener(ResetCallback resetCallback) {
        this.parent = resetCallback;
    }

    @Override 
    public void onProgress(int percent) {
        // A progress report retries the step and then releases the operation.
        DeviceSyncHelper.retryStep(this.parent.helper, this.parent.targetCallback);
        this.parent.helper.operationQueue.finishCurrent();
    }

    @Override 
    public void onSuccess() {
        this.parent.helper.napReportManager.finishSleepReport(this.parent.targetCallback);
        this.parent.helper.operationQueue.finishCurrent();
    }

    @Override 
    public void onFail() {
        // On failure a value command with argument 2 is sent, then the success path runs, so the
        // sleep report still finishes.
        this.parent.helper.sendData(CommandFactory.buildValueOp0x15(2));
        onSuccess();
    }
}
