package com.ellenia.sdk.android.ble_protocol.bluetooth.callback;

/**
 * 设备绑定状态回调接口
 */
public interface IDeviceAuthCallback {

    /**
     * 设备请求解绑
     */
    void onDeviceRequestUnbind();

    /**
     * 设备放弃绑定
     */
    void onDeviceAbandonBind();
}
