package com.ellenia.sdk.android.ble_protocol.service.callback;

/**
 * Per-package switches that decide which notifications are shown or forwarded, split by call,
 * calendar, SMS and email.
 */
public interface INotificationServiceCallback extends IBaseServiceCallback {

    /**
     * 判断是否需要弹出通知框
     *
     * @param pkgName 包名
     */
    boolean isEnablePkgName(String pkgName, String title);

    /**
     * 是否已经订阅的通知
     *
     * @param pkgName 包名
     */
    boolean isNotificationEnable(String pkgName);

    /**
     * Telecome的广播通知开关
     *
     * @param pkgName 包名
     */
    boolean isCallNotifyEnable(String pkgName);

    /**
     * Calendar的广播通知开关
     *
     * @param pkgName 包名
     */
    boolean isScheduleNotifyEnable(String pkgName);

    /**
     * Mms的广播通知开关
     *
     * @param pkgName 包名
     */
    boolean isSMSNotifyEnable(String pkgName);

    /**
     * 邮件的的广播通知开关
     *
     * @param pkgName 包名
     */
    boolean isEmailNotifyEnable(String pkgName);
}
