/*
 * Drives the workout sync from the decoder's callbacks for frames that WorkoutDataHandler passes
 * on. Each progress report logs its value and requests the next workout chunk. Success closes the
 * sync through finishWorkoutSync without asking for more. Every path, failure included, then
 * releases the current queue operation.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import app.packagedata.decode.PackageDataDecoder;

import com.android.core.log.Log;
import com.ellenia.sdk.android.ble_protocol.constants.FailResult;

public class WorkoutProcessListener implements PackageDataDecoder.ProgressCallback {
    public WorkoutProcessListener(WorkoutDataHandler handler) {
        this.handler = handler;
    }
    
    public final WorkoutDataHandler handler;
    
    @Override 
    public void onProgress(int progress) {
        Log.d(this.handler.helper.tag, "dealWorkoutProcessData -- progress//" + progress);
        // Progress asks for the next chunk through requestNextWorkout, the same call
        // SwimRoundProcessListener makes when its swim rounds end.
        DeviceSyncHelper.requestNextWorkout(this.handler.helper, this.handler.callback);
        this.handler.helper.operationQueue.finishCurrent();
    }
    
    @Override 
    public void onFail() {
        // On failure the chain stops and the callback is told of the decode error.
        Log.d(this.handler.helper.tag, "dealWorkoutProcessData -- onFail");
        if (this.handler.callback != null) {
            this.handler.callback.onFail(FailResult.DECODE_ERROR);
        }
        this.handler.helper.operationQueue.finishCurrent();
    }
    
    @Override 
    public void onSuccess() {
        Log.d(this.handler.helper.tag, "dealWorkoutProcessData -- onFinish");
        DeviceSyncHelper.finishWorkoutSync(this.handler.helper);
        this.handler.helper.operationQueue.finishCurrent();
    }
}
