/*
 * Reports one BLE status event: a STATUS_BLE_ code from 0x00 to 0x09, with an optional message,
 * the affected device and a reason code.
 */
package com.android.ble.bean;

public class BleStatusBean {
    //初始化成功
    public static final int STATUS_BLE_INIT_SUCCESS = 0x00;
    //初始化失败
    public static final int STATUS_BLE_INIT_FAIL = 0x01;
    //初始化中
    public static final int STATUS_BLE_INIT_RUNNING = 0x02;
    //已连接
    public static final int STATUS_BLE_CONNECTED = 0x03;
    //连接中
    public static final int STATUS_BLE_CONNECTING = 0x04;
    //已断开
    public static final int STATUS_BLE_DISCONNECTED = 0x05;
    //断开中
    public static final int STATUS_BLE_DISCONNECTING = 0x06;
    //获取到设备信息
    public static final int STATUS_BLE_GET_INFO = 0x07;
    //硬件开启
    public static final int STATUS_BLE_HARDWARE_ON= 0x08;
    //硬件关闭
    public static final int STATUS_BLE_HARDWARE_OFF= 0x09;
    //状态
    public int status;
    //消息
    public String msg;
    //设备信息
    public BleDevice device;
    //原因状态
    public int reasonStatus;

    /**
     * Only status is set here. msg and device stay null and reasonStatus stays 0 until they are
     * assigned directly.
     */
    public BleStatusBean(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // device is printed through BleDevice.toString, which includes its gatt and transport
        // fields.
        return "BleStatusBean{" +
                "status=" + status +
                ", msg='" + msg + '\'' +
                ", device=" + device +
                ", reasonStatus=" + reasonStatus +
                '}';
    }
}
