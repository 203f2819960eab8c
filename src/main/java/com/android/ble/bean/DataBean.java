/*
 * Carries one payload through the BLE send and receive path. It holds a status from STATUS_NORMAL
 * to STATUS_RECEIVES, the option code and body, the framed bytes in packData, retry and sequence
 * counters, and the target MAC, device, service and characteristic. Two constructors frame
 * packData as the option code byte followed by data, while the raw constructor takes packData as
 * given. Equality looks only at optionCode and data.
 */
package com.android.ble.bean;

import com.android.core.Utils;

import java.util.Arrays;
import java.util.UUID;

public class DataBean {
    //正常状态
    public static final int STATUS_NORMAL = 0x00;
    //表示 安卓接收成功
    public static final int STATUS_SUCCESS = 0x01;
    //安卓接收失败
    public static final int STATUS_FAIL_L1 = 0x02;
    //手表回复失败
    public static final int STATUS_FAIL_L0 = 0x03;
    //发送
    public static final int STATUS_SEND = 0x04;
    //接收
    public static final int STATUS_RECEIVES = 0x05;


    //业务数据状态
    public int status = STATUS_NORMAL;
    //其它数据
    public byte[] data;
    //打包后的数据
    public byte[] packData;
    //操作码
    public int optionCode;
    //发送次数
    public int sendCount;
    //序列号
    public int seqId = -1;
    //重试次数
    public int reTryCount;
    //设备Mac地址
    public String macAddr;
    //指定设备发送数据
    public BleDevice device;
    //设备服务
    public UUID serviceUUID;
    //设备特征值
    public UUID characteristicUUID;


    public UUID getServiceUUID() {
        return serviceUUID;
    }

    public void setServiceUUID(UUID serviceUUID) {
        this.serviceUUID = serviceUUID;
    }

    public UUID getCharacteristicUUID() {
        return characteristicUUID;
    }

    public void setCharacteristicUUID(UUID characteristicUUID) {
        this.characteristicUUID = characteristicUUID;
    }

    //存数据
    public DataBean(int status, byte[] data, int optionCode, String macAddr) {
        this.status = status;
        this.data = data;
        this.optionCode = optionCode;
        this.macAddr = macAddr;
        // packData is one byte longer than data: optionCode 0x12 with data {0xAA, 0xBB} gives
        // {0x12, 0xAA, 0xBB}. The cast keeps only the low 8 bits, so 0x1A5 is stored as 0xA5. A
        // null data array throws NullPointerException here.
        packData = new byte[data.length + 1];
        packData[0] = (byte) optionCode;
        System.arraycopy(data, 0, packData, 1, data.length);
    }

    //存数据
    public DataBean(int status, byte[] data, int optionCode, String macAddr, UUID serviceUUID, UUID characteristicUUID) {
        this.status = status;
        this.data = data;
        this.optionCode = optionCode;
        this.macAddr = macAddr;
        this.serviceUUID = serviceUUID;
        this.characteristicUUID = characteristicUUID;
        // Frames packData the same way as the four-argument constructor.
        packData = new byte[data.length + 1];
        packData[0] = (byte) optionCode;
        System.arraycopy(data, 0, packData, 1, data.length);
    }

    public DataBean(byte[] data, String macAddr, UUID serviceUUID, UUID characteristicUUID) {
        // The array is stored as given, with no leading option code. data stays null, optionCode
        // stays 0 and status is set to STATUS_SEND.
        packData = data;
        this.macAddr = macAddr;
        this.serviceUUID = serviceUUID;
        this.characteristicUUID = characteristicUUID;
        status = STATUS_SEND;
    }

    public DataBean() {

    }

    @Override
    public String toString() {
        return "DataBean{" +
                "status=" + status +
                ", data=" + Utils.byteArrayToHexStrWithSpaceSplit(data) +
                ", packData=" + Utils.byteArrayToHexStrWithSpaceSplit(packData) +
                ", optionCode=" + Integer.toHexString(optionCode) +
                ", sendCount=" + sendCount +
                ", seqId=" + seqId +
                ", reTryCount=" + reTryCount +
                ", macAddr='" + macAddr + '\'' +
                ", device=" + device +
                ", serviceUUID=" + serviceUUID +
                ", characteristicUUID=" + characteristicUUID +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof DataBean)) return false;
        DataBean o = (DataBean) obj;
        // seqId, packData, status, counters and addressing are ignored. Beans built by the raw
        // constructor all have optionCode 0 and null data, so they are equal to one another.
        return (this == o) || (optionCode == o.optionCode && Arrays.equals(data, o.data));
    }

    @Override
    public int hashCode() {
        return 31 * optionCode + Arrays.hashCode(data);
    }
}
