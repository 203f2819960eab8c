/*
 * Pairs two long time values, last reboot and last charging finish, with getters and a toString
 * but no setters. After construction, only the public fields can change them.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

public class MyDeviceRebootInfoBean {

    public long lastRebootTime;
    public long lastChargingFinishTime;

    public MyDeviceRebootInfoBean(long lastRebootTime, long lastChargingFinishTime) {
        this.lastRebootTime = lastRebootTime;
        this.lastChargingFinishTime = lastChargingFinishTime;
    }

    public long getLastChargingFinishTime() {
        return lastChargingFinishTime;
    }

    public long getLastRebootTime() {
        return lastRebootTime;
    }
    @Override
    public String toString() {
        return "MyDeviceRebootInfoBean{" +
                "lastRebootTime=" + lastRebootTime +
                ", lastChargingFinishTime=" + lastChargingFinishTime +
                '}';
    }
}
