/*
 * Builds outgoing command packets as DataBean objects and decodes a few kinds of received byte
 * data. Every builder packs its arguments into a payload byte array and passes it to buildPacket,
 * which puts the option code in front and marks the bean ready to send. Where a builder splits a
 * value into several bytes by hand, it writes the high byte first. The decoders are separate
 * static helpers that read 16-bit samples or per-minute records from a buffer. The class holds
 * only constants, so no state is shared between calls.
 */
package device.sync;

import com.android.ble.bean.DataBean;
import com.android.ble.oad.Util;
import com.android.core.Utils;
import com.ellenia.sdk.android.ble_protocol.bean.MyWeatherBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

/**
 * The class is not final because ExtraCommandFactory extends it to reuse buildPacket.
 */
public class CommandFactory {

    // <editor-fold defaultstate="collapsed" desc="constants">
    public static final int FLAG_NONE = 0;
    /**
     * FLAG_SET has the same value as FLAG_BIT1. The FLAG_BIT constants are successive powers of
     * two, so they can be OR-ed into one mask, e.g. FLAG_BIT1 | FLAG_BIT3 = 5.
     */
    public static final int FLAG_SET = 1;
    public static final int FLAG_BIT1 = 1;
    public static final int FLAG_BIT2 = 2;
    public static final int FLAG_BIT3 = 4;
    public static final int FLAG_BIT4 = 8;
    public static final int FLAG_BIT5 = 1 << 4;

    /**
     * Each interval is half the one above it, from 2000 down to 125.
     */
    public static final int INTERVAL_2S = 2000;
    public static final int INTERVAL_1S = 1000;
    public static final int INTERVAL_500MS = 500;
    public static final int INTERVAL_250MS = 250;
    public static final int INTERVAL_125MS = 125;

    public static final int MODE_OFF = 0;
    public static final int MODE_ON = 1;
    // </editor-fold>

    public static DataBean buildDateRangeOp0x6f(int total, int index, int type, long startSeconds, long endSeconds) {
        // Calendar.getInstance uses the default time zone. The same seconds value can therefore
        // give a different day on another device. One calendar is reused for both dates by
        // resetting its time between them.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(startSeconds * 1000L));
        // The payload starts with 0x01, then total, index and type. Then come the start year,
        // month and day and the end year, month and day, one byte each.
        byte[] bytes = new byte[10];
        bytes[0] = 0x01;
        bytes[1] = (byte) total;
        bytes[2] = (byte) index;
        bytes[3] = (byte) type;
        // The year is stored as its offset from 2000 so it fits in one byte. The month is raised
        // by one because Calendar months count from zero.
        bytes[4] = (byte) (calendar.get(Calendar.YEAR) - 2000);
        bytes[5] = (byte) (calendar.get(Calendar.MONTH) + 1);
        bytes[6] = (byte) calendar.get(Calendar.DAY_OF_MONTH);
        calendar.setTime(new Date(endSeconds * 1000L));
        bytes[7] = (byte) (calendar.get(Calendar.YEAR) - 2000);
        bytes[8] = (byte) (calendar.get(Calendar.MONTH) + 1);
        bytes[9] = (byte) calendar.get(Calendar.DAY_OF_MONTH);
        return buildPacket(bytes, 0x6f);
    }

    public static DataBean buildOp0x54(long time) {
        return buildPacket(new byte[0], 0x54);
    }

    public static DataBean buildTimestampOp0x12(long t, int type) {
        byte[] bytes = new byte[5];
        // Only the low 32 bits of t survive the cast. As i runs from 0 to 3 the shift is 24, 16,
        // 8, then 0, so 0x01020304 gives 01 02 03 04, and the type becomes the fifth payload byte.
        int time = (int) t;
        // big-endian 32-bit time
        for (int i = 0; i < 4; i++) {
            bytes[i] = (byte) (((time) >> 8 * (4 - i - 1)) & 0xFF);
        }
        bytes[4] = (byte) type;
        return buildPacket(bytes, 0x12);
    }

    public static DataBean buildWeather(MyWeatherBean bean) {
        // The payload is 18 bytes in this order: weekday, day and night icons, four temperatures,
        // two wind speeds, two wind directions, the current icon, a byte left at zero, the current
        // temperature, a two-byte year, then month and day.
        byte[] bytes = new byte[18];
        int dayMinTemp = bean.getDayMinTemp();
        int dayMaxTemp = bean.getDayMaxTemp();
        int nightMinTemp = bean.getNightMinTemp();
        int nightMaxTemp = bean.getNightMaxTemp();
        long date = bean.getDateTime();
        Calendar calendar = Calendar.getInstance();
        // getDateTime is treated as seconds. Because date is a long, multiplying by 1000 to get
        // milliseconds is done in long arithmetic.
        Date _date = new Date(date * 1000);
        calendar.setTime(_date);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so week is 0 for Sunday through 6 for
        // Saturday.
        int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        int dayIcon = bean.getDayIcon();
        int dayWindSpeed = bean.getDayWindSpeed();
        int dayWin = bean.getDayWindDirection();
        int iconight = bean.getNightIcon();
        int nightWindSpeed = bean.getNightWindSpeed();
        int nightWin = bean.getNightWindDirection();

        bytes[0] = (byte) week;
        bytes[1] = (byte) dayIcon;
        bytes[2] = (byte) iconight;
        // Temperatures are cast to signed bytes, so -5 goes out as 0xFB.
        bytes[3] = (byte) dayMinTemp;
        bytes[4] = (byte) dayMaxTemp;
        bytes[5] = (byte) nightMinTemp;
        bytes[6] = (byte) nightMaxTemp;
        bytes[7] = (byte) dayWindSpeed;
        bytes[8] = (byte) nightWindSpeed;
        bytes[9] = (byte) dayWin;
        bytes[10] = (byte) nightWin;
        bytes[11] = (byte) bean.getCurrentIcon();
        bytes[13] = (byte) bean.getCurrentTemp();
        // Unlike the 0x6f date range, the full year is sent here as two bytes, high byte first.
        bytes[14] = (byte) (calendar.get(Calendar.YEAR) >> 8 & 0xff);
        bytes[15] = (byte) (calendar.get(Calendar.YEAR) & 0xff);
        bytes[16] = (byte) (calendar.get(Calendar.MONTH) + 1);
        bytes[17] = (byte) (calendar.get(Calendar.DAY_OF_MONTH));
        return buildPacket(bytes, 0x42);
    }

    public static DataBean buildMd5Op0x30(String str) {
        return buildPacket(Utils.md5(str), 0x30);
    }

    public static DataBean buildOp0x07(boolean flag) {
        return buildPacket(new byte[]{}, 0x07);
    }

    public static DataBean buildSwitchedRangeOp(boolean enabled, int start, int end, boolean flag, int value) {
        byte[] bytes = new byte[5];
        bytes[0] = 1;
        bytes[1] = (byte) start;
        // The span end - start is sent, not the end itself, e.g. start 8 and end 20 give 12. If
        // end is below start the difference wraps in the byte, so 22 to 6 gives 0xF0.
        bytes[2] = (byte) (end - start);
        bytes[3] = (byte) (flag ? 1 : 0);
        bytes[4] = (byte) value;
        // enabled chooses only between option codes 0x6e and 0x5b; the payload is the same for
        // both.
        return buildPacket(bytes, enabled ? 0x6e : 0x5b);
    }

    public static DataBean buildOp0x16(int value1, int value2, int value3) {
        return buildPacket(new byte[]{}, 0x16);
    }

    public static DataBean buildPairOp0x5a(int i, int jiao) {
        byte[] b = new byte[2];
        b[0] = (byte) i;
        b[1] = (byte) jiao;
        return buildPacket(b, 0x5a);
    }

    public static DataBean buildValuesOp0x61(int value1, int value2, int value3, int value4, int value5) {
        byte[] b = new byte[6];
        b[0] = 2;
        b[1] = (byte) value1;
        b[2] = (byte) value2;
        b[3] = (byte) value3;
        b[4] = (byte) value4;
        b[5] = (byte) value5;
        return buildPacket(b, 0x61);
    }

    public static DataBean buildInterleavedOp0x06(int value1, int value2, int value3, int value4, int value5, int value6) {
        byte[] bytes = new byte[6];
        // The arguments are interleaved as 1, 4, 2, 5, 3, 6, so each of the first three values is
        // followed by its counterpart among the last three.
        bytes[0] = (byte) value1;
        bytes[1] = (byte) value4;
        bytes[2] = (byte) value2;
        bytes[3] = (byte) value5;
        bytes[4] = (byte) value3;
        bytes[5] = (byte) value6;
        return buildPacket(bytes, 0x06);
    }

    public static DataBean buildValuesOp0x36(int heightCM, int weightKG, int gender, int birthYear, int strideCM) {
        byte[] bytes = new byte[6];
        bytes[0] = (byte) heightCM;
        bytes[1] = (byte) weightKG;
        bytes[2] = (byte) gender;
        bytes[3] = (byte) birthYear;
        // strideCM is sent as a 16-bit value, high byte first, so 300 gives 0x01 0x2C.
        bytes[4] = (byte) (strideCM >> 8 & 0xff);
        bytes[5] = (byte) (strideCM & 0xff);
        return buildPacket(bytes, 0x36);
    }

    public static DataBean buildOp0x24() {
        return buildPacket(new byte[]{}, 0x24);
    }

    public static DataBean buildCopiedOp0x49(byte[] bytes) {
        // The payload is copied because buildPacket keeps a reference to its data array in the
        // bean. Later writes to the caller's array then cannot change DataBean.data.
        byte[] byArray = new byte[bytes.length];
        System.arraycopy(bytes, 0, byArray, 0, bytes.length);
        return buildPacket(byArray, 0x49);
    }

    public static DataBean buildMd5FlaggedOp0x32(String str) {
        byte[] bytes = Utils.md5(str);
        // One extra byte after the digest holds 0x01, so the payload is the digest length plus
        // one.
        byte[] byArray = new byte[bytes.length + 1];
        System.arraycopy(bytes, 0, byArray, 0, bytes.length);
        byArray[byArray.length - 1] = 0x01;
        return buildPacket(byArray, 0x32);
    }

    public static DataBean buildOp0x37() {
        return buildPacket(new byte[]{}, 0x37);
    }

    public static DataBean buildValueOp0x9a(int i) {
        return buildPacket(new byte[]{(byte) i}, 0x9a);
    }

    public static DataBean buildTypedValueOp0x70(int i) {
        // The first payload byte is decimal 80, i.e. 0x50, and the value follows it.
        return buildPacket(new byte[]{80, (byte) i}, 0x70);
    }

    public static DataBean buildOp0x6c() {
        return buildPacket(new byte[]{}, 0x6c);
    }

    public static DataBean buildValuesOp0x4f(int weekSleepTarget, int stepsTarget, int caloriesTarget, int exeTarget, int sleepTarget) {
        // Fields are written in a different order from the parameters. exeTarget, caloriesTarget
        // and weekSleepTarget come first as 16-bit high-byte-first values, then stepsTarget as one
        // byte, then sleepTarget as 16 bits.
        byte[] bytes = new byte[9];
        bytes[0] = (byte) (exeTarget >> 8 & 0xff);
        bytes[1] = (byte) (exeTarget & 0xff);
        bytes[2] = (byte) (caloriesTarget >> 8 & 0xff);
        bytes[3] = (byte) (caloriesTarget & 0xff);
        bytes[4] = (byte) (weekSleepTarget >> 8 & 0xff);
        bytes[5] = (byte) (weekSleepTarget & 0xff);
        // Integer division drops the remainder, so 8500 steps go out as 8.
        bytes[6] = (byte) (stepsTarget / 1000);
        bytes[7] = (byte) (sleepTarget >> 8 & 0xff);
        bytes[8] = (byte) (sleepTarget & 0xff);
        return buildPacket(bytes, 0x4f);
    }

    public static DataBean buildDottedStringOp0x66(String str) {
        // Byte 0 stays zero. Bytes 1 to 3 take the first character of each of the first three
        // dot-separated parts, e.g. "1.2.3" gives 0x00 0x31 0x32 0x33.
        byte[] data = new byte[4];
        String[] strArray = str.split("\\.");
        // split drops trailing empty strings, so input made only of dots gives no parts and the
        // payload stays zero. A string without dots still gives one part.
        if (strArray.length != 0) {
            try {
                data[1] = (byte) strArray[0].charAt(0);
                data[2] = (byte) strArray[1].charAt(0);
                data[3] = (byte) strArray[2].charAt(0);
            } catch (IndexOutOfBoundsException e) {
                e.printStackTrace();
            }
        }
        return buildPacket(data, 0x66);
    }

    public static DataBean buildSwitchedOp(boolean enabled) {
        return buildPacket(new byte[]{}, enabled ? 0x6e : 0x5b);
    }

    public static short[] parseInt16Values(byte[] bytes) {
        // The input needs at least five bytes. The first value is built from bytes[0] alone with a
        // zero companion byte; the next two come from the byte pairs 1-2 and 3-4.
        return new short[]{
                Util.buildInt16((byte) 0, bytes[0]),
                Util.buildInt16(bytes[1], bytes[2]),
                Util.buildInt16(bytes[3], bytes[4])};
    }

    public static DataBean buildOp0x4d() {
        return buildPacket(new byte[]{}, 0x4d);
    }

    public static DataBean buildOp0x35() {
        return buildPacket(new byte[]{}, 0x35);
    }

    public static DataBean buildValueOp0x98(int value) {
        return buildPacket(new byte[]{(byte) (value & 0xff)}, 0x98);
    }

    public static DataBean buildValueOp0x19(int value) {
        return buildPacket(new byte[]{(byte) value}, 0x19);
    }

    public static DataBean buildMd5Op0x31(String str) {
        return buildPacket(Utils.md5(str), 0x31);
    }

    public static DataBean buildTextType3Op0x77(String value) {
        // getBytes encodes any character outside ASCII as '?'.
        byte[] data = value.getBytes(StandardCharsets.US_ASCII);
        byte[] packData = new byte[data.length + 1];
        // The leading 0x03 separates this text from the 0x02 variant below; both use option code
        // 0x77.
        packData[0] = 0x03;
        System.arraycopy(data, 0, packData, 1, data.length);
        return buildPacket(packData, 0x77);
    }

    public static DataBean buildTextType2Op0x77(String value) {
        byte[] data = value.getBytes(StandardCharsets.US_ASCII);
        byte[] packData = new byte[data.length + 1];
        packData[0] = 0x02;
        System.arraycopy(data, 0, packData, 1, data.length);
        return buildPacket(packData, 0x77);
    }

    public static DataBean buildFlagOp0x5c(boolean value) {
        // false sends 0x02, not zero.
        return buildPacket(new byte[]{(byte) (value ? 0x01 : 0x02)}, 0x5c);
    }

    public static DataBean buildMd5Op0x34(String value) {
        byte[] data = Utils.md5(value);
        return buildPacket(data, 0x34);
    }

    public static DataBean buildFlagOp0x76(boolean value) {
        return buildPacket(new byte[]{}, 0x76);
    }

    public static DataBean buildFlagsOp0x74(boolean unitIsMetric, boolean tempUnitIsC) {
        byte[] data = new byte[2];
        data[0] = 0x02;
        int total = 0x00;
        // Bit 0 marks non-metric units and bit 1 a non-Celsius temperature, so both false gives
        // 0x03 and both true gives 0x00.
        if (!unitIsMetric) {
            total += 0x01;
        }
        if (!tempUnitIsC) {
            total += 0x02;
        }
        data[1] = (byte) total;
        return buildPacket(data, 0x74);
    }

    public static DataBean buildOp0x0d() {
        return buildPacket(new byte[0], 0x0d);
    }

    public static DataBean buildOp0x21() {
        return buildPacket(new byte[0], 0x21);
    }

    public static DataBean buildOp0x5d() {
        return buildPacket(new byte[0], 0x5d);
    }

    public static DataBean buildOp0x4b() {
        return buildPacket(new byte[0], 0x4b);
    }

    public static DataBean buildOp0x78() {
        return buildPacket(new byte[]{}, 0x78);
    }

    public static DataBean buildOp0x4c() {
        return buildPacket(new byte[0], 0x4c);
    }

    public static DataBean buildOp0x55() {
        return buildPacket(new byte[0], 0x55);
    }

    public static DataBean buildOp0x62() {
        return buildPacket(new byte[0], 0x62);
    }

    public static DataBean buildValueOp0x67(int value) {
        return buildPacket(new byte[]{(byte) value}, 0x67);
    }

    public static DataBean buildPacket(byte[] data, int optionCode) {
        // packet layout: option code followed by the payload
        DataBean dataBean = new DataBean();
        dataBean.optionCode = optionCode;
        // data is stored by reference, not copied. A caller that keeps changing its array should
        // copy it first, as buildCopiedOp0x49 does.
        dataBean.data = data;
        byte[] packData = new byte[data.length + 1];
        dataBean.packData = packData;
        // In packData the option code is cut to one byte, so 0xf0 is written as 0xF0 while
        // optionCode keeps 240. An empty payload gives a one-byte packet.
        packData[0] = (byte) optionCode;
        System.arraycopy(data, 0, packData, 1, data.length);
        // Every bean returned by the builders already carries STATUS_SEND.
        dataBean.status = DataBean.STATUS_SEND;
        return dataBean;
    }

    public static void decodeSamples(byte[] bytes, float[][] mm) {
        for (int i = 0; i < mm.length; i++) {
            for (int j = 0; j < mm[i].length; j++) {
                // Samples are read as consecutive 16-bit pairs in row-major order. The offset uses
                // row i's length, so all rows are expected to have the same length. In a 2x3
                // array, element [1][2] is read at byte (3*1+2)*2 = 10.
                int pos = (mm[i].length * i + j) * 2;
                // Decoding stops at the first pair that does not lie fully inside the buffer; the
                // remaining elements keep their old values.
                if (pos + 1 >= bytes.length) {
                    return;
                }
                short raw = Util.buildInt16(bytes[pos], bytes[pos + 1]);
                mm[i][j] = raw;
            }
        }
    }

    // scales each raw sample by its row's range; returns the trailing byte
    public static int decodeScaledSamples(byte[] bytes, float mm[][], short offset[]) {
        for (int i = 0; i < mm.length; i++) {
            for (int j = 0; j < mm[i].length; j++) {
                int pos = (mm[i].length * i + j) * 2;
                if (pos + 1 >= bytes.length) {
                    // break leaves only the inner loop. Later rows have larger offsets and break
                    // at once, so the effect matches the early return in decodeSamples.
                    break;
                }
                short raw = Util.buildInt16(bytes[pos], bytes[pos + 1]);
                // Positive raw values are divided by 32767 and zero or negative ones by 32768. The
                // full short range therefore maps onto -offset[i]..offset[i]: with offset 100, raw
                // 32767 gives 100.0, raw -32768 gives -100.0 and raw 16384 gives about 50.0.
                // offset needs one entry per row of mm.
                mm[i][j] = (float) raw * offset[i] / (raw > 0 ? 32767 : 32768);
            }
        }
        // The last byte is read unsigned, whether or not it was also part of a sample. An empty
        // buffer returns 0.
        return bytes.length > 0 ? bytes[bytes.length - 1] & 0xff : 0;
    }

    /**
     * One decoded record holds a timestamp in the same unit as the 32-bit header time, a 16-bit
     * sleep value and a heart rate read as an unsigned byte.
     */
    public static class BandRawRecord {
        public long timestamp;
        public short sleepValue;
        public int heartRate;

        @Override
        public String toString() {
            return "BandRawBean{" +
                    "time=" + timestamp +
                    ", sleep=" + sleepValue +
                    ", heartRate=" + heartRate +
                    '}';
        }
    }

    // one record per minute, at most seven
    public static BandRawRecord[] parseBandRawData(byte[] data) {
        // A 17-byte buffer covers the 5-byte header (count byte plus 32-bit start time) and four
        // 3-byte records. A null or shorter buffer returns an empty array.
        if (data == null || data.length < 17) {
            return new BandRawRecord[0];
        }
        int count = (data[0]) & 0xFF;
        // The array is sized from the count byte, but at most seven records are parsed, and only
        // those that fit in the buffer, so trailing entries can stay null. A 17-byte buffer with
        // count 7 fills indices 0 to 3 and leaves 4 to 6 null.
        BandRawRecord[] datas = new BandRawRecord[count];
        byte[] time = new byte[4];
        System.arraycopy(data, 1, time, 0, 4);
        long t = Util.buildUint32(time);
        byte[] value = new byte[3];
        int index = 0;
        while (count > 0 && index < 7 && 5 + (index * 3) + 3 <= data.length) {
            count--;
            System.arraycopy(data, 5 + (index * 3), value, 0, 3);
            datas[index] = new BandRawRecord();
            datas[index].timestamp = t + (index) * 60;// next minute
            // In each 3-byte record, bytes 0 and 1 form the sleep value and byte 2 is the heart
            // rate.
            datas[index].sleepValue = Util.buildInt16(value[0], value[1]);
            datas[index].heartRate = (value[2]) & 0xFF;
            index++;
        }
        return datas;
    }

    public static DataBean buildRawRequest(byte[] string) {
        // The caller's array is passed through as the payload without copying.
        return buildPacket(string, 0x70);
    }

    public static DataBean buildFramedPacket(byte[] data, int total, int index) {
        int length = data.length;
        // The payload header is the total frame count, this frame's index and the chunk length,
        // one byte each; the chunk itself follows.
        byte[] d = new byte[length + 3];
        d[0] = (byte) total;
        d[1] = (byte) index;
        d[2] = (byte) length;
        System.arraycopy(data, 0, d, 3, length);
        return buildPacket(d, 0x47);
    }

    public static DataBean buildOp0x99() {
        return buildPacket(new byte[0], 0x99);
    }

    public static DataBean buildOp0x93() {
        return buildPacket(new byte[0], 0x93);
    }

    /**
     * createOp0x24, makeOp0x24 and composeOp0x24 build the same empty 0x24 packet as buildOp0x24.
     */
    public static DataBean createOp0x24() {
        return buildPacket(new byte[]{}, 0x24);
    }

    public static DataBean makeOp0x24() {
        return buildPacket(new byte[]{}, 0x24);
    }

    public static DataBean composeOp0x24() {
        return buildPacket(new byte[]{}, 0x24);
    }

    /**
     * This and the next four builders produce the same empty 0x37 packet as buildOp0x37.
     */
    public static DataBean createOp0x37() {
        return buildPacket(new byte[]{}, 0x37);
    }

    public static DataBean makeOp0x37() {
        return buildPacket(new byte[]{}, 0x37);
    }

    public static DataBean composeOp0x37() {
        return buildPacket(new byte[]{}, 0x37);
    }

    public static DataBean prepareOp0x37() {
        return buildPacket(new byte[]{}, 0x37);
    }

    public static DataBean assembleOp0x37() {
        return buildPacket(new byte[]{}, 0x37);
    }

    public static DataBean buildOp0x61() {
        return buildPacket(new byte[]{}, 0x61);
    }

    public static DataBean buildOp0x77() {
        return buildPacket(new byte[]{}, 0x77);
    }

    public static DataBean createOp0x77() {
        return buildPacket(new byte[]{}, 0x77);
    }

    public static DataBean buildOp0x17() {
        return buildPacket(new byte[0], 0x17);
    }

    public static DataBean buildOp0x70() {
        return buildPacket(new byte[]{}, 0x70);
    }

    public static DataBean createOp0x70() {
        return buildPacket(new byte[]{}, 0x70);
    }

    public static DataBean makeOp0x70() {
        return buildPacket(new byte[]{}, 0x70);
    }

    public static DataBean buildOp0x95() {
        return buildPacket(new byte[0], 0x95);
    }

    public static DataBean buildOp0x58() {
        return buildPacket(new byte[]{}, 0x58);
    }

    public static DataBean buildOp0x76() {
        return buildPacket(new byte[]{}, 0x76);
    }

    public static DataBean createOp0x76() {
        return buildPacket(new byte[]{}, 0x76);
    }

    public static DataBean makeOp0x76() {
        return buildPacket(new byte[]{}, 0x76);
    }

    public static DataBean buildOp0x26() {
        return buildPacket(new byte[]{}, 0x26);
    }

    public static DataBean buildOp0x10() {
        return buildPacket(new byte[0], 0x10);
    }

    public static DataBean buildOp0x01() {
        return buildPacket(new byte[0], 0x01);
    }

    public static DataBean buildOp0x09() {
        return buildPacket(new byte[]{}, 0x09);
    }

    public static DataBean createOp0x09() {
        return buildPacket(new byte[]{}, 0x09);
    }

    public static DataBean makeOp0x09() {
        return buildPacket(new byte[]{}, 0x09);
    }

    public static DataBean composeOp0x09() {
        return buildPacket(new byte[]{}, 0x09);
    }

    public static DataBean prepareOp0x09() {
        return buildPacket(new byte[0], 0x09);
    }

    public static DataBean buildOp0x0a() {
        return buildPacket(new byte[0], 0x0a);
    }

    public static DataBean buildSuperUserCommand() {
        return buildPacket(Utils.md5("SUPER_USER_PASSWORD"), 0x33);
    }

    public static DataBean createOp0x35() {
        return buildPacket(new byte[]{}, 0x35);
    }

    public static DataBean buildOp0x57() {
        return buildPacket(new byte[]{}, 0x57);
    }

    public static DataBean createOp0x57() {
        return buildPacket(new byte[]{}, 0x57);
    }

    public static DataBean buildOp0x20() {
        return buildPacket(new byte[0], 0x20);
    }

    public static DataBean buildOp0x6f() {
        return buildPacket(new byte[]{}, 0x6f);
    }

    public static DataBean createOp0x6f() {
        return buildPacket(new byte[]{}, 0x6f);
    }

    public static DataBean buildOp0x23() {
        return buildPacket(new byte[0], 0x23);
    }

    public static DataBean buildOp0x0c() {
        return buildPacket(new byte[0], 0x0c);
    }

    public static DataBean buildOp0x90() {
        return buildPacket(new byte[]{}, 0x90);
    }

    public static DataBean createOp0x90() {
        return buildPacket(new byte[]{}, 0x90);
    }

    public static DataBean buildOp0x4e() {
        return buildPacket(new byte[0], 0x4e);
    }

    public static DataBean buildOp0x1a() {
        return buildPacket(new byte[0], 0x1a);
    }

    public static DataBean buildOp0x43() {
        return buildPacket(new byte[0], 0x43);
    }

    public static DataBean buildOp0x6b() {
        return buildPacket(new byte[]{}, 0x6b);
    }

    public static DataBean buildOp0x48() {
        return buildPacket(new byte[0], 0x48);
    }

    public static DataBean buildOp0x69() {
        return buildPacket(new byte[0], 0x69);
    }

    public static DataBean buildOp0x1f() {
        return buildPacket(new byte[0], 0x1f);
    }

    public static DataBean buildOp0x64() {
        return buildPacket(new byte[0], 0x64);
    }

    public static DataBean buildOp0x1d() {
        return buildPacket(new byte[]{}, 0x1d);
    }

    public static DataBean buildOp0x41() {
        return buildPacket(new byte[0], 0x41);
    }

    public static DataBean buildOp0xf0() {
        return buildPacket(new byte[0], 0xf0);
    }

    public static DataBean buildOp0x45() {
        return buildPacket(new byte[0], 0x45);
    }

    public static DataBean buildOp0x74() {
        return buildPacket(new byte[]{}, 0x74);
    }

    public static DataBean buildOp0xfe() {
        return buildPacket(new byte[0], 0xfe);
    }

    public static DataBean buildValueOp0x05(int value) {
        return buildPacket(new byte[]{(byte) value}, 0x05);
    }

    public static DataBean buildTripleOp0x14(int value1, int value2, int value3) {
        return buildPacket(new byte[]{(byte) value1, (byte) value2, (byte) value3}, 0x14);
    }

    public static DataBean buildValuesOp0x60(int value1, int value2, int value3, int value4) {
        return buildPacket(new byte[]{(byte) value1, (byte) value2, (byte) value3, (byte) value4}, 0x60);
    }

    public static DataBean buildOp0x46(int value, boolean flag) {
        // flag is sent as 1 or 0 after the value byte.
        return buildPacket(new byte[]{(byte) value, (byte) (flag ? 1 : 0)}, 0x46);
    }

    public static DataBean buildOp0x13(boolean flag1, boolean flag2) {
        return buildPacket(new byte[]{}, 0x13);
    }

    public static DataBean buildValueOp0x4a(int value) {
        return buildPacket(new byte[]{(byte) value}, 0x4a);
    }

    public static DataBean buildFlagOp0x78(boolean value) {
        return buildPacket(new byte[]{}, 0x78);
    }

    public static DataBean buildValueOp0x15(int value) {
        return buildPacket(new byte[]{(byte) value}, 0x15);
    }

    public static DataBean buildShortOp0x57(int value) {
        // A fixed 0x03 comes first, then value as two bytes, high byte first, so 300 gives 03 01
        // 2C.
        return buildPacket(new byte[]{0x03, (byte) (value >> 8), (byte) value}, 0x57);
    }

    public static DataBean buildPaddedOp0x6d(int value) {
        // The payload is always 19 bytes; only the first two are set and the rest stay zero.
        byte[] data = new byte[19];
        data[0] = 0x07;
        data[1] = (byte) value;
        return buildPacket(data, 0x6d);
    }

    public static DataBean buildTypedValueOp0x6f(int value) {
        // This uses the same option code as the date-range builder but starts with 0x02 instead of
        // 0x01.
        return buildPacket(new byte[]{0x02, (byte) value}, 0x6f);
    }

    public static DataBean buildValueOp0x90(int value) {
        return buildPacket(new byte[]{(byte) value}, 0x90);
    }

    public static DataBean buildValueOp0x53(int value) {
        return buildPacket(new byte[]{(byte) value}, 0x53);
    }

    public static DataBean createValueOp0x53(int value) {
        return buildPacket(new byte[]{(byte) value}, 0x53);
    }

    public static DataBean buildValueOp0x6a(int value) {
        return buildPacket(new byte[]{(byte) value}, 0x6a);
    }

    public static DataBean buildValueOp0x22(int value) {
        return buildPacket(new byte[]{(byte) value}, 0x22);
    }

    public static DataBean buildValueOp0x09(int value) {
        return buildPacket(new byte[]{(byte) value}, 0x09);
    }

    /**
     * These marker annotations have no members. With SOURCE retention the compiler drops them, so
     * they cannot be seen at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FlagMarker {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ResultMarker {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface RangeMarker {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusMarker {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface OptionCodeMarker {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface PayloadMarker {
    }
}
