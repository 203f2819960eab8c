package com.ellenia.sdk.android.ble_protocol.bluetooth;

import app.packagedata.decode.PackageDataDecoder;

public class RetryListener implements PackageDataDecoder.ProgressCallback {
    public final RetryingSyncCallback this$1;

    public RetryListener(RetryingSyncCallback retryingSyncCallback) {
        this.this$1 = retryingSyncCallback;
    }

    @Override
    public void onProgress(int percent) {
        this.this$1.helper.operationQueue.hold();
    }

    @Override
    public void onSuccess() {
        if (DeviceSyncHelper.hasMoreSteps(this.this$1.helper)) {
            DeviceSyncHelper.runNextStep(this.this$1.helper, this.this$1.targetCallback);
        } else {
            DeviceSyncHelper.finishSync(this.this$1.helper, this.this$1.targetCallback);
        }
        this.this$1.helper.operationQueue.release();
    }

    @Override
    public void onFail() {
        DeviceSyncHelper.incrementRetryCount(this.this$1.helper);
        boolean shouldRetry = DeviceSyncHelper.getRetryCount(this.this$1.helper) < 3;
        if (shouldRetry) {
            DeviceSyncHelper.retryStep(this.this$1.helper, this.this$1.targetCallback);
            this.this$1.helper.operationQueue.hold();
        } else {
            this.this$1.helper.operationQueue.release();
        }
    }
}
