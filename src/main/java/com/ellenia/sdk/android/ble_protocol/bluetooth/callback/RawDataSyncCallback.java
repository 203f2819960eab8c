/*
 * Adds an onBegin notification alongside the success and failure results.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth.callback;

public interface RawDataSyncCallback<T> extends BaseDeviceCallback<T> {
    void onBegin();
}
