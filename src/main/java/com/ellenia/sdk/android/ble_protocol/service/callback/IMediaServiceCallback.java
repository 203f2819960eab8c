/*
 * Adds to the base service callback a getter for the target media component.
 */
package com.ellenia.sdk.android.ble_protocol.service.callback;

import android.content.ComponentName;

public interface IMediaServiceCallback extends IBaseServiceCallback {
    /**
     * @return 用于指定的媒体组件
     */
    ComponentName getComponentName();

}
