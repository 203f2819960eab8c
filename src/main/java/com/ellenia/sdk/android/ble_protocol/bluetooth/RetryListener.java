package com.ellenia.sdk.android.ble_protocol.bluetooth;

import app.packagedata.decode.PackageDataDecoder;

public class RetryListener implements PackageDataDecoder.ProgressCallback {
    public final RetryingSyncCallback this$1;

    public RetryListener(RetryingSyncCallback retryingSyncCallback) {
        this.this$1 = retryingSyncCallback;
    }

    @Override
    public void onProgress(int percent) {
        this.this$1.outer.operationQueue.scheduleTimeoutCheck();
    }

    @Override
    public void onSuccess() {
        if (DeviceSyncHelper.hasMoreSteps(this.this$1.outer)) {
            DeviceSyncHelper.runNextStep(this.this$1.outer, this.this$1.callback);
        } else {
            DeviceSyncHelper.finishSync(this.this$1.outer, this.this$1.callback);
        }
        this.this$1.outer.operationQueue.finishCurrent();
    }

    @Override
    public void onFail() {
        DeviceSyncHelper.incrementRetryCount(this.this$1.outer);
        boolean shouldRetry = DeviceSyncHelper.getRetryCount(this.this$1.outer) < 3;
        if (shouldRetry) {
            DeviceSyncHelper.retryStep(this.this$1.outer, this.this$1.callback);
            this.this$1.outer.operationQueue.scheduleTimeoutCheck();
        } else {
            this.this$1.outer.operationQueue.finishCurrent();
        }
    }
}
