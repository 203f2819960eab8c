/*
 * Reports an outcome: onSuccess carries a T result, onFail an int code.
 */
package com.ellenia.sdk.android.ble_protocol.bluetooth.callback;

public interface BaseDeviceCallback<T> {
    void onFail(int code);

    void onSuccess(T data);
}
