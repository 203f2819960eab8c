package com.ellenia.sdk.android.ble_protocol.bluetooth.callback;

/**
 * 设备数据同步回调
 */
public interface OnDeviceDataSyncCallback {

    /**
     * 数据同步开始
     */
    void onDataSyncBegin();

    /**
     * 数据同步进度
     */
    void onDataSyncProgress(int percent);

    /**
     * 数据同步完成
     */
    void onDataSyncFinish();

    /**
     * Progress of a firmware upgrade toward targetVersion.
     */
    void onFirmwareUpgrade(int targetVersion, int progress);

    /**
     * The firmware upgrade to targetVersion finished.
     */
    void onFirmwareUpgradeSuccess(int targetVersion);

    /**
     * The firmware upgrade to targetVersion failed, and err holds the reason text.
     */
    void onFirmwareUpgradeFail(int targetVersion, String err);

    /**
     * 单次同步进度回调
     *
     * @param type           同步的类型
     * @param progress       进度
     * @param isSync         是否在同步
     * @param needReportCode 错误码类型
     */
    void onRawDataProgress(String type, int progress, boolean isSync, int needReportCode);

}
