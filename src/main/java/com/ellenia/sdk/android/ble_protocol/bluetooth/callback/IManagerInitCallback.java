package com.ellenia.sdk.android.ble_protocol.bluetooth.callback;

/**
 * 蓝牙初始化回调
 */
public interface IManagerInitCallback {
    /**
     * 蓝牙初始化成功
     */
    void onSuccess();

    /**
     * 蓝牙初始化失败
     *
     * @param reasonType 蓝牙初始化失败的原因
     */
    void onFail(int reasonType);
}
