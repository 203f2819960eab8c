package com.daltelor.utils;

import java.nio.charset.StandardCharsets;

/**
 * Reads a BLE advertisement (AD structures: [length][type][data]).
 */
public class ScanResultUtils {

    /** The local name the device advertises (AD type 0x09, else the short name 0x08), "" when it has none. */
    public static String parseDeviceName(byte[] scanRecord) {
        String shortName = "";
        int i = 0;
        while (scanRecord != null && i < scanRecord.length) {
            int len = scanRecord[i] & 0xFF;
            if (len == 0 || i + 1 + len > scanRecord.length) {
                break;
            }
            int type = scanRecord[i + 1] & 0xFF;
            String value = new String(scanRecord, i + 2, len - 1, StandardCharsets.UTF_8);
            if (type == 0x09) {
                return value;
            }
            if (type == 0x08) {
                shortName = value;
            }
            i += len + 1;
        }
        return shortName;
    }
}
