/*
 * Extends the begin/success/fail callback with integer progress reports through onProgress.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth.callback;

public interface ProgressRawDataSyncCallback<T> extends RawDataSyncCallback<T> {
    void onProgress(int progress);
}
