/*
 * Finishes the workout step info save started by WorkoutFetchHandler. On success it requests the
 * next transfer data only for workout types 31 and 38. On failure it reports DECODE_ERROR. Both
 * paths then release the current queue operation.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import app.packagedata.decode.PackageDataDecoder;
import com.ellenia.sdk.android.ble_protocol.constants.FailResult;

public class WorkoutFetchListener implements PackageDataDecoder.SimpleCallback {
    public WorkoutFetchListener(WorkoutFetchHandler handler) {
        this.handler = handler;
    }
    
    public final WorkoutFetchHandler handler;
    
    @Override 
    public void onSuccess() {
        // Any other type, such as 32, finishes without a follow-up request.
        if (this.handler.workoutType == 31 || this.handler.workoutType == 38) {
            DeviceSyncHelper.requestNextTransferData(this.handler.helper, this.handler.callback);
        }
        this.handler.helper.operationQueue.finishCurrent();
    }
    
    @Override 
    public void onFail() {
        if (this.handler.callback != null) {
            this.handler.callback.onFail(FailResult.DECODE_ERROR);
        }
        this.handler.helper.operationQueue.finishCurrent();
    }
}
