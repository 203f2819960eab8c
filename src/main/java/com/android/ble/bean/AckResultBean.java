/*
 * Holds a device acknowledgement: its option code, payload bytes and source MAC, plus named
 * success and failure codes.
 */
package com.android.ble.bean;

public class AckResultBean {
    //成功
    public static final int ACK_CODE_SUCCESS = 0x00;
    //失败
    public static final int ACK_CODE_FAIL = 0x80;

    public int optionCode;
    public byte[] data;
    public String macAddr;

    public AckResultBean(int optionCode, byte[] data, String macAddr) {
        this.optionCode = optionCode;
        this.data = data;
        this.macAddr = macAddr;
    }
}
