package com.ellenia.sdk.android.ble_protocol.bluetooth;

import app.packagedata.decode.PackageDataDecoder;

public class SyncStepListener implements PackageDataDecoder.ProgressCallback {
    public final DataSyncCallback this$1;

    public SyncStepListener(DataSyncCallback dataSyncCallback) {
        this.this$1 = dataSyncCallback;
    }

    @Override 
    public void onProgress(int percent) {
        this.this$1.helper.operationQueue.scheduleTimeoutCheck();
    }

    @Override 
    public void onSuccess() {
        DeviceSyncHelper.continueDataSync(this.this$1.helper, this.this$1.targetCallback);
        this.this$1.helper.operationQueue.finishCurrent();
    }

    @Override 
    public void onFail() {
        DeviceSyncHelper.retryDataSync(this.this$1.helper, this.this$1.targetCallback);
        this.this$1.helper.operationQueue.finishCurrent();
    }
}
