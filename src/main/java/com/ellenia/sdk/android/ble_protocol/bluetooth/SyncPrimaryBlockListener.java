/*
 * Tracks the save of one step 4 block. Progress adds count to primaryDone and restarts the queue's
 * timeout check. Success moves on to step 5 when secondaryTotal is nonzero, and finishes the sync
 * otherwise. Failure restarts from step 3 while the shared retry count stays under 3.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import app.packagedata.decode.PackageDataDecoder.ProgressCallback;

public class SyncPrimaryBlockListener implements ProgressCallback {
    public final SyncHeaderCallback parent;
    public final int count;

    public SyncPrimaryBlockListener(SyncHeaderCallback outer, int count) {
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
        // Progress keeps the operation open by rescheduling the timeout check rather than
        // finishing it.
        parent.outer.primaryDone += count;
        parent.outer.operationQueue.scheduleTimeoutCheck();
    }

    @Override
    public void onSuccess() {
        if (parent.outer.secondaryTotal != 0) {
            DeviceSyncHelper.requestSyncData(parent.outer, 5, parent.callback);
        } else {
            DeviceSyncHelper.finishSyncData(parent.outer, parent.callback);
        }
        parent.outer.operationQueue.finishCurrent();
    }
}
