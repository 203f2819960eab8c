/*
 * Steps through the swim round data decoded from frames that SwimRoundDataHandler passes on. On
 * progress it requests the next swim round chunk. On both success and failure it moves on to the
 * next workout and reports nothing to the callback. Each path then releases the current queue
 * operation.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import app.packagedata.decode.PackageDataDecoder;

import com.android.core.log.Log;

public class SwimRoundProcessListener implements PackageDataDecoder.ProgressCallback {
    public SwimRoundProcessListener(SwimRoundDataHandler handler) {
        this.handler = handler;
    }
    
    public final SwimRoundDataHandler handler;
    
    @Override 
    public void onProgress(int progress) {
        DeviceSyncHelper.requestNextSwimRound(this.handler.helper, this.handler.callback);
        this.handler.helper.operationQueue.finishCurrent();
    }
    
    @Override 
    public void onFail() {
        Log.d(this.handler.helper.tag, "dealSwimRoundData -- onFail");
        // A decode failure is only logged, so the workout sync continues past the swim data that
        // failed to decode.
        DeviceSyncHelper.requestNextWorkout(this.handler.helper, this.handler.callback);
        this.handler.helper.operationQueue.finishCurrent();
    }
    
    @Override 
    public void onSuccess() {
        Log.d(this.handler.helper.tag, "dealSwimRoundData -- onFinish");
        DeviceSyncHelper.requestNextWorkout(this.handler.helper, this.handler.callback);
        this.handler.helper.operationQueue.finishCurrent();
    }
}
