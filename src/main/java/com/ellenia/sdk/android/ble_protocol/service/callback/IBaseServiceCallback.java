package com.ellenia.sdk.android.ble_protocol.service.callback;

/**
 * Supplies the channel name, title, content and icon for the service's own notification.
 */
public interface IBaseServiceCallback {
    /**
     * @return 返回服务频道的名称
     */
    String getServerChannelName();

    /**
     * @return 返回服务频道的标题
     */
    String getServerTitle();

    /**
     * @return 返回服务频道的内容
     */
    String getServerContent();

    /**
     * @return 返回服务频道的通知图标id
     */
    int getServiceIconResId();
}
