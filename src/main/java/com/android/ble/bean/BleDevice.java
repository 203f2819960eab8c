/*
 * Describes one BLE peripheral and its runtime state: the platform device and GATT handle,
 * transport layer, connection state, wear position, upgrade mode, battery, MTU, connection
 * priority and a per-device bean of type T. It is Parcelable, but only some of its fields cross a
 * parcel. Equality and hashing are both keyed on the Bluetooth address of device.
 */
package com.android.ble.bean;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.os.Parcel;
import android.os.Parcelable;

import com.android.ble.transport.BleTransportLayer;

import java.util.HashSet;
import java.util.List;
import java.util.UUID;

/**
 * The type parameter only sets the type of deviceBean.
 */
public class BleDevice<T> implements Parcelable {
    public static final String BLE_DEVICE_TYPE_DIALOG = "WA001";
    // 心率设备
    public static final String BLE_DEVICE_TYPE_HEART_RATE_DEVICE = "heartRateDevice";
    // 血氧仪
    public static final String BLE_DEVICE_TYPE_BOLD_OXYGEN_MONITOR = "boldOxygenMonitor";
    // 杰里
    public static final String BLE_DEVICE_TYPE_JIELI = "jieli";
    // 跳绳
    public static final String BLE_DEVICE_TYPE_ROPE_JC_SKIP = "ropeJCSkip";


    //右脚穿戴
    public static final int WEAR_RIGHT_FOOT = 0x0001;
    //左脚穿戴
    public static final int WEAR_LEFT_FOOT = 0x0002;
    //右手穿戴
    public static final int WEAR_RIGHT_HAND = 0x0004;
    //左手穿戴
    public static final int WEAR_LEFT_HAND = 0x0008;
    //头部穿戴
    public static final int WEAR_HEAD = 0x0010;
    //胸部穿戴
    public static final int WEAR_CHEST = 0x0020;
    //腰部穿戴
    public static final int WEAR_WAIST = 0x0040;
    //未穿戴
    public static final int WEAR_NULL = 0x0000;
    //固件升级
    public static final int UPGRADE_TYPE_FIRMWARE = 0x2712;
    //资源升级 字库/图片
    public static final int UPGRADE_TYPE_RESOURCE = 0x2711;
    //表盘升级
    public static final int UPGRADE_TYPE_WATCH_DIAL = 0x2713;
    //音源升级
    public static final int UPGRADE_TYPE_AUDIO = 0x2714;

    // 连接参数:平衡模式
    public static final int BLE_CONNECTION_PRIORITY_BALANCE = BluetoothGatt.CONNECTION_PRIORITY_BALANCED;
    // 连接参数:高性能模式
    public static final int BLE_CONNECTION_PRIORITY_HIGH = BluetoothGatt.CONNECTION_PRIORITY_HIGH;
    // 连接参数:low性能模式
    public static final int BLE_CONNECTION_PRIORITY_LOW = BluetoothGatt.CONNECTION_PRIORITY_LOW_POWER;
    /**
     * Equals the default value of connectionPriority and lies outside the three platform priority
     * values above.
     */
    public static final int BLE_CONNECTION_PRIORITY_NONE = Integer.MAX_VALUE;

    // 蓝牙设备
    public BluetoothDevice device;
    // 蓝牙地址
    public String deviceMac;
    // 蓝牙gatt
    public BluetoothGatt gatt;
    // 蓝牙传输层
    public BleTransportLayer tran;
    //设备当前状态
    public int state = -1;
    //设备穿戴位置
    public int wearPosition;
    //升级模式?
    public int upgradeType = -1;
    //信号强度
    public int rssi;
    //设备名称
    public String deviceName;
    //config 过程中的service,蓝牙段时间内可能获取会异常,需要缓存service
    public List<UUID> serviceUuid;
    // 已使能监听的 uuid
    public HashSet<UUID> enableNotifyUuids;
    //设备电量
    public int power;
    //设备是否在升级
    public boolean isUpdating;
    //设备是否正在同步数据
    public boolean isSyncing;
    //连接成功集中读写的过程是否都执行成功,并通知成功
    public boolean isInitSuccess;
    //设备是否支持游戏
    public boolean isSupportGame;
    //设备具体型号
    public String deviceType = null;
    // 支持的最大 mtu
    public int mtu = 20;
    // 连接参数优先级
    public int connectionPriority = Integer.MAX_VALUE;
    // 设备 java bean
    public T deviceBean;

    public BleDevice() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. gatt, tran, serviceUuid,
     * enableNotifyUuids, isInitSuccess, isSupportGame, mtu and deviceBean are not carried, so a
     * restored copy holds null, false or 20 for them.
     */
    protected BleDevice(Parcel in) {
        device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        deviceMac = in.readString();
        // state carries its BleStatusBean code across the parcel. The -1 default lies outside that
        // class's 0x00 to 0x09 range.
        state = in.readInt();
        wearPosition = in.readInt();
        upgradeType = in.readInt();
        rssi = in.readInt();
        deviceName = in.readString();
        power = in.readInt();
        // Booleans travel as one byte, and any non-zero byte reads as true.
        isUpdating = in.readByte() != 0;
        isSyncing = in.readByte() != 0;
        deviceType = in.readString();
        connectionPriority = in.readInt();
    }

    /**
     * Builds raw BleDevice instances, so the type parameter of a restored copy is unchecked and
     * its deviceBean is null.
     */
    public static final Creator<BleDevice> CREATOR = new Creator<>() {
        @Override
        public BleDevice createFromParcel(Parcel in) {
            return new BleDevice(in);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added here must be read at the same position in the Parcel constructor, or every
     * later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
        dest.writeString(deviceMac);
        dest.writeInt(state);
        dest.writeInt(wearPosition);
        dest.writeInt(upgradeType);
        dest.writeInt(rssi);
        dest.writeString(deviceName);
        dest.writeInt(power);
        dest.writeByte((byte) (isUpdating ? 1 : 0));
        dest.writeByte((byte) (isSyncing ? 1 : 0));
        dest.writeString(deviceType);
        dest.writeInt(connectionPriority);
    }

    public String getWearPositionStr() {
        return getWearPositionStr(wearPosition);
    }

    /**
     * Matches only exact single-bit values. A combined mask such as WEAR_RIGHT_FOOT |
     * WEAR_LEFT_FOOT (0x0003), like WEAR_NULL, falls to the default "null" string.
     */
    public static String getWearPositionStr(int wearPosition) {
        return switch (wearPosition) {
            case WEAR_RIGHT_FOOT -> "rightfoot";
            case WEAR_LEFT_FOOT -> "leftfoot";
            case WEAR_RIGHT_HAND -> "righthand";
            case WEAR_LEFT_HAND -> "lefthand";
            case WEAR_HEAD -> "head";
            case WEAR_CHEST -> "chest";
            case WEAR_WAIST -> "waist";
            default -> "null";
        };
    }

    @Override
    public String toString() {
        // Also prints gatt, tran and deviceBean, which writeToParcel leaves out.
        return "BleDevice{" +
                "device=" + device +
                ", deviceMac='" + deviceMac + '\'' +
                ", gatt=" + gatt +
                ", tran=" + tran +
                ", state=" + state +
                ", wearPosition=" + wearPosition +
                ", upgradeType=" + upgradeType +
                ", rssi=" + rssi +
                ", deviceName='" + deviceName + '\'' +
                ", serviceUuid=" + serviceUuid +
                ", enableNotifyUuids=" + enableNotifyUuids +
                ", power=" + power +
                ", isUpdating=" + isUpdating +
                ", isSyncing=" + isSyncing +
                ", isInitSuccess=" + isInitSuccess +
                ", isSupportGame=" + isSupportGame +
                ", deviceType='" + deviceType + '\'' +
                ", deviceBean=" + deviceBean +
                ", connectionPriority=" + connectionPriority +
                '}';
    }

    @Override
    public boolean equals(Object obj) {
        // Any BleDevice can match, whatever its type parameter. Two distinct instances are equal
        // when device.getAddress() returns equal strings, and both device fields are dereferenced
        // to get them.
        if (!(obj instanceof BleDevice)) return false;
        BleDevice o = (BleDevice) obj;
        return (this == o) || (device.getAddress().equals(o.device.getAddress()));
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals by hashing the same address; a null device hashes to 0.
        return device == null ? 0 : device.getAddress().hashCode();
    }
}
