/*
 * Carries the outcome of curve decoding back to the data sync. Progress restarts the timeout
 * watch, success continues the sync and failure retries it; success and failure then release the
 * current queued operation.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import app.packagedata.decode.PackageDataDecoder;

public class SyncStepListener implements PackageDataDecoder.ProgressCallback {
    public final DataSyncCallback parent;

    public SyncStepListener(DataSyncCallback dataSyncCallback) {
        this.parent = dataSyncCallback;
    }

    @Override 
    public void onProgress(int percent) {
        this.parent.helper.operationQueue.scheduleTimeoutCheck();
    }

    @Override 
    public void onSuccess() {
        DeviceSyncHelper.continueDataSync(this.parent.helper, this.parent.targetCallback);
        this.parent.helper.operationQueue.finishCurrent();
    }

    @Override 
    public void onFail() {
        DeviceSyncHelper.retryDataSync(this.parent.helper, this.parent.targetCallback);
        this.parent.helper.operationQueue.finishCurrent();
    }
}
