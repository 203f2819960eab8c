/*
 * Groups three strings reported for a device: a software version, a classic Bluetooth MAC and a
 * Bluetooth low-energy MAC, each settable after construction.
 */
package com.ellenia.sdk.android.ble_protocol.bean;

public class MyJLInfoBean {
    /**
     * 手表软件版本
     */
    public String JLSoftWareVersion;
    /**
     * 蓝牙mac地址
     */
    public String JLBtMac;
    /**
     * 蓝牙低功耗mac地址
     */
    public String JLBleMac;

    /**
     * Stores the three strings as passed, with no format check, so a null or empty MAC reaches
     * callers unchanged.
     */
    public MyJLInfoBean(String JLSoftWareVersion, String JLBtMac, String JLBleMac) {
        this.JLSoftWareVersion = JLSoftWareVersion;
        this.JLBtMac = JLBtMac;
        this.JLBleMac = JLBleMac;
    }

    public String getJLBleMac() {
        return JLBleMac;
    }

    public String getJLBtMac() {
        return JLBtMac;
    }

    public String getJLSoftWareVersion() {
        return JLSoftWareVersion;
    }

    public void setJLBleMac(String JLBleMac) {
        this.JLBleMac = JLBleMac;
    }

    public void setJLBtMac(String JLBtMac) {
        this.JLBtMac = JLBtMac;
    }

    public void setJLSoftWareVersion(String JLSoftWareVersion) {
        this.JLSoftWareVersion = JLSoftWareVersion;
    }

    /**
     * Wraps each string in single quotes, so a null field appears as 'null' and an empty one as
     * ''.
     */
    @Override
    public String toString() {
        return "MyJLInfoBean{" +
                "JLSoftWareVersion='" + JLSoftWareVersion + '\'' +
                ", JLBtMac='" + JLBtMac + '\'' +
                ", JLBleMac='" + JLBleMac + '\'' +
                '}';
    }
}
