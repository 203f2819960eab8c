/*
 * Reacts to decoder progress for a retrying sync step. Progress restarts the timeout watch,
 * success moves to the next step or ends the sync, and failure retries a limited number of times
 * before reporting a decode error.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import app.packagedata.decode.PackageDataDecoder;
import com.ellenia.sdk.android.ble_protocol.constants.FailResult;

public class RetryListener implements PackageDataDecoder.ProgressCallback {
    public final RetryingSyncCallback parent;

    public RetryListener(RetryingSyncCallback retryingSyncCallback) {
        this.parent = retryingSyncCallback;
    }

    @Override
    public void onProgress(int percent) {
        this.parent.outer.operationQueue.scheduleTimeoutCheck();
    }

    @Override
    public void onSuccess() {
        if (DeviceSyncHelper.hasMoreSteps(this.parent.outer)) {
            DeviceSyncHelper.runNextStep(this.parent.outer, this.parent.callback);
        } else {
            DeviceSyncHelper.finishSync(this.parent.outer, this.parent.callback);
        }
        // Runs after the next step has been started or the sync has finished.
        this.parent.outer.operationQueue.finishCurrent();
    }

    @Override
    public void onFail() {
        DeviceSyncHelper.incrementRetryCount(this.parent.outer);
        // The counter is incremented first, so once the incremented count reaches 3 the step is
        // not retried.
        boolean shouldRetry = DeviceSyncHelper.getRetryCount(this.parent.outer) < 3;
        if (shouldRetry) {
            DeviceSyncHelper.retryStep(this.parent.outer, this.parent.callback);
            this.parent.outer.operationQueue.scheduleTimeoutCheck();
        } else {
            if (this.parent.callback != null) {
                this.parent.callback.onFail(FailResult.DECODE_ERROR);
            }
            this.parent.outer.operationQueue.finishCurrent();
        }
    }
}
