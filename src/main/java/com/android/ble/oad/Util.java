/*
 * Converts between bytes and numbers: big-endian 16- and 32-bit values, signed 16-bit values,
 * floats and reversed byte order.
 */
package com.android.ble.oad;

public class Util {

    public static long buildUint32(byte... data) {
        // Returns -1 unless given exactly four bytes; the long keeps values above 2^31 positive,
        // e.g. {0x80,0,0,1} gives 2147483649.
        if (data == null || data.length != 4) return -1L;
        return (long) (data[0] & 0xFF) << 24 | (data[1] & 0xFF) << 16 | (data[2] & 0xFF) << 8 | (data[3] & 0xFF);
    }

    // Little-endian: b[0] is the least significant byte
    public static float byte2float(byte[] b) {
        int i;
        i = b[0] & 0xFF;
        i |= ((long) b[1] << 8);
        // Each mask clears the sign-extended upper bits that a negative byte leaves before the
        // next byte is merged.
        i &= 0xFFFF;
        i |= ((long) b[2] << 16);
        i &= 0xFFFFFF;
        i |= ((long) b[3] << 24);
        return Float.intBitsToFloat(i);
    }

    public static byte[] reverseBytes(byte[] data) {
        byte[] data2 = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            data2[i] = data[data.length - 1 - i];
        }
        return data2;
    }

    public static byte[] getDateTimeBytes(long dateTime) {
        byte[] dateBytes = new byte[4];
        // Only the low 32 bits are kept, written most significant first: 0x01020304 gives
        // {1,2,3,4}.
        int dateLong = (int) dateTime;
        for (int i = 0; i < 4; i++) {
            int offset = (4 - i - 1) * 8;
            dateBytes[i] = (byte) ((dateLong >> offset) & 0xFF);
        }
        return dateBytes;
    }

    public static int buildUint16(byte hi, byte lo) {
        return ((hi & 0xFF) << 8) + (lo & 0xFF);
    }

    public static byte hiUint16(short v) {
        return (byte) (v >> 8);
    }

    public static byte loUint16(short v) {
        return (byte) (v & 0xFF);
    }

    public static short buildInt16(byte hi, byte lo) {
        // Unlike buildUint16, hi keeps its sign: 0xFF,0x01 gives -255 rather than 65281.
        return (short) ((hi << 8) + (lo & 0xFF));
    }
}
