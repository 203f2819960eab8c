package com.ellenia.sdk.android.ble_protocol.bluetooth;

import device.sync.CommandFactory;

import app.packagedata.decode.PackageDataDecoder;

public class SyncFinishListener implements PackageDataDecoder.ProgressCallback {
    public final ResetCallback this$1;

    public SyncFinishListener(ResetCallback resetCallback) {
        this.this$1 = resetCallback;
    }

    @Override 
    public void onProgress(int percent) {
        DeviceSyncHelper.retryStep(this.this$1.helper, this.this$1.targetCallback);
        this.this$1.helper.operationQueue.finishCurrent();
    }

    @Override 
    public void onSuccess() {
        this.this$1.helper.napReportManager.finishSleepReport(this.this$1.targetCallback);
        this.this$1.helper.operationQueue.finishCurrent();
    }

    @Override 
    public void onFail() {
        this.this$1.helper.sendData(CommandFactory.buildValueOp0x15(2));
        onSuccess();
    }
}
