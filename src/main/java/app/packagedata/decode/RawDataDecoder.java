/*
 * Decodes byte packets from a band into nap sleep segments, sleep records and workout motion
 * samples. Workout decoding is stateful. decodeHeader must run first: it sets the base timestamp,
 * data id, sport type name, step count and calibration offsets, and it resets the counters. Each
 * later decodeWorkoutRawData call reads those fields, tracks a wrapping sequence number to count
 * lost packets, and advances the timestamp. The sleep methods keep no state.
 */
package app.packagedata.decode;

import android.text.SpannableStringBuilder;

import com.android.ble.oad.Util;
import com.android.core.log.Log;
import com.ellenia.sdk.android.ble_protocol.bean.NapSleepRawBean;
import com.ellenia.sdk.android.ble_protocol.bean.WorkoutRawDataBean;
import com.ellenia.sdk.android.ble_protocol.constants.ActionConstants;

import device.sync.CommandFactory;

import java.util.ArrayList;
import java.util.List;

public class RawDataDecoder {

    public String TAG = "RawDataDecodeHelper";

    // 首包一般会由设备告知时间戳
    public long baseTimestamp;

    /**
     * Zero means no header has supplied an id, and decodeWorkoutRawData then returns null.
     */
    public long dataId = 0;


    public long sampleCount = 0;


    /**
     * Running total of sequence numbers skipped between packets since the last header.
     */
    public int lostCount = 0;
    /**
     * Sequence number of the previous packet; it is 0 right after a header.
     */
    public int lastSeq;
    public int stepCount = 0;
    public short calibrationX = 0;
    public short calibrationY = 0;
    public short calibrationZ = 0;

    public String sportTypeName = "";


    public List<NapSleepRawBean> decodeNapSleep(byte data[]) {
        int index = 0;
        // Layout is a count byte, then for each segment a type byte, a four-byte timestamp and a
        // duration byte. Non-zero types carry six more bytes. A buffer shorter than this layout
        // throws ArrayIndexOutOfBoundsException.
        int segCount = data[index++] & 0xff;
        List<NapSleepRawBean> napSleepRawBeanArrayList = new ArrayList<>();
        for (int i = 0; i < segCount; i++) {
            int sleepType = data[index++] & 0xff;
            long timestamp = Util.buildUint32(data[index++], data[index++], data[index++], data[index++]);
            // The stored byte is half the duration, so a byte of 15 gives 30.
            int duration = (data[index++] & 0xff) * 2;

            if (sleepType == 0) {
                NapSleepRawBean bean = new NapSleepRawBean(timestamp, duration);
                napSleepRawBeanArrayList.add(bean);
            } else {
                int heartRate = data[index++] & 0xff;
                int rightTop = data[index++] & 0xff;
                int leftTop = data[index++] & 0xff;
                int rightBottom = data[index++] & 0xff;
                int leftBottom = data[index++] & 0xff;
                int sleepDegree = data[index++] & 0xff;
                NapSleepRawBean bean = new NapSleepRawBean(timestamp, duration, heartRate, rightTop, leftTop, rightBottom, leftBottom, sleepDegree);
                napSleepRawBeanArrayList.add(bean);
            }
        }
        return napSleepRawBeanArrayList;
    }


    public List<CommandFactory.BandRawRecord> decodeSleepSegments(byte data[]) {

        List<CommandFactory.BandRawRecord> sleepRawBeanList = new ArrayList<>();

        // Null entries from the parsed array are dropped, and the order of the rest is kept.
        List<CommandFactory.BandRawRecord> segs = java.util.Arrays.asList(CommandFactory.parseBandRawData(data));
        for (CommandFactory.BandRawRecord seg : segs) {
            if (seg != null) {
                sleepRawBeanList.add(seg);
            }
        }
        return sleepRawBeanList;
    }

    public boolean isValidHeader(byte header[]) {

        byte check[] = new byte[4];
        System.arraycopy(header, 0, check, 0, 4);
        // Valid when the first four bytes are not all zero; a header shorter than four bytes
        // throws.
        if (Util.buildUint32(check[0], check[1], check[2], check[3]) != 0) {
            return true;
        } else {
            return false;
        }
    }

    public Long decodeHeader(byte header[]) {

        // Bytes 5 to 8 form an unsigned 32-bit value, multiplied by 1000.
        baseTimestamp = Util.buildUint32(header[5], header[6], header[7], header[8]) * 1000;
        sampleCount = 0;
        dataId = 0;
        // The counters reset so that each header starts a new run of packets.
        lostCount = 0;
        lastSeq = 0;
        stepCount = 0;
        byte sportType = header[0];
        stepCount = Util.buildInt16(header[9], header[10]);
        sportTypeName = ActionConstants.getSportTypeName(String.valueOf(sportType));
        dataId = Util.buildUint32(header[1], header[2], header[3], header[4]);
        // X comes from a single sign-extended byte, while Y and Z are two-byte values cast to
        // short.
        calibrationX = (short) header[11];
        calibrationY = (short) Util.buildUint16(header[12], header[13]);
        calibrationZ = (short) Util.buildUint16(header[14], header[15]);



        // A non-zero sport type without a data id is rejected with null. Sport type 0 returns the
        // id even when that id is 0.
        if (sportType != 0 && dataId == 0) {
            return null;
        } else {
            return dataId;
        }

    }

    public WorkoutRawDataBean decodeWorkoutRawData(byte commandBuffer[]) {

        Log.e(TAG, "decodeWorkoutRawProgressData");
        if (dataId == 0) {
            return null;
        }

        WorkoutRawDataBean mWorkoutRawDataBean = null;
        // The copy rotates the packet left by one: bytes 1 onward move to the front and byte 0
        // goes last, in a buffer of the same length.
        final byte fixed_sample_buffer[] = new byte[commandBuffer.length];
        System.arraycopy(commandBuffer, 1, fixed_sample_buffer, 0, commandBuffer.length - 1);
        fixed_sample_buffer[fixed_sample_buffer.length - 1] = commandBuffer[0];


        // Three rows of three axes, both filled from the same rotated buffer; cib passes the
        // header's calibration to the scaled decode.
        final float samples[][] = new float[3][3];
        final float psamples[][] = new float[3][3];
        final short cib[] = new short[3];
        cib[0] = calibrationX;
        cib[1] = calibrationY;
        cib[2] = calibrationZ;

        CommandFactory.decodeSamples(fixed_sample_buffer, samples);

        int gseq = CommandFactory.decodeScaledSamples(fixed_sample_buffer, psamples, cib);


        // Sequence numbers wrap at 256. With lastSeq 254 and gseq 1, gseq becomes 257, gotcount 3,
        // lostCount grows by 2 and lastSeq becomes 1. A repeated sequence number still counts as
        // one packet.
        if (gseq < lastSeq)
            gseq += 256;
        int gotcount = gseq - lastSeq;
        if (gotcount == 0)
            gotcount = 1;
        if (gotcount > 1) {
            lostCount += gotcount - 1;
        }
        lastSeq = (gseq < 256 ? gseq : gseq - 256);
        float invalid = Util.buildInt16((byte) 0x88, (byte) 0x88);
        float saturate = Util.buildInt16((byte) 0x99, (byte) 0x99);
        // The bean gets the timestamp from before this packet advances it.
        long ts = baseTimestamp;

        boolean invalidFlag = false;
        boolean saturateFlag = false;

        SpannableStringBuilder str = new SpannableStringBuilder();
        int i = 0;


        // Rows 0, 1 and 2 go to the accelerometer, gyroscope and magnetometer setters. A row whose
        // three raw values all equal the invalid marker, or all equal the saturated marker, stops
        // the loop and keeps any rows already set.
        for (; i < psamples.length; ++i) {
            final float[] p = psamples[i];
            final float[] s = samples[i];

            // the raw samples carry the invalid / saturated markers, the scaled ones the values
            if (s[0] != invalid || s[1] != invalid || s[2] != invalid) {

                if (s[0] == saturate && s[1] == saturate && s[2] == saturate) {
                    saturateFlag = true;
                    break;
                } else {
                    // Created lazily, so a packet whose first row is invalid or saturated returns
                    // null.
                    if (mWorkoutRawDataBean == null) {
                        mWorkoutRawDataBean = new WorkoutRawDataBean(ts, sportTypeName);
                    }

                    if (i == 0) {
                        mWorkoutRawDataBean.setAcc(p[0], p[1], p[2]);

                    } else if (i == 1) {
                        mWorkoutRawDataBean.setGygo(p[0], p[1], p[2]);
                    } else {
                        mWorkoutRawDataBean.setMag(p[0], p[1], p[2]);
                    }
                }


            } else {
                invalidFlag = true;
                break;
            }
        }

        // Only a fully accepted packet advances time, by 40 per counted packet: 3 counted packets
        // add 120 to the base timestamp.
        if (!invalidFlag && !saturateFlag) {

            baseTimestamp += gotcount * 40;
            sampleCount += gotcount;
        }
        return mWorkoutRawDataBean;
    }

    public interface Listener {
        public void onStart();

        public void onProgress(int progress);

        public void onStop();

        public void onPause();

        public void onResume();
    }
}
