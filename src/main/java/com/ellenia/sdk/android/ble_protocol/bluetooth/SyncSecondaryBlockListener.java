/*
 * Tracks the save of one step 5 block in the same way as the step 4 listener, but adds count to
 * secondaryDone. On success it always finishes the sync, since step 5 is the last step. Failure
 * restarts from step 3 while the shared retry count is under 3, and then finishes the current
 * operation.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import app.packagedata.decode.PackageDataDecoder.ProgressCallback;

public class SyncSecondaryBlockListener implements ProgressCallback {
    public final SyncHeaderCallback parent;
    public final int count;

    public SyncSecondaryBlockListener(SyncHeaderCallback outer, int count) {
        this.parent = outer;
        this.count = count;
    }

    @Override
    public void onFail() {
        DeviceSyncHelper.incrementRetryCount(parent.outer);
        if (DeviceSyncHelper.getRetryCount(parent.outer) < 3) {
            DeviceSyncHelper.requestSyncData(parent.outer, 3, parent.callback);
            parent.outer.operationQueue.finishCurrent();
        }
    }

    @Override
    public void onProgress(int progress) {
        parent.outer.secondaryDone += count;
        parent.outer.operationQueue.scheduleTimeoutCheck();
    }

    @Override
    public void onSuccess() {
        DeviceSyncHelper.finishSyncData(parent.outer, parent.callback);
        parent.outer.operationQueue.finishCurrent();
    }
}
