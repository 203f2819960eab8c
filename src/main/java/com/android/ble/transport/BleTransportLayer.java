/*
 * Declares the contract for a Bluetooth LE transport that is itself a GATT callback. Subclasses
 * receive GATT events through the inherited callback methods and implement the device lifecycle,
 * sync, send, packing, firmware upgrade and notification-decoding operations declared here. No
 * behavior or call order is fixed in this class.
 */
package com.android.ble.transport;

import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;

import com.android.ble.bean.DataBean;

import java.io.File;

public abstract class BleTransportLayer extends BluetoothGattCallback {

    /**
     * ble设备初始化成功
     */
    public abstract void onBleDeviceInitSuccess();

    /**
     * 开始同步数据
     */
    public abstract void startSync();

    /**
     * 停止蓝牙全部数据相关操作
     */
    public abstract void stopWork();

    /**
     * 停止数据同步
     */
    public abstract void stopSync();

    public abstract void onBindSuccess();

    /**
     * 发送数据
     */
    public abstract int sendData(DataBean dataBean);

    public abstract boolean beginUpgrade(File fw);

    public abstract int packDataAndSend(byte[] data);

    public abstract void decode(BluetoothGattCharacteristic characteristic, byte[] notifyData);
}
