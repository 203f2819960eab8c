/*
 * Pairs a characteristic UUID string with a byte payload, both public fields.
 */
package com.android.ble.oad;

public class OADataBean {
    public String characteristicUUID;
    public byte[] data;
}
