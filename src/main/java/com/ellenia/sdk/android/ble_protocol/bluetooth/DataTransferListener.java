/*
 * Reacts to the decode results of the heart-rate curve transfer started by DataTransferHandler,
 * reaching the helper and the callback through that handler. On progress it requests the next
 * chunk and then releases the current queue operation. On success it only releases the operation,
 * and on failure it reports DECODE_ERROR before releasing it.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth;

import app.packagedata.decode.PackageDataDecoder;
import com.ellenia.sdk.android.ble_protocol.constants.FailResult;

public class DataTransferListener implements PackageDataDecoder.ProgressCallback {
    public DataTransferListener(DataTransferHandler handler) {
        this.handler = handler;
    }
    
    public final DataTransferHandler handler;
    
    @Override 
    public void onProgress(int progress) {
        DeviceSyncHelper.requestNextTransferData(this.handler.helper, this.handler.callback);
        this.handler.helper.operationQueue.finishCurrent();
    }
    
    @Override 
    public void onSuccess() {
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
