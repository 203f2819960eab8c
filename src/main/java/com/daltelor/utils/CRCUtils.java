package com.daltelor.utils;

/**
 * The check code the watch protocol puts in its picture headers: CRC-16/MODBUS (polynomial 0xA001 reflected,
 * start 0xFFFF) of hex-encoded data, as hex text.
 */
public class CRCUtils {

    /** The CRC of the bytes the hex text encodes, as four hex digits, low byte first. */
    public static String getCRCString(String hex) {
        byte[] data = getHexBytes(hex);
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                crc = (crc & 1) != 0 ? (crc >> 1) ^ 0xA001 : crc >> 1;
            }
        }
        return String.format("%02X%02X", crc & 0xFF, (crc >> 8) & 0xFF);
    }

    /** The bytes of hex text, two digits a byte. */
    public static byte[] getHexBytes(String hex) {
        return ByteUtils.hexToBytes(hex);
    }
}
