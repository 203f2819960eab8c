/*
 * Defines the contract for a manager bound to one BLE device. The SDK feeds notify data in through
 * onReceiveDeviceData, and callers send either raw bytes or a DataBean. The remaining methods
 * expose device state, identity, link parameters, the operation queue and the registered
 * callbacks. MyBleDeviceManager in this package implements it: sendDataToDevice records the bean
 * and then delegates its packed bytes to sendData2Device. In that implementation, several getters
 * return null until the device is authorised or initialised.
 */
package com.ellenia.sdk.android.ble_protocol;

import device.sync.DataSyncOperationQueue;

import android.bluetooth.BluetoothGattCharacteristic;

import com.android.ble.bean.DataBean;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.IDeviceAuthCallback;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.IDeviceGPSCallback;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.IDeviceNotifyCallback;
import com.ellenia.sdk.android.ble_protocol.bluetooth.callback.OnDeviceDataSyncCallback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface IBleDeviceManager {

    /**
     * Kept only in source form, so this member-less marker leaves nothing in class files for
     * reflection to read.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface BleSourceMarker {
    }

    /**
     * sdk 内部调用，用于将设备返回的数据传给对应的蓝牙设备管理器，
     * 只有与通知特征值匹配的数据才会被处理
     */
    void onReceiveDeviceData(BluetoothGattCharacteristic characteristic,
                             byte[] data);

    /**
     * 直接发送原始数据
     */
    boolean sendData2Device(byte[] data);

    /**
     * 发送数据给设备
     */
    boolean sendDataToDevice(DataBean dataBean);

    /**
     * 获取数据同步进度通知
     */
    OnDeviceDataSyncCallback getDeviceSyncStatusCallback();

    /**
     * 获取设备GPS状态
     *
     * @return gps状态回调
     */
    IDeviceGPSCallback getDeviceGpsCallback();

    /**
     * 获取设备固件版本号
     */
    String getDeviceSoftVersion();

    /**
     * 获取设备硬件版本号
     */
    String getDeviceHardwareVersion();

    /**
     * 获取设备类型
     */
    String getDeviceType();

    /**
     * 设备是否已授权
     */
    boolean isDeviceAuth();

    /**
     * 是否初始化完成
     */
    boolean isInit();

    /**
     * 当前设备的UUID，即设备的唯一标识
     */
    String getDeviceUserUUID();

    /**
     * 设备接收通知的回调
     */
    IDeviceNotifyCallback getDeviceSyncCallback();

    /**
     * 设备授权状态
     * */
    IDeviceAuthCallback getDeviceAuthCallback();

    /**
     * 当前设备是否正在进行升级操作
     */
    boolean isDeviceUpdating();

    /**
     * 设备的MTU
     */
    int getMtu();

    /**
     * 当前设备的蓝牙Mac地址
     */
    String getMacAddr();

    /**
     * 设备当前执行的数据操作队列
     */
    DataSyncOperationQueue getOperationQueue();

    /**
     * 该设备类型是否需要在升级前先开启notify
     */
    boolean needPrepareForUpgrade();


}
