/*
 * Drives the run workout sync from the decoder's callbacks for frames that RunWorkoutDataHandler
 * passes on. Each progress report logs the value and requests the next run workout chunk. Success
 * closes the sync through finishWorkoutSync, and failure reports DECODE_ERROR. Every path then
 * releases the current queue operation.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import app.packagedata.decode.PackageDataDecoder;

import com.android.core.log.Log;
import com.ellenia.sdk.android.ble_protocol.constants.FailResult;

public class RunWorkoutProcessListener implements PackageDataDecoder.ProgressCallback {
    public RunWorkoutProcessListener(RunWorkoutDataHandler handler) {
        this.handler = handler;
    }
    
    public final RunWorkoutDataHandler handler;
    
    @Override 
    public void onProgress(int progress) {
        Log.d(this.handler.helper.tag, "dealRunWorkoutProcessData -- progress//" + progress);
        DeviceSyncHelper.requestNextRunWorkout(this.handler.helper, this.handler.callback);
        this.handler.helper.operationQueue.finishCurrent();
    }
    
    @Override 
    public void onFail() {
        // On failure the chain stops and the callback is told of the decode error.
        Log.d(this.handler.helper.tag, "dealRunWorkoutProcessData -- onFail");
        if (this.handler.callback != null) {
            this.handler.callback.onFail(FailResult.DECODE_ERROR);
        }
        this.handler.helper.operationQueue.finishCurrent();
    }
    
    @Override 
    public void onSuccess() {
        Log.d(this.handler.helper.tag, "dealRunWorkoutProcessData -- onFinish");
        // Success requests no further chunk, so the chain ends here instead of looping back.
        DeviceSyncHelper.finishWorkoutSync(this.handler.helper);
        this.handler.helper.operationQueue.finishCurrent();
    }
}
